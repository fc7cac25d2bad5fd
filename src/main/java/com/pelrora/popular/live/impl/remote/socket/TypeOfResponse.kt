/*
 * Deserializes a socket message's numeric type tag, which stays null when absent.
 */
package com.pelrora.popular.live.impl.remote.socket

import kotlinx.serialization.Serializable

@Serializable
data class TypeOfResponse(
  val type: Int? = null
) {
  internal companion object {
    const val SPORTS_TYPE = 1
    const val MAIN_TYPE = 2
  }
}
