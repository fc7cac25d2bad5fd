/*
 * Holds per-currency settings read from JSON: the cntr_allow and cntr_deny string lists plus the
 * com, max, min, name_crs, rule and up_to values, all kept as strings, so numeric-looking ones
 * arrive as text.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing list stays null rather than becoming empty.
 */
data class CurrencyData(
     @SerializedName("cntr_allow")
     val cntrAllowList: List<String>? = null,
     @SerializedName("cntr_deny")
     val cntrDenyList: List<String>? = null,
     @SerializedName("com")
     val comValue: String? = null,
     @SerializedName("max")
     val maxValue: String? = null,
     @SerializedName("min")
     val minValue: String? = null,
     @SerializedName("name_crs")
     val nameCrsValue: String? = null,
     @SerializedName("rule")
     val ruleValue: String? = null,
     @SerializedName("up_to")
     val upToValue: String? = null
)
