/*
 * Sortable item that exposes a nullable name to compare by.
 */
package com.norlenor.android.norlenor.base.utils

interface IOrderTypeNameSortable : IOrderTypeSortable{
    fun getNameFieldValue(): String?
}
