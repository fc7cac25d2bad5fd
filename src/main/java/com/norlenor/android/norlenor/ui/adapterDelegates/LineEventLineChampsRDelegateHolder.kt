package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView
import com.norlenor.android.norlenor.databinding.ItemLiveEventWithCommentRBinding

/**
 * Caches the binding's views once per holder so binding code never repeats the lookups; the casts
 * pin each view to the type the delegate code uses, and they throw at construction if the layout's
 * view type changes.
 */
open class LineEventLineChampsRDelegateHolder(binding: ItemLiveEventWithCommentRBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val view = binding.root
    val tvFirstTeam = binding.tvFirstTeam as TranslatableTextView
    val tvSecondTeam = binding.tvSecondTeam as TranslatableTextView
    val tvTime = binding.tvTime as TranslatableTextView
    val rvExt = binding.rvExt as RecyclerView
    val eventLayout = binding.eventLayout as ConstraintLayout
    val tvComment = binding.tvComment as TranslatableTextView
    val ivLive = binding.ivLive as View
    val tvAccNum = binding.tvAccNum as TranslatableTextView
    val ivIsSingle = binding.ivIsSingle as AppCompatImageView
    val tvEventInfo = binding.tvEventInfo as TranslatableTextView
    val depEventsView = binding.depEventsView as View
    val eventClickView = binding.eventClickView as View
    val tvDepEvents = binding.tvDepEvents as TranslatableTextView
    val ivDepEvents = binding.ivDepEvents as AppCompatImageView
    /**
     * The favourite views are kept with their generated binding types, with no cast.
     */
    val favouriteContainer = binding.favouriteContainer
    val favouriteStar = binding.favouriteImageView
    val favouriteDelimiter = binding.delimiterViewVerticalFavouriteContainer
}
