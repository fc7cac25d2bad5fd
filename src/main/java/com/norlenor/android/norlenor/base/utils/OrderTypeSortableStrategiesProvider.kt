/*
 * Provider built from order-type keys, whose strategies come from the default getter.
 */
package com.norlenor.android.norlenor.base.utils

class OrderTypeSortableStrategiesProvider(
    override val orderTypeList: List<String?>
) : OrderTypeSortableStrategiesProviderImpl
