/*
 * Maps a line event into a TemplateGroup, turning string row keys into integer TemplateRowId keys
 * and each row value into a TemplateRow, with empty collections used where the source gives null.
 */
package com.pelrora.live.impl.data.repository.mappers.responseTo

import com.pelrora.line.impl.data.remote.responses.BlocksEvent
import com.pelrora.line.impl.data.remote.responses.MainDataLineEvent
import com.pelrora.line.impl.data.repositories2.mappers.mapKeysAndValues
import com.pelrora.templates.api.domain.models.templatedata.TemplateGroup
import com.pelrora.templates.api.domain.models.templatedata.TemplateRowId

/**
 * it.toInt() throws NumberFormatException on a non-numeric row key such as "a", and that fails the
 * whole group.
 */
internal fun MainDataLineEvent.toTemplateGroup() = TemplateGroup(
    order = order,
    name = name,
    data = (data.mapKeysAndValues(keyMapper = { TemplateRowId(it.toInt()) }, valueMapper = BlocksEvent::toTemplateRow) ?: emptyMap()),
    isoFValue = isoFValue,
    isoSValue = isoSValue,
    orderType = orderType ?: emptyList(),
    isOpen = this.is_open,
)
