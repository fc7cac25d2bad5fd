/*
 * Holds references to the views of one ItemLiveEventWithCommentRBinding row, read once at
 * construction so binding code can reach them without repeated binding lookups. The class is open,
 * so other holders can extend it and inherit these fields.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates


import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemLiveEventWithCommentRBinding

open class LineEventLineChampsRDelegateHolder(binding: ItemLiveEventWithCommentRBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val view = binding.root
    val tvFirstTeam = binding.tvFirstTeam
    val tvSecondTeam = binding.tvSecondTeam
    val tvTime = binding.tvTime
    val rvExt = binding.rvExt
    val eventLayout = binding.eventLayout
    val tvComment = binding.tvComment
    val ivLive = binding.ivLive
    val tvAccNum = binding.tvAccNum
    val ivIsSingle = binding.ivIsSingle
    val tvEventInfo = binding.tvEventInfo
    val depEventsView = binding.depEventsView
    val eventClickView = binding.eventClickView
    val tvDepEvents = binding.tvDepEvents
    val ivDepEvents = binding.ivDepEvents
    val favouriteContainer = binding.favouriteContainer
    /**
     * Field names differ from the binding ids here: favouriteStar reads favouriteImageView and
     * favouriteDelimiter reads delimiterViewVerticalFavouriteContainer.
     */
    val favouriteStar = binding.favouriteImageView
    val favouriteDelimiter = binding.delimiterViewVerticalFavouriteContainer
}
