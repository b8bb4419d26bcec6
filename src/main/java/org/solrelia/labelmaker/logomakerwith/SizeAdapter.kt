package org.solrelia.labelmaker.logomakerwith

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.solrelia.labelmaker.databinding.RulerBarViewBinding

/**
 * The ticks of the size ruler: count items, five to a unit, with a full-length tick at the start of
 * each unit and half-length ticks between.
 */
class SizeAdapter(context: Context, private val count: Int) :
    RecyclerView.Adapter<SizeAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RulerBarViewBinding.inflate(mInflater, parent, false))
    }

    override fun getItemCount(): Int = count

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.rulerLine.scaleY = if (position % 5 == 0) 1f else 0.5f
    }

    class ViewHolder(val binding: RulerBarViewBinding) : RecyclerView.ViewHolder(binding.root)
}
