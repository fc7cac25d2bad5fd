/*
 * Keeps references to the dependent-event row's views, taken once from the view binding when the
 * holder is built, so LineDepEventDelegate can set them on every bind without looking them up
 * again; tvRaiting refers to the binding's tvRate view.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemLineDepEventBinding

open class LineDepEventLineChampsDelegateHolder(binding: ItemLineDepEventBinding):
    RecyclerView.ViewHolder(binding.root) {
        val view = binding.root
        val ivRate = binding.ivRate
        val tvRaiting = binding.tvRate
        val rvExt = binding.rvExt
        val tvEventInfo = binding.tvEventInfo
        val sportColor = binding.sportColor
        val eventLayout = binding.eventLayout
        val ivIsSingle = binding.ivIsSingle
        val tvName = binding.tvName
        val delimiterView = binding.delimiterView
        val tvComment = binding.tvComment
}
