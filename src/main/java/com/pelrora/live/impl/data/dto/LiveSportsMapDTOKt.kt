/*
 * Walks and prunes a LiveSportsMapDTO tree, which nests sports, then championships, then events.
 * forEachEvents visits every event in map iteration order. filterBlockDataInMains rebuilds the
 * whole tree through data-class copies and changes only each event's main template map. It
 * replaces that map with the result of filterBlockData, which prunes template groups with a
 * predicate on block data.
 */
package com.pelrora.live.impl.data.dto

import com.pelrora.line.impl.data.dto.ChampionshipIdDTO
import com.pelrora.line.impl.data.dto.EventIdDTO
import com.pelrora.line.impl.data.dto.SportIdDTO
import com.pelrora.templates.api.domain.models.TemplateId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockData
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockName
import com.pelrora.templates.api.domain.models.templatedata.TemplateGroup
import com.pelrora.templates.api.domain.models.templatedata.TemplateRow
import com.pelrora.templates.api.domain.models.templatedata.TemplateRowId

/**
 * The function is inline, so action may return from the caller. A championship or event map whose
 * value is null is skipped and yields no events.
 */
internal inline fun LiveSportsMapDTO.forEachEvents(action: (LiveEventDTO) -> Unit) {
    sports.value.forEach { (_, sport) ->
        sport.champs.value?.forEach { (_, champ) ->
            champ.events.value?.forEach { (_, event) ->
                action(event)
            }
        }
    }
}

/**
 * Sports, championships and events are never removed here, even when an event's main ends up
 * empty. Null champ or event maps stay null, because ?.mapValues yields null. For example, if an
 * event's only block passes the predicate but holds just PrimitiveStringValue entries, its main
 * becomes an empty map while the event stays in the tree.
 */
internal inline fun LiveSportsMapDTO.filterBlockDataInMains(
    predicate: (TemplateBlockData) -> Boolean
): LiveSportsMapDTO = copy(
    sports = sports.copy(
        value = sports.value.mapValues { (_, sport) ->
            sport.copy(
                champs = sport.champs.copy(
                    value = sport.champs.value?.mapValues { (_, champ) ->
                        champ.copy(
                            events = champ.events.copy(
                                value = champ.events.value?.mapValues { (_, event) ->
                                    event.copy(
                                        main = event.main.filterBlockData(predicate)
                                    )
                                }
                            )
                        )
                    }
                )
            )
        }
    )
)

// Blocks left with only primitive string values are dropped, as are rows and groups left empty.
internal inline fun Map<TemplateId, TemplateGroup>.filterBlockData(
    predicate: (TemplateBlockData) -> Boolean,
) = mapNotNull { (templateId, group) ->
    group.copy(
        data = group.data.mapNotNull { (rowId, row) ->
            row.copy(
                blocks = row.blocks.mapNotNull { (blockId, blocks) ->
                    blockId to (blocks.mapNotNull { (blockName, blockData) ->
                        if (predicate(blockData)) blockName to blockData else null
                    }.toMap().takeIf { it.isNotEmpty() && it.values.any { data -> data !is TemplateBlockData.PrimitiveStringValue } }
                        ?: return@mapNotNull null)
                }.toMap().takeIf { it.isNotEmpty() }
                    ?: return@mapNotNull null
            ).let { rowId to it }
        }.toMap().takeIf { it.isNotEmpty() }
            ?: return@mapNotNull null
    ).let { templateId to it }
}.toMap()
