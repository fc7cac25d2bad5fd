/*
 * Turns one JSON block value into TemplateBlockData: an object becomes an ObjectValue of optional
 * fields, a primitive becomes a string value of its content, and any other element becomes an
 * empty string value.
 */
package com.pelrora.live.impl.data.repository.mappers.responseTo

import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockData
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

internal fun JsonElement.toTemplateBlockData(): TemplateBlockData = when (this) {
    is JsonObject -> {
        // A missing key or a value of the wrong type gives null rather than an error, so "kf":
        // "abc" leaves kf null; a nested object or array makes jsonPrimitive throw.
        val keyFactor = this["kf"]?.jsonPrimitive?.doubleOrNull
        val name = this["name"]?.jsonPrimitive?.contentOrNull
        val labelValue = this["lv"]?.jsonPrimitive?.contentOrNull
        val labelValueText = this["lvt"]?.jsonPrimitive?.contentOrNull
        // intOrNull also gives null for a fractional value, so "md": 1.5 leaves md null.
        val minDuration = this["md"]?.jsonPrimitive?.intOrNull
        val pauseSeconds = this["ps"]?.jsonPrimitive?.intOrNull
        // del is read as an integer, not a boolean, so "del": true gives null.
        val delete = this["del"]?.jsonPrimitive?.intOrNull

        TemplateBlockData.ObjectValue(
            kf = keyFactor,
            name = name,
            lv = labelValue,
            lvt = labelValueText,
            md = minDuration,
            ps = pauseSeconds,
            del = delete,
        )
    }
    is JsonPrimitive -> TemplateBlockData.PrimitiveStringValue(this.content)

    else -> TemplateBlockData.PrimitiveStringValue("")
}
