/*
 * Two optional integers, count and interval, parsed by Gson; absent keys give null.
 */
package com.tortavan.modules.features.kyc.ui.api.rest.dto

import com.google.gson.annotations.SerializedName

data class IntervalDto(
    @SerializedName("count") val count: Int?,
    @SerializedName("interval") val interval: Int?
)
