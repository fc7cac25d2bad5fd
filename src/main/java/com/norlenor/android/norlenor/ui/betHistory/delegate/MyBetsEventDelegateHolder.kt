/*
 * Exposes the views of an inflated ItemMyBetsEventBinding row as fields, so MyBetsEventDelegate
 * can bind them directly without going back through the binding. The class is open so it can be
 * subclassed.
 */
package com.norlenor.android.norlenor.ui.betHistory.delegate

import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.pelrora.new_ui_core_base_molecule.databinding.ItemMyBetsEventBinding

import redesign.icons.bBetStatusIcon.BBetStatusIcon

open class MyBetsEventDelegateHolder(binding: ItemMyBetsEventBinding): RecyclerView.ViewHolder(binding.root) {

    val mainLayout: FrameLayout = binding.mainLayout
    val tvDate: TextView = binding.tvDate
    val tvChampName: TextView = binding.tvChampName

    val tvEventName: TextView = binding.tvEventName
    val tvBetName: TextView = binding.tvBetName
    val tvCoef: TextView = binding.tvCoef

    val ivLive: AppCompatImageView = binding.ivLive
    val tvScore: TextView = binding.tvScore
    /**
     * The delegate calls this view's success, fail and cancel icon setters, chosen by the event's
     * settlement code.
     */
    val ivBetStatus: BBetStatusIcon = binding.ivBetStatus
    val tvTimeName: TextView = binding.tvTimeName

}
