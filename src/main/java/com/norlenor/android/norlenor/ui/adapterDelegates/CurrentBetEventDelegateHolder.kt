/*
 * Finds and keeps the child views of one bet-event row once, when the holder is created, so
 * binding only writes text, colors and visibility. The class is open so subclasses can add views
 * from their own layouts on top of these lookups.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R

open class CurrentBetEventDelegateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Kept for the root view's context, which the binder uses to look up color resources.
     */
    val view = itemView
    val tvCurrentTime: AppCompatTextView = itemView.findViewById(R.id.tvCurrentTime)
    val tvChampName: AppCompatTextView = itemView.findViewById(R.id.tvChampName)
    val tvEventName: AppCompatTextView = itemView.findViewById(R.id.tvEventName)
    val tvBetName: AppCompatTextView = itemView.findViewById(R.id.tvBetName)

    val tvRate: AppCompatTextView = itemView.findViewById(R.id.tvRate)
    /**
     * The stripe filled by setWinColor; it is looked up by R.id.viewColor.
     */
    val winColor: View = itemView.findViewById(R.id.viewColor)
    val delimiterView: View = itemView.findViewById(R.id.delimiterView)
    val ivLive: AppCompatImageView = itemView.findViewById(R.id.ivLive)
    val tvScore: AppCompatTextView = itemView.findViewById(R.id.tvScore)
    val ivEventType: AppCompatImageView = itemView.findViewById(R.id.ivEventType)
    val delimiterScoreView: View = itemView.findViewById(R.id.delimiterScoreView)
}
