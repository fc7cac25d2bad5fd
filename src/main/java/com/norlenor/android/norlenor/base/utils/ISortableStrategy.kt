/*
 * Compares two nullable sortable items, and may return null in place of an order.
 */
package com.norlenor.android.norlenor.base.utils

interface ISortableStrategy {
    fun <T : IOrderTypeSortable> sort(value1: T?, value2: T?): Int?
}
