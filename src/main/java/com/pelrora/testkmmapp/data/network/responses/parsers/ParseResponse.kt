/*
 * Decodes socket text in two passes: first only the type field, then, for the sports type, the
 * full typed response.
 */
package com.pelrora.testkmmapp.data.network.responses.parsers

import com.pelrora.testkmmapp.data.network.responses.BaseResponse
import com.pelrora.testkmmapp.data.network.responses.SportsResponse
import com.pelrora.testkmmapp.data.network.responses.TypeOfResponse
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Shared by both passes. ignoreUnknownKeys lets the first pass read the type alone and ignore the
 * rest of the body.
 */
private val json = Json {
    explicitNulls = false
    ignoreUnknownKeys = true
    isLenient = true
}

/**
 * Reads a socket text frame; only the sports type carries live results, anything else or text
 * that does not parse gives null.
 */
fun String.parseResponse(): BaseResponse<SportsResponse>? = try {
    if (json.decodeFromString<TypeOfResponse>(this).type == TypeOfResponse.SPORTS_TYPE) {
        json.decodeFromString<BaseResponse<SportsResponse>>(this)
    } else {
        null
    }
} catch (e: SerializationException) {
    // A decode failure in either pass is caught and gives null, so callers never see these
    // exceptions.
    null
} catch (e: IllegalArgumentException) {
    null
}
