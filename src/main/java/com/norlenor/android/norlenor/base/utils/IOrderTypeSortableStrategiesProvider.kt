/*
 * Pairs a list of order-type keys with the sorting strategies they select.
 */
package com.norlenor.android.norlenor.base.utils

interface IOrderTypeSortableStrategiesProvider {
    val orderTypeList: List<String?>
    val strategiesList: List<SortableStrategy>
}
