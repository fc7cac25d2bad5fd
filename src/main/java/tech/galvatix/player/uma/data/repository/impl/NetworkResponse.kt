/*
 * Holds the status code, server time and body, and contains is false when the body is null.
 */
package tech.galvatix.player.uma.data.repository.impl

import java.util.Date

internal class NetworkResponse(
        val code: Int,
        val serverTime: Date?,
        val body: String? = null
) {

    fun contains(str: String) = body?.contains(str) == true
}
