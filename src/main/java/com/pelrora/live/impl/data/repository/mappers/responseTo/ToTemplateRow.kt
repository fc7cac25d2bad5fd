/*
 * Builds a TemplateRow from a BlocksEvent by converting a two-level map: outer keys become
 * TemplateBlockId, inner keys become TemplateBlockName, and inner JSON values go through
 * toTemplateBlockData.
 */
package com.pelrora.live.impl.data.repository.mappers.responseTo

import com.pelrora.line.impl.data.remote.responses.BlocksEvent
import com.pelrora.line.impl.data.repositories2.mappers.mapKeysAndValues
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockName
import com.pelrora.templates.api.domain.models.templatedata.TemplateRow
import kotlinx.serialization.json.JsonElement

/**
 * Wherever mapKeysAndValues gives null, at either level, an empty map is used instead, so the row
 * still keeps its order.
 */
internal fun BlocksEvent.toTemplateRow(): TemplateRow = TemplateRow(
    order = this.order,
    blocks = this.blocks
        .mapKeysAndValues(keyMapper = ::TemplateBlockId) { oldValue: Map<String, JsonElement> ->
            oldValue.mapKeysAndValues(keyMapper = ::TemplateBlockName, valueMapper = JsonElement::toTemplateBlockData) ?: emptyMap()
        } ?: emptyMap()
)
