/*
 * Keeps direct references to the views of a sport header row (title, icon, expand arrow and colour
 * strip), so the adapter can bind them without looking them up on each bind.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemLineSportBinding

/**
 * Sport header row: the whole row opens the sport, ivExpand folds its championships.
 */
class LineSportDelegateHolder(binding: ItemLineSportBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The row root, which is the view handed to RecyclerView, so a listener set on it covers the
     * whole row.
     */
    val view: View = binding.root
    val tvLine: AppCompatTextView = binding.tvSport
    val ivLine: AppCompatImageView = binding.ivSport
    val ivExpand: AppCompatImageView = binding.ivExpand
    val viewColor: View = binding.viewColor
}
