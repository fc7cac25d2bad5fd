/*
 * Describes one payment method that Gson builds from JSON keys such as "name", "min" and "curr".
 * Every field is nullable with a null default, so a missing key leaves null. Limits and fees stay
 * as strings. The class also gives a natural order for sorting, which compareTo builds from four
 * keys in fixed priority.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class PaymentSystemData(
    @SerializedName("name")
    val namePSValue: String? = null,
    @SerializedName("name2")
    val namePSValue2: String? = null,
    @SerializedName("order")
    val orderValue: Int? = null,
    @SerializedName("min")
    val minValue: String? = null,
    @SerializedName("max")
    val maxValue: String? = null,
    @SerializedName("com")
    val comValue: String? = null,
    @SerializedName("rule")
    val ruleValue: String? = null,
    @SerializedName("time")
    val timeValue: Int? = null,
    @SerializedName("time_info")
    val timeInfo: TimeInfoData? = null,
    @SerializedName("cap")
    val capValue: String? = null,
    @SerializedName("icon_url")
    val iconValue: String? = null,
    @SerializedName("curr")
    val currList: List<String>? = null,
    @SerializedName("cntr_allow")
    val cntrAllowList: List<String>? = null,
    @SerializedName("cntr_deny")
    val cntrDenyList: List<String>? = null,
) : Comparable<PaymentSystemData> {
    /**
     * Keys are checked in order: order number, name, name2, then first currency. The first key
     * that both sides have and that differs decides the result. A key that is null on either side
     * is skipped rather than ranked. For example, order 1 against order 2 returns a negative
     * number, whatever the names.
     */
    override fun compareTo(other: PaymentSystemData): Int {
        if (orderValue != null && other.orderValue != null) {
            val compOrder = orderValue.compareTo(other.orderValue)
            if (compOrder != 0) {
                return compOrder
            }
        }
        // Names compare as case-sensitive strings by character code, so "Visa" sorts before "mir".
        if (namePSValue != null && other.namePSValue != null) {
            val compName = namePSValue.compareTo(other.namePSValue)
            if (compName != 0) {
                return compName
            }
        }
        if (namePSValue2 != null && other.namePSValue2 != null) {
            val compName = namePSValue2.compareTo(other.namePSValue2)
            if (compName != 0) {
                return compName
            }
        }
        // An empty or null currency list gives null, so the currency check is skipped.
        val thisCurrency = currList?.firstOrNull()
        val otherCurrency = other.currList?.firstOrNull()
        if (thisCurrency != null && otherCurrency != null) {
            val compOrder = thisCurrency.compareTo(otherCurrency)
            if (compOrder != 0) {
                return compOrder
            }
        }
        // Zero when every shared key is equal or nothing could be compared.
        return 0
    }
}
