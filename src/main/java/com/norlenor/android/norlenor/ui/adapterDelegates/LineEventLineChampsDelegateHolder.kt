/*
 * Holds the views of one event row, taken from its binding once when the holder is created so
 * binding code can reach them directly. The class is open, so subclasses can add views or behavior
 * on top of these fields. It sets no values or listeners of its own; whatever binds the row fills
 * these views.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemLineEventRegedignBinding

open class LineEventLineChampsDelegateHolder(binding: ItemLineEventRegedignBinding) :
        RecyclerView.ViewHolder(binding.root) {
    val view: FrameLayout = binding.root
    val viewColor: View = binding.viewColor
    val tvFirstTeam: AppCompatTextView = binding.tvFirstTeam
    val ivFirstTeamFlag: AppCompatImageView = binding.ivFirstTeamFlag
    val tvSecondTeam: AppCompatTextView = binding.tvSecondTeam
    val ivSecondTeamFlag: AppCompatImageView = binding.ivSecondTeamFlag
    /**
     * A nested list inside the row; it needs its own adapter from the binding code.
     */
    val rvExt: RecyclerView = binding.rvExt
    val ivRate: AppCompatImageView = binding.ivRate
    val tvRaiting: AppCompatTextView = binding.tvRate
    val tvTime: AppCompatTextView = binding.tvCurrentTime
    /**
     * Typed as a checkbox, so it holds a checked state as well as an image.
     */
    val ivStarRight: AppCompatCheckBox = binding.ivStarRight
    val swipeLayout: ConstraintLayout = binding.swipeLayout
    /**
     * Its type is inferred from the binding, unlike the fields around it.
     */
    val delimiterView = binding.delimiterView
    val eventLayout: FrameLayout = binding.eventLayout
    val tvDopScore : AppCompatTextView = binding.tvDopScore
    val ivLive : AppCompatImageView = binding.ivLive
    val tvAccNum : AppCompatTextView = binding.tvAccNum
    val ivIsSingle : AppCompatImageView = binding.ivIsSingle
}
