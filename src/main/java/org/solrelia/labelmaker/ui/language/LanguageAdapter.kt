/*
 * Binds each Language to a row and shows the check mark only on the row whose code matches the
 * code saved in PrefManager. A tap moves the check mark to that row through ivTemp, asks the
 * owning ChangeLanguage to apply the locale, and then saves the code. prefManager is assigned in
 * onCreateViewHolder, which runs before any bind.
 */
package org.solrelia.labelmaker.ui.language

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.ui.language.model.Language

class LanguageAdapter(
    var context: Context, private val langList: Array<Language>
) : RecyclerView.Adapter<LanguageAdapter.Holder>() {
    lateinit var prefManager: PrefManager
    /**
     * Check mark shown by the latest tap, which is hidden when another row is tapped. It is null
     * until the first tap.
     */
    private var ivTemp: ImageView? = null
    inner class Holder(v: View) : RecyclerView.ViewHolder(v) {
        lateinit var langCheck: ImageView
        lateinit var langName: TextView

        init {
            langCheck = v.findViewById(R.id.langCheck)
            langName = v.findViewById(R.id.langName)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {

        prefManager = PrefManager.getInstance()
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.language_item, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, @SuppressLint("RecyclerView") position: Int) {

        // Rows are recycled, so the check mark is hidden first; otherwise a reused row could keep
        // a stale mark.
        holder.langCheck.visibility = View.GONE
        holder.langName.text = langList[position].langName

        if (prefManager.appLanguage == langList[position].Tag) {
            holder.langCheck.visibility = View.VISIBLE
        }
        holder.itemView.setOnClickListener {
            setEnable(holder.langCheck)
            changeLang(langList[position].Tag )
            prefManager.appLanguage = langList[position].Tag;

        }

    }

    override fun getItemCount(): Int {
        return langList.size
    }

    private fun changeLang(lang: String) {
        // An empty code shows a toast instead of changing the locale. Every code in the list
        // ChangeLanguage builds is non-empty.
        if (lang != "") {
            (context as ChangeLanguage).setLocal(lang)
        } else {
            Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()

        }
    }


    private fun setEnable(view: ImageView?) {
        if (ivTemp != null) {
            ivTemp!!.visibility = View.GONE
        }
        ivTemp = view
        ivTemp?.visibility = View.VISIBLE
    }
}
