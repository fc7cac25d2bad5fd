/*
 * Sortable item that exposes a nullable kf value to compare by.
 */
package com.norlenor.android.norlenor.base.utils

interface IOrderTypeKfSortable : IOrderTypeSortable{
    fun getKfFieldValue(): Double?
}
