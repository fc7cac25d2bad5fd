/*
 * Gson maps the JsonElement onto ParsedErrorJsonElementContainer with the given fields type.
 */
package com.norlenor.android.norlenor.base.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * Reads the server's error object (msg, code, timeout_sec, fields); a missing or unreadable error
 * gives a container whose values are all null.
 */
class JsonElementErrorParser<ListFieldsType> @Inject constructor() {

    fun parseJsonElementError(errorData: JsonElement?): ParsedErrorJsonElementContainer<ListFieldsType> {
        // Gson returns null for a null element, and any exception during mapping is caught, so
        // both cases end in the all-null container.
        val parsed: ParsedErrorJsonElementContainer<ListFieldsType>? = try {
            Gson().fromJson(errorData, object : TypeToken<ParsedErrorJsonElementContainer<ListFieldsType>>() {}.type)
        } catch (t: Throwable) {
            null
        }
        return parsed ?: ParsedErrorJsonElementContainer(null, null, null, null)
    }
}
