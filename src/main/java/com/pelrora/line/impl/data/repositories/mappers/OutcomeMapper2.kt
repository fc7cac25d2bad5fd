/*
 * Builds the outcome rows of one event from its template group. Each entry's blocks are matched
 * against the items of the chosen template, and each matching item whose right-side block data is
 * an object with a kf becomes an outcome. createOutcomeRows walks entries and blocks,
 * createOutcomeRow filters and applies the template items for one block, and applyTemplate turns
 * one item into an Outcome.Kf or null. Rows that end up with no outcomes are dropped, so every row
 * in the result has at least one outcome.
 */
package com.pelrora.line.impl.data.repositories.mappers

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.api.domain.models.outcome.OutcomeRow
import com.pelrora.line.api.domain.models.outcome.OutcomeRowId
import com.pelrora.line.api.domain.models.outcome.OutcomeRows
import com.pelrora.settings.api.domain.model.KfDisplayType
import com.pelrora.templates.api.domain.models.TemplateId
import com.pelrora.templates.api.domain.models.TemplateItem
import com.pelrora.templates.api.domain.models.Templates
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockData
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockName
import com.pelrora.templates.api.domain.models.templatedata.TemplateGroup

/**
 * kfDisplayType is copied unchanged into every outcome, and isOdinarsOnly becomes each outcome's
 * isCanBet.
 */
fun TemplateGroup.createOutcomeRows(
    id: TemplateId,
    templatesDomain: Templates,
    eventId: EventId,
    kfDisplayType: KfDisplayType,
    isOdinarsOnly: Boolean
): OutcomeRows {

    // Row ids come from the template group entry key and the block, so every block under one entry
    // keeps its own row in the map while sharing the entry's number.
    val outcomeRows = data.flatMap { eventEntry ->
        eventEntry.value.blocks.map { outcomes ->
            val outcomeRowId = OutcomeRowId(eventEntry.key.value, outcomes.key)
            // A block that yields no row gives null here, which filterNotNull removes before toMap
            // builds the row map.
            createOutcomeRow(
                templateId = id,
                templateBlockId = outcomes.key,
                templates = templatesDomain,
                outcomeRowId = outcomeRowId,
                block = outcomes.value,
                eventId = eventId,
                kfDisplayType = kfDisplayType,
                isOdinarsOnly = isOdinarsOnly,
            )?.let { outcomeRowId to it }
        }
    }
        .filterNotNull()
        .toMap()

    return OutcomeRows(outcomeRows)
}

private fun createOutcomeRow(
    templateId: TemplateId,
    templateBlockId: TemplateBlockId,
    templates: Templates,
    outcomeRowId: OutcomeRowId,
    block: Map<TemplateBlockName, TemplateBlockData>,
    eventId: EventId,
    kfDisplayType: KfDisplayType,
    isOdinarsOnly: Boolean
): OutcomeRow? {
    // An unknown templateId or a template with null items both lead to an empty list, so this
    // block yields no row.
    val outcomes = templates.getTemplate(templateId)?.items?.filter {
        // Only items that canApplyTemplate accepts for this block id and the names present in the
        // block are tried; the rest never reach applyTemplate.
        it.canApplyTemplate(templateBlockId, block.keys)
    }?.mapNotNull {
        applyTemplate(
            template = it,
            block = block,
            eventId = eventId,
            templateId = templateId,
            templateBlockId = templateBlockId,
            outcomeRowId = outcomeRowId,
            kfDisplayType = kfDisplayType,
            isOdinarsOnly = isOdinarsOnly
        )
    } ?: emptyList()

    return if (outcomes.isEmpty()) {
        null
    } else {
        OutcomeRow(
            id = outcomeRowId,
            templateBlockId = templateBlockId,
            outcomes = outcomes
        )
    }
}

private fun applyTemplate(
    template: TemplateItem,
    block: Map<TemplateBlockName, TemplateBlockData>,
    eventId: EventId,
    templateId: TemplateId,
    templateBlockId: TemplateBlockId,
    outcomeRowId: OutcomeRowId,
    kfDisplayType: KfDisplayType,
    isOdinarsOnly: Boolean
): Outcome? {

    // The outcome's data comes from the block entry named by the second part of
    // blockIdAndNameFromRight; a missing name, or a name absent from the block, gives null and the
    // item adds nothing to the row.
    val item = template.blockIdAndNameFromRight?.second?.let { name ->
        block[name]?.let { name to it }
    }
    if (item == null) {
        return null
    }
    else {
        val (blockItemName, blockItem) = item
        return when (blockItem) {
            is TemplateBlockData.ObjectValue -> {
                // The left text is read from the same block and becomes the outcome's name.
                val leftText = template.getLeftText(block)
                // The id joins event, template, row, block and entry name with ps, lv and lvt, so
                // two items pointing at the same block entry get equal ids.
                val key =
                    OutcomeId(
                        eventId = eventId,
                        templateId = templateId,
                        outcomeRowId = outcomeRowId,
                        templateBlockId = templateBlockId,
                        templateBlockName = blockItemName,
                        ps = blockItem.ps,
                        lv = blockItem.lv,
                        lvt = blockItem.lvt,
                    )
                // An object value without kf yields no outcome, even though its id was already
                // built.
                val kf = blockItem.kf ?: return null

                Outcome.Kf(
                    id = key,
                    name = leftText,
                    kf = kf,
                    kfDisplayType = kfDisplayType,
                    ps = blockItem.ps,
                    lv = blockItem.lv,
                    lvt = blockItem.lvt,
                    isCanBet = isOdinarsOnly
                )
            }
            is TemplateBlockData.PrimitiveStringValue -> null
        }
    }
}
