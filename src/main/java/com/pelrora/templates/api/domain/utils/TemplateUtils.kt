/*
 * Helpers that turn template JSON into TemplateBlockData and split dotted tag values into a block
 * id and name. toTemplateBlockData builds an ObjectValue field by field, and getKfFromBlockData
 * reads kf back out of it.
 */
package com.pelrora.templates.api.domain.utils

import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockData
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockName
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Разбиваем значение тега на айди и имя, если нашли
 */
fun String.getBlockIdAndName(): Pair<TemplateBlockId, TemplateBlockName>? {
    // разбиваем iId на id и имя. Пример block_goals.GL форматируется в пару (block_goals, GL)
    val templateBlockIdParts = split(".")
    // Only the first two parts are used: "a.b.c" gives (a, b), while a string with no dot gives
    // null.
    return if (templateBlockIdParts.size > 1) {
        val id = TemplateBlockId(templateBlockIdParts[0])
        val name = TemplateBlockName(templateBlockIdParts[1])
        return Pair(id, name)
    } else {
        null
    }
}

/**
 * Primitive string values carry no kf, so only ObjectValue can give a number, and even that may be
 * null.
 */
fun getKfFromBlockData(templateBlockData: TemplateBlockData): Double? = when (templateBlockData) {
    is TemplateBlockData.ObjectValue -> {
        templateBlockData.kf
    }
    is TemplateBlockData.PrimitiveStringValue -> {
        null
    }
}

fun JsonElement.toTemplateBlockData(): TemplateBlockData = when (this) {
    is JsonObject -> {
        val obj = this
        // Each field is null when its key is missing or its value does not parse as the wanted
        // type, e.g. "kf": "x" gives null; a nested object or array under a key throws instead.
        val kf = obj["kf"]?.jsonPrimitive?.doubleOrNull
        val name = obj["name"]?.jsonPrimitive?.contentOrNull
        val leftValue = obj["lv"]?.jsonPrimitive?.contentOrNull
        val leftItemValueType = obj["lvt"]?.jsonPrimitive?.contentOrNull
        val md = obj["md"]?.jsonPrimitive?.intOrNull
        val ps = obj["ps"]?.jsonPrimitive?.intOrNull
        val del = obj["del"]?.jsonPrimitive?.intOrNull
        TemplateBlockData.ObjectValue(kf, name, leftValue, leftItemValueType, md, ps, del)
    }
    is JsonPrimitive -> {
        TemplateBlockData.PrimitiveStringValue(this.content)
    }
    else -> {
        // JSON arrays land here and become an empty string value.
        TemplateBlockData.PrimitiveStringValue("")
    }
}
