/*
 * Renders a tutorial item that frames a target rectangle with a centered square mask and places an
 * arrow just past the square's bottom-right corner. The adapter picks it for
 * WidgetTutorialNewLiveTitleEntity items. Binding sets the text, then derives the square's size
 * and margins from the entity's rect, and reuses those margins to place the arrow.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.dalegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.entity.WidgetTutorialNewLiveTitleEntity
import kotlin.math.roundToInt

class WidgetTutorialDelegateNewLiveTitle : AbstractAdapterDelegate<Any,Any, WidgetTutorialDelegateNewLiveTitleHolder>(){

    private val layout = R.layout.item_tutorial_new_live_title
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is WidgetTutorialNewLiveTitleEntity
    }

    override fun onCreateViewHolder(parent: ViewGroup): WidgetTutorialDelegateNewLiveTitleHolder {
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return WidgetTutorialDelegateNewLiveTitleHolder(view)
    }

    override fun onBindViewHolder(holder: WidgetTutorialDelegateNewLiveTitleHolder, item: Any, items: List<Any>, position: Int) {
        item as WidgetTutorialNewLiveTitleEntity
        holder.tvTutorialText.text = item.tutorialText

        // square mask around the target rect, centered on it
        val arrowWidth = DimensionUtil.pxFromDp(8f).roundToInt()
        val width: Int = item.rect.width()
        val height: Int = item.rect.height()
        // The side is the rect's larger dimension plus the 8dp pixel value; e.g. a 100x60 rect
        // with arrowWidth 16 px gives a side of 116.
        val side: Int = width.coerceAtLeast(height) + arrowWidth
        // Moves the top up by half the extra height so the square is centered vertically on the
        // rect, then makes it relative to the visible frame; e.g. top 300, side 116, height 60,
        // frame top 60 gives 300 - 28 - 60 = 212.
        val statusBarHeight: Int = item.rect.top - (side / 2 - height / 2) - item.windowVisibleDisplayFrameRect.top
        // Same centering horizontally: left 40, width 100, side 116 gives 40 - (58 - 50) = 32.
        val toPlus: Int = item.rect.left - (side / 2 - width / 2)
        val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(side, side)
        params.leftMargin = toPlus
        params.topMargin = statusBarHeight
        holder.ivMasked.layoutParams = params


        val arrowWidthPadding = DimensionUtil.pxFromDp(8f).roundToInt()
        val arrowMarginLeft = toPlus + side + arrowWidthPadding
        val arrowMarginTop = statusBarHeight + side + arrowWidthPadding
        // The arrow keeps the params from its inflated layout, and it is hidden when those are not
        // FrameLayout params.
        val paramsArrow: FrameLayout.LayoutParams? = holder.ivArrowTutorial.layoutParams as? FrameLayout.LayoutParams
        if (paramsArrow != null) {
            paramsArrow.leftMargin = arrowMarginLeft
            paramsArrow.topMargin = arrowMarginTop
            holder.ivArrowTutorial.layoutParams = paramsArrow
            holder.ivArrowTutorial.visibility = View.VISIBLE

        } else {
            holder.ivArrowTutorial.visibility = View.GONE
        }
    }
}
