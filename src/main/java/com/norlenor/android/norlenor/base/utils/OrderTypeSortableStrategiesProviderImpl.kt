/*
 * Maps order-type keys to sorting strategies, keeping their order.
 */
package com.norlenor.android.norlenor.base.utils

import android.text.TextUtils

interface OrderTypeSortableStrategiesProviderImpl : IOrderTypeSortableStrategiesProvider {
    override val strategiesList: List<SortableStrategy>
        get() {
            // The list is built anew on each read. For example, ["name", null, "kf", "name"] gives
            // Name, Kf, Name: unknown keys and null are skipped, and duplicates are kept.
            return arrayListOf<SortableStrategy>().apply {
                orderTypeList.forEach {
                    when {
                        // TextUtils.equals accepts null, so a null key simply matches nothing.
                        TextUtils.equals(it, "kf") -> {
                            add(SortableStrategy.KfSortableStrategy)
                        }
                        TextUtils.equals(it, "name") -> {
                            add(SortableStrategy.NameSortableStrategy)
                        }
                        else -> {}
                    }
                }
            }
        }

}
