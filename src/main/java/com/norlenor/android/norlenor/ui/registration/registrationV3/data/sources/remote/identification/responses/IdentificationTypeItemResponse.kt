/*
 * Describes one identification option in ident_list. Type, heading, text, icon and active flag
 * default to null. The waiting message and the activation timeout, which is a string rather than a
 * number, have no default.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses

import com.google.gson.annotations.SerializedName

data class IdentificationTypeItemResponse(
    @SerializedName("type")
    val type: Int? = null,

    @SerializedName("heading")
    val heading: String? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("active")
    val active: Boolean? = null,

    @SerializedName("await_msg")
    val awaitMessage: String?,

    @SerializedName("activate_timeout")
    val activateTimeout: String?
)
