/*
 * Holds a named group of payment systems that can be sorted by order.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class InOutItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("order")
    val order: Int? = null,
    @SerializedName("list")
    var pssList: List<PaymentSystemData>? = null
) : Comparable<InOutItem> {
    override operator fun compareTo(other: InOutItem): Int {
        // A null order on either side yields 0, so the two items count as equal; orders 2 and 5
        // give a negative result.
        return if (order != null && other.order != null)
            order.compareTo(other.order)
        else 0
    }
}
