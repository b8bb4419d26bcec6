/*
 * Binds ModelViewControl rows into the help screen's RecyclerViews, using one row layout for
 * category titles, questions and answers. Rows whose textHighLight flag is set are drawn as
 * centered grey headings with an icon; others are start-aligned on white. The type argument
 * decides click behavior: only a type 1 list forwards a tapped non-heading row and its answers to
 * HelpActivity.getAnswer.
 */
package org.solrelia.labelmaker.ui.help

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.editor.ModelViewControl

class faqsTitleAdapter(context: Context, val arrayList: ArrayList<ModelViewControl>,val type:Int=0) : RecyclerView.Adapter<faqsTitleAdapter.ViewHolder?>() {
    private val mInflater: LayoutInflater
    private val mContext: Context
    var index = -1
    var module_titles = arrayOf("Design logos","Draft Logos","Billing",  "Import",  "General Questions")

    init {
        mInflater = LayoutInflater.from(context)
        mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = mInflater.inflate(R.layout.cat_item_help,parent,false)
        val viewHolder: ViewHolder = ViewHolder(view)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are recycled, so the icon is hidden first and every other property the branches
        // change is set in both of them.
        holder.imageView.visibility= GONE
        holder.textView.text = arrayList[position].name
        if (arrayList[position].textHighLight) {
            holder.imageView.visibility=View.VISIBLE
            holder.title_video.visibility=GONE
            // setTextAppearance(int) exists only from API 23, the level just above LOLLIPOP_MR1,
            // so older devices keep the layout's text style.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                holder.textView.setTextAppearance(R.style.TextViewStyleHelpHeading)
            }
            holder.textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            holder.textView.setBackgroundColor(mContext.resources.getColor(R.color.greyColorLight))

        } else {
            holder.title_video.visibility=GONE
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                holder.textView.setTextAppearance(R.style.simpleBlackText);
            }
            holder.textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
            holder.textView.setBackgroundColor(mContext.resources.getColor(R.color.white))
        }
        when (arrayList[position].name) {
            "General Questions",
            "Billing",
            "Import" ->
            {
                holder.title_video.visibility=GONE
            }

        }
        // The listener captures position as bound; notifyDataSetChanged then rebinds every row,
        // which also replaces these listeners.
        holder.itemView.setOnClickListener {
            Log.e("help",arrayList[position].answers.toString())
            index = position
            notifyDataSetChanged()
            // Headings carry no answers, and the mContext check guards the cast in the call below.
            if (mContext is HelpActivity  && type==1&& !arrayList[position].textHighLight) {
                val answers = arrayList[position].answers
                if(answers!=null){
                    (mContext as HelpActivity).getAnswer(arrayList[position].name,answers)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Looks up the row's icon and two text views once per inflated row so binding can reuse them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imageView: ImageView = itemView.findViewById(R.id.icon)
        internal var textView: TextView
        internal var title_video: TextView
        init {
            textView = itemView.findViewById(R.id.logo_text)
            title_video = itemView.findViewById(R.id.title_video)
        }
    }
}
