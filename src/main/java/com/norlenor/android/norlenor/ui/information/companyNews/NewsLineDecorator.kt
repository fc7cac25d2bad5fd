/*
 * Separates news rows with a drawable line. getItemOffsets reserves room under each row but the
 * last, and onDraw paints the divider into exactly that room. Both passes share isLast, so the
 * reserved space and the drawn lines always agree on which row goes without one.
 */
package com.norlenor.android.norlenor.ui.information.companyNews

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] under every news row except the last; without a divider nothing is drawn.
 */
class NewsLineDecorator(
    private val divider: Drawable?
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (!isLast(view, parent)) {
            // The bottom offset equals the divider's intrinsic height, which is the same height
            // onDraw uses for the bounds, so the line fills the gap exactly. A null divider
            // reserves 0.
            outRect.bottom = divider?.intrinsicHeight ?: 0
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The local copy is non-null, so the loop can use it without further checks. With no
        // divider the method returns before drawing anything.
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            // The line starts below the child's bottom margin, where the offset from
            // getItemOffsets begins. It spans the parent's width inside its left and right
            // padding.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(
                parent.paddingLeft,
                top,
                parent.width - parent.paddingRight,
                top + divider.intrinsicHeight
            )
            divider.draw(canvas)
        }
    }

    /**
     * With 5 items, position 4 equals 5 - 1 and counts as last. With no adapter, the count is
     * taken as 0 and the target is -1, which only NO_POSITION matches.
     */
    private fun isLast(view: View, parent: RecyclerView): Boolean =
        parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
}
