/*
 * Outgoing socket message with act "check_token". Its token and device token default to
 * LoginController values, which are read when each instance is created.
 */
package com.norlenor.android.norlenor.managers.appSocketManager.networkEntities

import com.norlenor.android.norlenor.singletones.LoginController
import com.google.gson.annotations.SerializedName

data class AppSocketAfterConnectMessage(
    @SerializedName("act")
    val act: String = "check_token",
    @SerializedName("token")
    val token: String? = LoginController.token,
    @SerializedName("device_token")
    val deviceToken: String? = LoginController.activePushToken
)
