/*
 * Gson-mapped description of one identification method: numeric type, heading, text, icon address,
 * active flag, optional waiting message and activation timeout.
 */
package com.tortavan.modules.features.kyc.ui.api.rest.dto

import com.google.gson.annotations.SerializedName

/**
 * With no defaults, Gson can bypass this constructor, so a missing key may leave non-null fields
 * null.
 */
data class IdentTypeDto(
    @SerializedName("type") val id: Int,
    @SerializedName("heading") val name: String,
    @SerializedName("text") val description: String,
    @SerializedName("icon") val iconUrl: String,
    @SerializedName("active") val isActive: Boolean,
    @SerializedName("await_msg") val awaitMsg: String?,
    @SerializedName("activate_timeout") val activateTimeout: Int?,
)
