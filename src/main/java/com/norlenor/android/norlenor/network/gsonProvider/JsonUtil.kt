/*
 * Converts between JSON and objects: a parsed tree or a raw string becomes an instance of the
 * given class, and any object becomes a string.
 */
package com.norlenor.android.norlenor.network.gsonProvider

import com.google.gson.JsonElement

/**
 * JSON (de)serialization the screens get injected; GsonUtilImpl does it with Gson.
 */
interface JsonUtil {
    fun <T> fromJson(json: JsonElement, classOfT: Class<T>): T

    fun <T> fromJson(json: String, classOfT: Class<T>): T

    fun toJson(src: Any): String
}
