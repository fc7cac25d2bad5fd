/*
 * Immutable request description: host, slash-separated path and ordered query pairs.
 */
package com.pelrora.testkmmapp.data.network.rest.information

import kotlin.Pair

data class RequestInformation(
    val host: String,
    val path: String,
    val parameters: List<Pair<String, String>>
)
