/*
 * Holds the views of one dependent-event row inflated from ItemDepEventWithCommentRBinding, so the
 * delegate's bind step can reach them directly. rvExt is the nested outcome list, and tvEventInfo
 * takes its place when there are no outcomes. tvComment and ivIsSingle are shown or hidden from
 * item fields, and tvName is bound to tvFirstTeam.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView
import com.norlenor.android.norlenor.databinding.ItemDepEventWithCommentRBinding

class LineDepEventLineRDelegateHolder(binding: ItemDepEventWithCommentRBinding) : RecyclerView.ViewHolder(binding.root) {

    val view: ConstraintLayout = binding.root
    val rvExt: RecyclerView = binding.rvExt
    val tvEventInfo: TranslatableTextView = binding.tvEventInfo
    val eventLayout: ConstraintLayout = binding.eventLayout
    val ivIsSingle: AppCompatImageView = binding.ivIsSingle
    val tvName: TranslatableTextView = binding.tvFirstTeam
    val delimiterView: View = binding.delimiterViewBottom
    val tvComment: TranslatableTextView = binding.tvComment
}
