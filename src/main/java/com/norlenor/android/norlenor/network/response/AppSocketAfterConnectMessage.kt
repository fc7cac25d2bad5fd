/*
 * Socket payload whose act is "check_token". When the token and device token are not passed in,
 * they are read from LoginController each time an instance is built.
 */
package com.norlenor.android.norlenor.network.response

import com.norlenor.android.norlenor.singletones.LoginController
import com.google.gson.annotations.SerializedName

data class AppSocketAfterConnectMessage(
    @SerializedName("act")
    val act: String = "check_token",

    @SerializedName("token")
    val token: String? = LoginController.token,

    @SerializedName("device_token")
    val deviceToken: String? = LoginController.push_token
)
