/*
 * Lets DiffUtil compare the filter row list, whose elements are typed Any and mix filter chips
 * with other rows.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil for the payment history filter row: chips match by filter type id, any other row (the
 * left spacer) by its class.
 */
class FilterTypeDiffUtilItemCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Example: chips with filterTypeID 3 in the old and new lists count as one item and are
        // updated in place. A chip compared with the spacer falls through to the class check and
        // counts as a different item.
        return if (oldItem is PaymentHistoryFilterData && newItem is PaymentHistoryFilterData) {
            oldItem.filterTypeID == newItem.filterTypeID
        } else {
            oldItem::class == newItem::class
        }
    }

    /**
     * A chip is always rebound, so its selected state follows the current filter; the spacer never
     * changes.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem !is PaymentHistoryFilterData && oldItem::class == newItem::class
}
