/*
 * Outgoing socket message with act "msg_confirm" and an id, which stays null unless one is passed.
 */
package com.norlenor.android.norlenor.managers.appSocketManager.networkEntities

import com.google.gson.annotations.SerializedName

data class AppSocketWhenSuccessReceivedVipMessage(
    @SerializedName("act")
    val act: String = "msg_confirm",
    @SerializedName("id")
    val id: String? = null
)
