/*
 * Implements JsonUtil by handing every conversion to one Gson instance with default settings,
 * which is created once per GsonUtilImpl and reused.
 */
package com.norlenor.android.norlenor.network.gsonProvider

import com.google.gson.Gson
import com.google.gson.JsonElement

import javax.inject.Inject

class GsonUtilImpl @Inject constructor() : JsonUtil {
    private val gson = Gson()

    override fun <T> fromJson(json: JsonElement, classOfT: Class<T>): T = gson.fromJson(json, classOfT)

    override fun <T> fromJson(json: String, classOfT: Class<T>): T = gson.fromJson(json, classOfT)

    override fun toJson(src: Any): String = gson.toJson(src)
}
