/*
 * Supplies the list adapter with a tutorial item that only shows text. isForViewType claims
 * WidgetTutorialNewLiveFilterEntity items, onCreateViewHolder inflates the layout into a holder,
 * and onBindViewHolder copies the entity's tutorialText into it.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.dalegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.entity.WidgetTutorialNewLiveFilterEntity

class WidgetTutorialDelegateNewLiveFilter : AbstractAdapterDelegate<Any,Any, WidgetTutorialDelegateNewLiveFilterHolder>(){

    private val layout = R.layout.item_tutorial_new_live_filter
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is WidgetTutorialNewLiveFilterEntity
    }

    override fun onCreateViewHolder(parent: ViewGroup): WidgetTutorialDelegateNewLiveFilterHolder {
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return WidgetTutorialDelegateNewLiveFilterHolder(view)
    }

    override fun onBindViewHolder(holder: WidgetTutorialDelegateNewLiveFilterHolder, item: Any, items: List<Any>, position: Int) {
        // The cast relies on isForViewType having matched this item; any other type throws
        // ClassCastException here.
        item as WidgetTutorialNewLiveFilterEntity
        holder.tvTutorialText.text = item.tutorialText
    }
}
