/*
 * Merges an older and a newer snapshot of a tree that runs from sports to championships to events.
 * Each level takes a callback for the level below it, so the caller builds the full merge by
 * nesting these functions. Scalar fields take the new value when it is non-null and otherwise keep
 * the old one. Keyed collections go through the generic map merge together with an optional filter
 * on old entries.
 */
package com.pelrora.line.impl.data.repositories2.merger

import com.pelrora.line.impl.data.dto.ChampionshipDTO
import com.pelrora.line.impl.data.dto.ChampionshipIdDTO
import com.pelrora.line.impl.data.dto.ChampionshipsDTO
import com.pelrora.line.impl.data.dto.EventDTO
import com.pelrora.line.impl.data.dto.EventIdDTO
import com.pelrora.line.impl.data.dto.EventsDTO
import com.pelrora.line.impl.data.dto.SportDTO
import com.pelrora.line.impl.data.dto.SportIdDTO
import com.pelrora.line.impl.data.dto.SportsDTO
import com.pelrora.line.impl.data.dto.SportsMapDTO

fun SportsMapDTO.merge(
          newSportsMapDTO: SportsMapDTO,
          sportsMerger: (oldSportsDTO: SportsDTO, newSportsDTO: SportsDTO) -> SportsDTO
): SportsMapDTO {
    val odlSportsMapDTO = this
    // How the sports collections are combined is left entirely to sportsMerger.
    val sports = sportsMerger(odlSportsMapDTO.sports, newSportsMapDTO.sports)
    val nTime = mergeNTime(odlSportsMapDTO.nTime, newSportsMapDTO.nTime)
    // A null nTimeTemplates in the new snapshot keeps the old templates.
    val nTimeTemplates = newSportsMapDTO.nTimeTemplates ?: odlSportsMapDTO.nTimeTemplates
    // delEvents always comes from the new snapshot, even when it is null.
    val detEvents = newSportsMapDTO.delEvents
    return odlSportsMapDTO.copy(
        sports = sports,
        nTime = nTime,
        nTimeTemplates = nTimeTemplates,
        delEvents = detEvents
    )
}

fun SportsDTO.mergeSportsDTO(
        newSportsDTO: SportsDTO,
        filter: ((oldKeySet: Set<SportIdDTO>, newKeySet: Set<SportIdDTO>, newKeys: Set<SportIdDTO>, oldValue: SportDTO) -> Boolean)?,
        sportDTOMerger: (oldSportDTO: SportDTO, newSportDTO: SportDTO) -> SportDTO
): SportsDTO {
    // If the old map is empty, the new map is returned unchanged and the filter is skipped.
    val newValue = value.merge(newSportsDTO.value, sportDTOMerger, filter)
    return copy(value = newValue)
}

fun ChampionshipsDTO.mergeChampionshipsDTO(
        newChampionshipsDTO: ChampionshipsDTO,
        filter: ((oldKeySet: Set<ChampionshipIdDTO>, newKeySet: Set<ChampionshipIdDTO>, newKeys: Set<ChampionshipIdDTO>, oldValue: ChampionshipDTO) -> Boolean)?,
        championshipDTOMerger: (oldChampionshipDTO: ChampionshipDTO, newChampionshipDTO: ChampionshipDTO) -> ChampionshipDTO
): ChampionshipsDTO {
    // A null old map yields the new map as is, which may itself be null. A null new map is treated
    // as empty, so the result is the old entries that pass the filter.
    val newValue: Map<ChampionshipIdDTO, ChampionshipDTO>? = value?.merge(
        newChampionshipsDTO.value ?: emptyMap(),
        championshipDTOMerger,
        filter
    ) ?: newChampionshipsDTO.value

    return copy(value = newValue)
}

fun EventsDTO.mergeEventsDTO(
        newEventsDTO: EventsDTO,
        filter: ((oldKeySet: Set<EventIdDTO>, newKeySet: Set<EventIdDTO>, newKeys: Set<EventIdDTO>, oldValue: EventDTO) -> Boolean)?,
        mergeAction: (oldEventDTO: EventDTO, newEventDTO: EventDTO) -> EventDTO
): EventsDTO {
    val newValue: Map<EventIdDTO, EventDTO>? = value?.merge(
        newEventsDTO.value ?: emptyMap(),
        mergeAction,
        filter
    ) ?: newEventsDTO.value

    return copy(value = newValue)
}

fun SportDTO.merge(
        newSportDTO: SportDTO,
        championshipMerger: ((oldChampionshipsDTO: ChampionshipsDTO, newChampionshipsDTO: ChampionshipsDTO) -> ChampionshipsDTO)?
): SportDTO {
    return copy(
        name = newSportDTO.name ?: name,
        orderPop = newSportDTO.orderPop ?: orderPop,
        champs = championshipMerger?.invoke(champs, newSportDTO.champs) ?: champs
    )
}

fun ChampionshipDTO.merge(
          newChampionshipDTO: ChampionshipDTO,
          eventMerger: ((oldEventsDTO: EventsDTO, newEventsDTO: EventsDTO) -> EventsDTO)?
): ChampionshipDTO {
    val oldChampionshipDTO = this
    val name = newChampionshipDTO.name ?: oldChampionshipDTO.name
    val cnCh = newChampionshipDTO.cnCh ?: oldChampionshipDTO.cnCh
    // A null eventMerger keeps the old events untouched.
    val events = eventMerger?.invoke(oldChampionshipDTO.events, newChampionshipDTO.events) ?: oldChampionshipDTO.events
    val typeCh = newChampionshipDTO.typeCh ?: oldChampionshipDTO.typeCh
    val cols = newChampionshipDTO.cols ?: oldChampionshipDTO.cols
    val colCh = newChampionshipDTO.colCh ?: oldChampionshipDTO.colCh
    val order = newChampionshipDTO.order ?: oldChampionshipDTO.order
    val nextEv = newChampionshipDTO.nextEv ?: oldChampionshipDTO.nextEv
    // orderType is a non-null string, so an empty new value, rather than a null one, falls back to
    // the old value.
    val orderType = newChampionshipDTO.orderType.ifEmpty { oldChampionshipDTO.orderType }
    val isFuture = newChampionshipDTO.isFuture ?: oldChampionshipDTO.isFuture
    return oldChampionshipDTO.copy(
        name = name,
        cnCh = cnCh,
        events = events,
        typeCh = typeCh,
        cols = cols,
        colCh = colCh,
        order = order,
        nextEv = nextEv,
        orderType = orderType,
        isFuture = isFuture
    )
}

/**
 * The old event is discarded entirely, and the new event replaces it.
 */
fun EventDTO.simpleEventDTOMerge(newEventDTO: EventDTO): EventDTO {
    return newEventDTO
}

/**
 * Keeps the larger value and ignores nulls. For example, old 10 and new 7 give 10, old null and
 * new 7 give 7, and both null give null.
 */
fun mergeNTime(oldValue: Int?, newValue: Int?): Int? {
    if (newValue != null) {
        if (oldValue != null) {
            return if (newValue > oldValue) newValue else oldValue
        }

        return newValue
    }

    return oldValue
}
