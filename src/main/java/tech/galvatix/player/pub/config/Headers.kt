/*
 * Converts a string map into OkHttp headers, and returns empty headers when the map is empty.
 */
@file:Suppress("DEPRECATION_ERROR")

package tech.galvatix.player.pub.config

import android.util.ArrayMap
import okhttp3.Headers

/**
 * Maps all okhttp headers and returns [okhttp3.Headers].
 *
 * @return OkHttp headers
 */
fun ArrayMap<String, String>.toOkHttpHeaders(): Headers = if (isEmpty()) {
    Headers.of()
} else {
    val headersList: MutableList<String> = mutableListOf<String>()
    for ((key, value) in this) {
        val headerKey = key
        val headerValue = value
        // Headers.of expects names and values alternately, so {A=1, B=2} flattens to [A, 1, B, 2].
        headersList += listOf(headerKey, headerValue)
    }
    Headers.of(* headersList.toTypedArray())
}
