/*
 * Null-returning JSON readers built on kotlinx.serialization wrap each lookup in runCatching, so a
 * missing key, the wrong JSON kind or unparsable text yields null instead of an exception.
 */
package bc.modules.core.bl.serveritems.impl

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Both type and subtype must be present, so {"type":"a"} checked against ("a","b") gives false.
 */
fun JsonObject.isContainFieldsWithValues(typeValue: String, subTypeValue: String): Boolean {
    val tempType = this.getPrimitiveAsStr("type") ?: return false
    val tempSubType = this.getPrimitiveAsStr("subtype") ?: return false
    return tempType == typeValue && tempSubType == subTypeValue
}

fun JsonObject.getPrimitiveAsStr(key: String): String? {
    // content is the raw text of any primitive, so the number 5 reads as "5"; a nested object
    // gives null.
    return runCatching { this[key]?.jsonPrimitive?.content }.getOrNull()
}

fun JsonObject.getPrimitiveAsLong(key: String): Long? {
    // Parses from text, so "42" and 42 both give 42L, while 4.2 or an overflowing number gives
    // null.
    return runCatching { this[key]?.jsonPrimitive?.content?.toLongOrNull() }.getOrNull()
}

fun JsonObject.getPrimitiveAsDouble(key: String): Double? {
    return runCatching { this[key]?.jsonPrimitive?.content?.toDoubleOrNull() }.getOrNull()
}

fun JsonObject.getPrimitiveAsInt(key: String): Int? {
    return runCatching { this[key]?.jsonPrimitive?.content?.toIntOrNull() }.getOrNull()
}

fun JsonObject.getAsJsonArray(key: String): JsonArray? {
    return runCatching { this[key]?.jsonArray }.getOrNull()
}

fun JsonObject.getAsJsonObject(key: String): JsonObject? {
    return runCatching { this[key]?.jsonObject }.getOrNull()
}

fun JsonElement.safeAsJsonObject(): JsonObject? {
    return runCatching { this.jsonObject }.getOrNull()
}

fun safeToJsonObject(jsonString: String): JsonObject? {
    return runCatching {
        val element = Json.parseToJsonElement(jsonString)
        // A valid array or primitive document also returns null, like malformed text.
        if (element is JsonObject) element else null
    }.getOrNull()
}
