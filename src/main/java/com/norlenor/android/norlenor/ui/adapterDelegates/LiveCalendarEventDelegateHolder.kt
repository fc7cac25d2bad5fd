/*
 * Holds one inflated calendar-event row and exposes its views as fields, so a bind step can set
 * text, colour and visibility without looking views up again.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemLiveCalendarEventRedesignBinding

class LiveCalendarEventDelegateHolder(val binding: ItemLiveCalendarEventRedesignBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val view: ConstraintLayout = binding.root
    /**
     * tvName reads the binding's tvChampName view, so the field name differs from the layout id.
     */
    val tvName = binding.tvChampName
    val ivExtra = binding.ivExtra
    val shadowView = binding.shadowView
    val viewColor: View = binding.viewColor
    val delimiterView: View = binding.delimiterView
    val tvAdditionalInfo: AppCompatTextView = binding.tvAdditionalInfo
}
