/*
 * Renders a tutorial item that places a mask view over a target rectangle and shows the item's
 * text. The adapter picks this delegate for WidgetTutorialNewLiveBalanceEntity items.
 * onCreateViewHolder inflates the layout into a holder. onBindViewHolder then sets the text and
 * sizes and positions the mask from the entity's rect.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.dalegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.entity.WidgetTutorialNewLiveBalanceEntity

class WidgetTutorialDelegateNewLiveBalance : AbstractAdapterDelegate<Any,Any, WidgetTutorialDelegateNewLiveBalanceHolder>(){

    private val layout = R.layout.item_tutorial_new_live_balance
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is WidgetTutorialNewLiveBalanceEntity
    }

    override fun onCreateViewHolder(parent: ViewGroup): WidgetTutorialDelegateNewLiveBalanceHolder {
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return WidgetTutorialDelegateNewLiveBalanceHolder(view)
    }

    override fun onBindViewHolder(holder: WidgetTutorialDelegateNewLiveBalanceHolder, item: Any, items: List<Any>, position: Int) {
        item as WidgetTutorialNewLiveBalanceEntity
        holder.tvTutorialText.text = item.tutorialText
        val width: Int = item.rect.width()
        val height: Int = item.rect.height()
        // Subtracting the visible display frame's top turns the rect's top into an offset inside
        // that frame; e.g. rect.top 300 with a frame top of 60 gives a top margin of 240.
        val statusBarHeight: Int = item.rect.top - item.windowVisibleDisplayFrameRect.top
        val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(width, height)
        params.topMargin = statusBarHeight
        // The left margin is taken from rect.left unchanged, so only the vertical position is
        // adjusted by the frame.
        params.leftMargin = item.rect.left
        holder.ivMasked.layoutParams = params
    }
}
