/*
 * Wraps a string list in OrderTypeSortableStrategiesProvider, returned as its interface type.
 */
package com.norlenor.android.norlenor.base.utils

fun List<String>.toOrderTypeSortableStrategiesProvider(): IOrderTypeSortableStrategiesProvider {
    return OrderTypeSortableStrategiesProvider(this)
}
