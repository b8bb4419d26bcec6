/*
 * Shows strings as selectable rows in a RecyclerView, with one row index marked as chosen. Binding
 * gives the chosen row a selected background and white text, and every other row the primary
 * color. A tap hands the row's string to the CallbackFontLangAdapter. The caller moves the mark
 * with setSelection, which rebinds every row.
 */
package org.solrelia.labelmaker.editingModule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.solrelia.labelmaker.R

class LocalizeFontAdapter(
    context: Context,
    myList: ArrayList<String>,
    callbackFontlangAdapter: CallbackFontLangAdapter
) :
    RecyclerView.Adapter<LocalizeFontAdapter.MyViewHolder>() {
    var callbackFontlangAdapter: CallbackFontLangAdapter?
    val myList: ArrayList<String>
    var context: Context
    /**
     * Starts at 0, so the first row is marked until setSelection changes it.
     */
    private var selection = 0

    init {
        this.context = context
        this.myList = myList
        this.callbackFontlangAdapter = callbackFontlangAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.font_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.title.text = myList[position]

        if (position == selection) {
            holder.checkBox.isSelected = true
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.checkBox.isSelected = false
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.newPrimaryColor))
        }


        // The listener reads myList at the position captured when the row was bound and passes the
        // clicked view with it.
        holder.itemView.setOnClickListener { v: View? ->
            callbackFontlangAdapter!!.onItemClicked(v, myList[position])
        }
    }

    fun getWidth(): Int {
        // Pixel size of the _75sdp dimension, truncated to an int, plus 4.
        return context.resources.getDimension(com.intuit.sdp.R.dimen._75sdp).toInt()+4
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    inner class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var checkBox = itemView.findViewById<ConstraintLayout>(R.id.checkBox)
        var title = itemView.findViewById<TextView>(R.id.title)


    }

    interface CallbackFontLangAdapter {
        fun onItemClicked(view: View?, lng: String?)
    }

    fun setSelection(position: Int) {
        selection = position
        // Rebinds all rows, since both the old and the new chosen row need restyling.
        notifyDataSetChanged()
    }
}
