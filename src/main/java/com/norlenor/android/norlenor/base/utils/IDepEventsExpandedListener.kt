/*
 * Ids are of type T and non-null; implementations keep the state.
 */
package com.norlenor.android.norlenor.base.utils

/**
 * Expansion state of the dependent events under an event.
 */
interface IDepEventsExpandedListener<T> {
    fun isExpanded(itemId: T): Boolean
    fun setExpanded(itemId: T)
}
