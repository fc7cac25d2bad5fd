/*
 * Merges a newly loaded live sports map into the stored one, one level at a time. The top-level
 * function combines the sport collections through the imported merge, using LiveSportDTO::merge to
 * combine sports. LiveSportDTO::merge combines championships with LiveChampionshipDTO::merge,
 * which combines events with LiveEventDTO::merge. At each level, a non-null field from the new
 * value wins and a null one keeps the stored field.
 */
package com.pelrora.live.impl.data.repository.mergers

import com.pelrora.line.impl.data.repositories2.merger.merge
import com.pelrora.line.impl.data.repositories2.merger.mergeNTime
import com.pelrora.live.impl.data.dto.LiveChampionshipDTO
import com.pelrora.live.impl.data.dto.LiveEventDTO
import com.pelrora.live.impl.data.dto.LiveSportDTO
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO

/**
 * nTimeTemplates falls back to the stored value when the new one is null, but delEvents is always
 * taken from newValue as it is.
 */
internal fun LiveSportsMapDTO.mergeAfterLoadEvents(newValue: LiveSportsMapDTO): LiveSportsMapDTO {
    return this.copy(
        sports = sports.copy(
            value = this.sports.value.merge(
                newValue.sports.value,
                LiveSportDTO::merge
            )
        ),
        nTime = mergeNTime(this.nTime, newValue.nTime),
        nTimeTemplates = newValue.nTimeTemplates ?: this.nTimeTemplates,
        delEvents = newValue.delEvents
    )
}

internal fun LiveSportDTO.merge(
    newValue: LiveSportDTO
): LiveSportDTO {
    return this.copy(
        name = newValue.name ?: this.name,
        orderPop = newValue.orderPop ?: this.orderPop,
        champs = if (newValue.champs.value == null) {
            this.champs
        } else {
            this.champs.copy(
                value = if (this.champs.value == null) {
                    newValue.champs.value
                } else {
                    this.champs.value.merge(newValue.champs.value, LiveChampionshipDTO::merge)
                }
            )
        }
    )
}

internal fun LiveChampionshipDTO.merge(
    newValue: LiveChampionshipDTO
): LiveChampionshipDTO {
    return this.copy(
        name = newValue.name ?: this.name,
        cnCh = newValue.cnCh ?: this.cnCh,
        events = if (newValue.events.value == null) {
            this.events
        } else {
            this.events.copy(
                value = if (this.events.value == null) {
                    newValue.events.value
                } else {
                    this.events.value.merge(newValue.events.value, LiveEventDTO::merge)
                }
            )
        },
        typeCh = newValue.typeCh ?: this.typeCh,
        order = newValue.order ?: this.order
    )
}

// The newer event always replaces the stored one.
internal fun LiveEventDTO.merge(
    newValue: LiveEventDTO
): LiveEventDTO {
    return newValue
}
