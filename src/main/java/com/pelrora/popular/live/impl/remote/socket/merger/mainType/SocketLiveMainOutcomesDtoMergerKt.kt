/*
 * Merges a socket update of live main outcomes into a cached sports map, walking from each sport
 * to its champs and then to their events, and merging matched events' main template groups down
 * through rows and blocks. Each level takes a new field when it is non-null and keeps the old
 * value otherwise, passing a per-level merger to `merge`. Outcomes whose event ids are absent from
 * the map go to a caller callback instead of being dropped. Block merging throws
 * MergeOutcomesException when old and new block kinds differ.
 */
package com.pelrora.popular.live.impl.remote.socket.merger.mainType

import com.pelrora.line.impl.data.repositories2.merger.merge
import com.pelrora.line.impl.data.repositories2.merger.mergeNTime
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO
import com.pelrora.popular.live.impl.remote.socket.data.mainType.SocketLiveMainOutcomeDto
import com.pelrora.popular.live.impl.remote.socket.data.mainType.SocketLiveMainOutcomesDto
import com.pelrora.templates.api.domain.models.TemplateId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockData
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockData.ObjectValue
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockData.PrimitiveStringValue
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockName
import com.pelrora.templates.api.domain.models.templatedata.TemplateGroup
import com.pelrora.templates.api.domain.models.templatedata.TemplateRow

/**
 * The md argument feeds only mergeNTime, not block ordering; saveUnAppliedOutcomes runs once per
 * unmatched event id, after the merged copy is built and before it returns.
 */
fun LiveSportsMapDTO.mergeSocketLiveMainMapDTO(
    newOutcomes: SocketLiveMainOutcomesDto,
    md: Int?,
    saveUnAppliedOutcomes: (SocketLiveMainOutcomeDto) -> Unit,
): LiveSportsMapDTO {
    // Sport, champ and event keys are kept as they are; a null champs or events map stays null
    // through `?.mapValues`, so those branches pass through untouched.
    val merged = copy(
        sports = sports.copy(
            sports.value.mapValues { (_, sport) ->
                sport.copy(
                    champs = sport.champs.copy(
                        sport.champs.value?.mapValues { (_, champ) ->
                            champ.copy(
                                events = champ.events.copy(
                                    champ.events.value?.mapValues { (eventId, event) ->
                                        val outcome = newOutcomes.events[eventId.value]
                                        // An event with no outcome in the update is returned
                                        // unchanged; a matched event replaces only its main map.
                                        if (outcome == null) event
                                        else event.copy(main = event.main.mergeMainOutcomes(outcome.main))
                                    }
                                )
                            )
                        }
                    )
                )
            }
        ),
        nTime = mergeNTime(nTime, md),
    )

    // Outcomes for events that are not present in the current map are handed back to the caller
    val existingEventIds = sports.value.values
        .flatMap { it.champs.value?.values ?: emptyList() }
        .flatMap { it.events.value?.values ?: emptyList() }
        .map { it.id.value }
        .toSet()
    (newOutcomes.events.keys subtract existingEventIds).forEach { eventId ->
        newOutcomes.events[eventId]?.let(saveUnAppliedOutcomes)
    }
    return merged
}

fun Map<TemplateId, TemplateGroup>.mergeMainOutcomes(
    main: Map<TemplateId, TemplateGroup>
): Map<TemplateId, TemplateGroup> = merge(main, TemplateGroup::mergeTemplateGroup)

/**
 * orderType differs from the other fields: the new value wins only when non-empty, while the other
 * scalar fields fall back on null.
 */
fun TemplateGroup.mergeTemplateGroup(
    newTemplateGroup: TemplateGroup
): TemplateGroup = copy(
    order = newTemplateGroup.order ?: order,
    name = newTemplateGroup.name ?: name,
    data = data.merge(newTemplateGroup.data, TemplateRow::mergeTemplateRow),
    isoFValue = newTemplateGroup.isoFValue ?: isoFValue,
    isoSValue = newTemplateGroup.isoSValue ?: isoSValue,
    orderType = newTemplateGroup.orderType.ifEmpty { orderType },
    isOpen = newTemplateGroup.isOpen ?: isOpen,
)

/**
 * Row order follows the same null fallback; blocks are merged by block name, one block at a time.
 */
fun TemplateRow.mergeTemplateRow(newTemplateRow: TemplateRow): TemplateRow = copy(
    order = newTemplateRow.order ?: order,
    blocks = blocks.merge(newTemplateRow.blocks, valueMerger = { old, new -> old.mergeTemplateBlocks(new) })
)

fun Map<TemplateBlockName, TemplateBlockData>.mergeTemplateBlocks(
    newTemplateBlocks: Map<TemplateBlockName, TemplateBlockData>,
): Map<TemplateBlockName, TemplateBlockData> = merge(newTemplateBlocks, TemplateBlockData::mergeTemplateBlockData)

/**
 * An old block and a new block of the same kind are merged, while mismatched kinds throw; a new
 * string value always replaces the old one, with no md check.
 */
fun TemplateBlockData.mergeTemplateBlockData(newTemplateBlockData: TemplateBlockData): TemplateBlockData = when (newTemplateBlockData) {
    is ObjectValue -> {
        val old = when (val old = this) {
            is ObjectValue -> old
            is PrimitiveStringValue -> throw MergeOutcomesException(
                "Error merge outcome. Old value PrimitiveStringValue but new value ObjectValue"
            )
        }

        // Only a newer update (by md) overwrites the stored value
        val newMd = newTemplateBlockData.md ?: 0
        val oldMd = old.md
        // A missing new md counts as 0, so with old md 3, a new md of null or 3 keeps the old
        // block, while a new md of 7 applies the update; an old md of null always accepts the
        // update.
        if (oldMd != null && newMd <= oldMd) old else old.copy(
            kf = newTemplateBlockData.kf ?: old.kf,
            name = newTemplateBlockData.name ?: old.name,
            lv = newTemplateBlockData.lv ?: old.lv,
            lvt = newTemplateBlockData.lvt ?: old.lvt,
            md = newTemplateBlockData.md ?: old.md,
            ps = newTemplateBlockData.ps ?: old.ps,
            del = newTemplateBlockData.del ?: old.del,
        )
    }
    is PrimitiveStringValue -> when (val old = this) {
        is ObjectValue -> throw MergeOutcomesException(
            "Error merge outcome. Old value ObjectValue but new value PrimitiveStringValue"
        )
        is PrimitiveStringValue -> old.copy(newTemplateBlockData.value)
    }
}
