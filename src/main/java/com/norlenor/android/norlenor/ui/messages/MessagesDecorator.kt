/*
 * Spaces the message list's cards by writing side insets and a top gap into each row's offsets.
 */
package com.norlenor.android.norlenor.ui.messages

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.utils.DimensionUtil

/**
 * Message cards: 16dp from the sides, 8dp between cards.
 */
class MessagesDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = DimensionUtil.dpToPx(16)
        outRect.right = DimensionUtil.dpToPx(16)
        // Position 0 and a view with no adapter position (-1) get no top gap, so only the spaces
        // between cards get 8dp.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = DimensionUtil.dpToPx(8)
        }
    }
}
