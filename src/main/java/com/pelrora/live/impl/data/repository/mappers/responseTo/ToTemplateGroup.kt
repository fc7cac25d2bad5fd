package com.pelrora.live.impl.data.repository.mappers.responseTo

import com.pelrora.line.impl.data.remote.responses.BlocksEvent
import com.pelrora.line.impl.data.remote.responses.MainDataLineEvent
import com.pelrora.line.impl.data.repositories2.mappers.mapKeysAndValues
import com.pelrora.templates.api.domain.models.templatedata.TemplateGroup
import com.pelrora.templates.api.domain.models.templatedata.TemplateRowId

/**
 * Row keys are parsed with toInt(), so a non-numeric key throws NumberFormatException. Null data
 * or orderType become empty collections rather than null.
 */
internal fun MainDataLineEvent.toTemplateGroup() = TemplateGroup(
    order = order,
    name = name,
    templateRows = (data.mapKeysAndValues(keyTransform = { TemplateRowId(it.toInt()) }, valueTransform = BlocksEvent::toTemplateRow) ?: emptyMap()),
    iso3Text = isoFValue,
    iso2Text = isoSValue,
    order_NUM = orderType ?: emptyList(),
    isOpen = this.is_open,
)
