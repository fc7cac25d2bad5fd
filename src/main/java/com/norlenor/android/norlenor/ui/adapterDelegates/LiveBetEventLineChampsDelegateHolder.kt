/*
 * Wraps one inflated live-event item binding and copies its views into public read-only fields, so
 * that a delegate can bind an event row without looking up views again. The binding's root goes to
 * RecyclerView.ViewHolder as itemView, and every field is fixed once, at construction. The class
 * is open, so subclasses inherit the same field set.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemLiveEventWithCommentBinding

open class LiveBetEventLineChampsDelegateHolder(binding: ItemLiveEventWithCommentBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * This is the same FrameLayout that was passed to the superclass, so it is the holder's
     * itemView under a second name.
     */
    val view: FrameLayout = binding.root
    val tvFirstTeam: AppCompatTextView = binding.tvFirstTeam
    val tvSecondTeam: AppCompatTextView = binding.tvSecondTeam
    val ivFirstTeamFlag: AppCompatImageView = binding.ivFirstTeamFlag
    val ivSecondTeamFlag: AppCompatImageView = binding.ivSecondTeamFlag
    val ivFirstTeamRedCard: AppCompatImageView = binding.ivFirstTeamRedCard
    val ivFirstTeamRedCardCount: AppCompatTextView = binding.ivFirstTeamRedCardCount
    val ivSecondTeamRedCard: AppCompatImageView = binding.ivSecondTeamRedCard
    val ivSecondTeamRedCardCount: AppCompatTextView = binding.ivSecondTeamRedCardCount
    val tvDopScore: AppCompatTextView = binding.tvDopScore
    val tvScore: AppCompatTextView = binding.tvScoreTeam
    val ivFirstTeam: AppCompatImageView = binding.ivFirstTeam
    val ivSecondTeam: AppCompatImageView = binding.ivSecondTeam
    val scoreLayout: LinearLayout = binding.scoreLayout

    /**
     * A second score block with its own text, two images and container. It mirrors the first
     * block, so each half can be bound or hidden on its own.
     */
    val tvScore2: AppCompatTextView = binding.tvScoreTeam2
    val ivFirstTeam2: AppCompatImageView = binding.ivFirstTeam2
    val ivSecondTeam2: AppCompatImageView = binding.ivSecondTeam2
    val scoreLayout2: LinearLayout = binding.scoreLayout2

    val tvTime: AppCompatTextView = binding.tvCurrentTime
    val tvInfo: AppCompatTextView = binding.tvInfo

    /**
     * The star is a checkbox rather than an image, so it carries a checked state that the binding
     * code must set on each bind.
     */
    val ivStarRight: AppCompatCheckBox = binding.ivStarRight
    val tvRaiting: AppCompatTextView = binding.tvRate
    val ivRaiting: AppCompatImageView = binding.ivRate

    val rvExt: RecyclerView = binding.rvExt
    val tvEventInfo: AppCompatTextView = binding.tvEventInfo

    /**
     * Reached through the nested binding of the included streams block, not from the root layout
     * directly.
     */
    val ivLiveStream: AppCompatImageView = binding.incStreamsBlockLayout.ivLiveStream

    val swipeLayout: ConstraintLayout = binding.swipeLayout
    val eventLayout: FrameLayout = binding.eventLayout

    val viewColor: View = binding.viewColor

    val delimiterView: View = binding.delimiterView

    val tvComment: AppCompatTextView = binding.tvComment
    val tvAccNum: AppCompatTextView = binding.tvAccNum
    val ivIsSingle: AppCompatImageView = binding.ivIsSingle

}
