/*
 * Incoming keep-alive reply. The JSON field "c" maps to keepAlive, which is null when absent.
 */
package com.norlenor.android.norlenor.managers.appSocketManager.networkEntities

import com.google.gson.annotations.SerializedName

data class AppSocketKeepALiveResponse(
  @SerializedName("c")
  val keepAlive: Int? = null
)
