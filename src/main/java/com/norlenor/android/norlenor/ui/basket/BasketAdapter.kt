package com.norlenor.android.norlenor.ui.basket

import androidx.recyclerview.widget.LinearLayoutManager

import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem

import java.util.ArrayList

/**
 * Adapter for basket rows keyed by id_ev; rows are matched between old and new lists by id_ev
 * alone, not by equality.
 */
class BasketAdapter
    : DelegationAdapter<BasketItem>() {

    var layoutManager: LinearLayoutManager? = null
    // Per-row refresh callbacks keyed by id_ev; notifyDataChange calls only those for rows near
    // the visible window.
    val updatedItemsMap = hashMapOf<Long, () -> Unit>()

    fun notifyDataChange(newItems: List<BasketItem>) {
        // The remove/insert pass runs when the count changes or any id is new; a list with the
        // same ids gets no structural notifications, only the refresh below.
        if (newItems.size != items.size || newItems.any { newItem -> items.none { it.id_ev == newItem.id_ev } }) {
            val itemsToRemove = ArrayList<BasketItem>()
            val itemsToInsert = ArrayList<BasketItem>()
            items.forEach { currentItem ->
                val otherItem = newItems.find { newItem ->
                    newItem.id_ev == currentItem.id_ev
                }
                if (otherItem == null) {
                    itemsToRemove.add(currentItem)
                }
            }
            newItems.forEach { newItem ->
                val currentItem = items.find { currentItem ->
                    newItem.id_ev == currentItem.id_ev
                }
                if (currentItem == null) {
                    itemsToInsert.add(newItem)
                }
            }

            itemsToRemove.forEach { itemToRemove ->
                val removedItemIndex = items.indexOf(itemToRemove)
                // Each row is dropped from items as it is reported, so later positions account
                // for earlier removals.
                items.removeAt(removedItemIndex)
                notifyItemRemoved(removedItemIndex)
            }
            itemsToInsert.forEach { itemToInsert ->
                add(itemToInsert)
            }
        }
        // items is replaced wholesale after the notifications, so its final order always follows
        // newItems.
        items.clear()
        items.addAll(newItems)
        // Refresh the visible items plus two on each side
        for (i in (layoutManager?.findFirstVisibleItemPosition() ?: 0) - 2..(layoutManager?.findLastVisibleItemPosition() ?: 0) + 2) {
            if (items.size > i && i >= 0) {
                updatedItemsMap[items[i].id_ev]?.invoke()
            }
        }
    }
}
