/*
 * ViewHolder for a live event row with a comment, using the generated binding for that layout. It
 * reads every child view it needs once, when it is built, so adapter code can use these fields
 * without finding views again. The row includes team names and images, main and extra scores, red
 * card icons and counts, time and comment text, a nested list, and favourite controls.
 */
package com.norlenor.android.norlenor.ui.newLive.delegate

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemLiveEventWithCommentRBinding

/**
 * The binding's root goes to RecyclerView.ViewHolder, so view and itemView point to the same row.
 */
class LiveBetEvenRDelegateHolder(binding: ItemLiveEventWithCommentRBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val view = binding.root

    val tvFirstTeam = binding.tvFirstTeam
    val tvSecondTeam = binding.tvSecondTeam
    val ivFirstTeamRedCard = binding.ivFirstTeamRedCard
    val ivFirstTeamRedCardCount = binding.ivFirstTeamRedCardCount
    val ivSecondTeamRedCard = binding.ivSecondTeamRedCard
    val ivSecondTeamRedCardCount = binding.ivSecondTeamRedCardCount
    val tvScore1 = binding.tvScoreTeam1
    val tvScore1Dop = binding.tvScoreTeam1Dop
    val tvScore2 = binding.tvScoreTeam2
    val tvScore2Dop = binding.tvScoreTeam2Dop
    val ivFirstTeam = binding.ivFirstTeam
    val ivSecondTeam = binding.ivSecondTeam
    /**
     * tvInfo is bound to the layout's time view and tvDopScore to its comment view, so these
     * property names do not match the binding ids.
     */
    val tvInfo = binding.tvTime
    val tvDopScore = binding.tvComment
    /**
     * The nested RecyclerView gets no adapter or layout manager here.
     */
    val rvExt = binding.rvExt
    val tvEventInfo = binding.tvEventInfo
    val eventLayout = binding.eventLayout
    val tvAccNum = binding.tvAccNum
    val ivIsSingle = binding.ivIsSingle
    val ivVideo = binding.ivVideo
    val delimiterViewBottom = binding.delimiterViewBottom
    val eventClickView = binding.eventClickView

    /**
     * The favourite controls are a container, a star image and a vertical delimiter.
     */
    val favouriteContainer = binding.favouriteContainer
    val favouriteStar = binding.favouriteImageView
    val favouriteDelimiter = binding.delimiterViewVerticalFavouriteContainer
}
