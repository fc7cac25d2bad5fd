/*
 * Holds a Gson-parsed payments reply: deposit and withdrawal method lists, a country map, geo and
 * currencies, each null if its key is absent.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class PaymentsResponse(
    @SerializedName("in")
    val inList: List<InOutItem>? = null,
    @SerializedName("out")
    val outList: List<InOutItem>? = null,
    @SerializedName("countries")
    val countriesMap: java.util.HashMap<String, String>? = null,
    @SerializedName("geo")
    val geoValue: String? = null,
    @SerializedName("currencies")
    val currencies: List<CurrencyResponse>? = null
) : ErrorDataResponse()
