/*
 * Stores one flag per id, which both pairs of methods read and toggle. Subscribers are called
 * synchronously, in the order they subscribed, after each toggle, and are never removed.
 */
package com.norlenor.android.norlenor.base.utils

/**
 * Keeps which items are expanded; setExpanded toggles an item and tells the subscribers which one
 * changed. isExpanded counts an unseen item as expanded, isExpandedDefaultFalse as collapsed.
 */
class ChampionshipsExpandedListener<T> : IChampionshipsExpandedListener<T> {

    // Ids may come in as null (a row without a championship id); null is kept as its own key.
    private val expandedItems = HashMap<T?, Boolean>()
    private val subscribers = ArrayList<(itemId: T) -> Unit>()

    override fun isExpanded(itemId: T?): Boolean = expandedItems[itemId] ?: true

    override fun isExpandedDefaultFalse(itemId: T?): Boolean = expandedItems[itemId] ?: false

    @Suppress("UNCHECKED_CAST")
    override fun setExpanded(itemId: T?) {
        // Toggles from the default: an unseen id becomes false here, but true through
        // setExpandedDefaultFalse.
        expandedItems[itemId] = !isExpanded(itemId)
        // A null id is passed on to subscribers through the unchecked cast.
        subscribers.forEach { it(itemId as T) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun setExpandedDefaultFalse(itemId: T?) {
        expandedItems[itemId] = !isExpandedDefaultFalse(itemId)
        subscribers.forEach { it(itemId as T) }
    }

    override fun subscribe(subscriber: (itemId: T) -> Unit) {
        subscribers.add(subscriber)
    }
}
