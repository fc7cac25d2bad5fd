/*
 * Deserializes a Gson JsonElement into the caller-given reflective Type, returning null instead of
 * throwing when parsing fails.
 */
package com.norlenor.android.norlenor.base.utils.jsonparsers

import com.google.gson.Gson
import com.google.gson.JsonElement
import java.lang.reflect.Type
import javax.inject.Inject

class JsonElementErrorParserWithType<ReturnType> @Inject constructor(
) {
    fun parseJsonElementErrorWithType(errorData: JsonElement?, fieldsType: Type): ReturnType? {
        return try {
            Gson().fromJson(
                errorData,
                fieldsType
            )
        } catch (t: Throwable) {
            // Any Throwable from Gson, such as a shape mismatch with fieldsType, becomes a null
            // result, so callers must treat null as a failed parse.
            null
        }
    }
}
