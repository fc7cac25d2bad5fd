/*
 * Contract for reading and setting items' expanded state by id and subscribing to per-item
 * notifications.
 */
package com.norlenor.android.norlenor.base.utils

interface IChampionshipsExpandedListener<T> {
    fun isExpanded(itemId: T?): Boolean
    fun isExpandedDefaultFalse(itemId: T?): Boolean
    fun setExpanded(itemId: T?)
    fun setExpandedDefaultFalse(itemId: T?)
    fun subscribe(subscriber: (itemId: T) -> Unit)
}
