/*
 * Field comparators for IOrderTypeSortable items: each strategy object reads one field through its
 * own interface and compares it with sortValue, giving 1 or -1 for a definite order and null
 * otherwise.
 */
package com.norlenor.android.norlenor.base.utils

sealed class SortableStrategy : ISortableStrategy {

    /**
     * Null means no decision. It comes back for equal values and also when either value is null,
     * so callers cannot read null as equality alone.
     */
    fun <T : Comparable<T>> sortValue(value1: T?, value2: T?): Int? {
        return if (value1 != null && value2 != null) {
            when {
                value1 > value2 -> 1
                value1 < value2 -> -1
                else -> null
            }
        } else {
            null
        }
    }

    object KfSortableStrategy : SortableStrategy() {

        override fun <T : IOrderTypeSortable> sort(value1: T?, value2: T?): Int? {
            // Items that lack IOrderTypeKfSortable give null. A null item passes this check, but
            // its value is then null, so the result is null too.
            return if ((value1 == null || value1 is IOrderTypeKfSortable)
                && (value2 == null || value2 is IOrderTypeKfSortable)
            ) {
                sortValue(
                    (value1 as? IOrderTypeKfSortable)?.getKfFieldValue(),
                    (value2 as? IOrderTypeKfSortable)?.getKfFieldValue()
                )
            } else {
                null
            }
        }
    }

    object NameSortableStrategy : SortableStrategy() {

        override fun <T : IOrderTypeSortable> sort(value1: T?, value2: T?): Int? {
            return if ((value1 == null || value1 is IOrderTypeNameSortable)
                && (value2 == null || value2 is IOrderTypeNameSortable)
            ) {
                sortValue(
                    (value1 as? IOrderTypeNameSortable)?.getNameFieldValue(),
                    (value2 as? IOrderTypeNameSortable)?.getNameFieldValue()
                )
            } else {
                null
            }
        }
    }
}
