/*
 * Filters and merges a tree of sports, championships and events, where each level is a map keyed
 * by id. filterNonEndedEvents rebuilds the tree from the receiver alone. updateSportsMap applies
 * an incoming BaseSportsDTO to the receiver: it decides per event whether to add, merge or remove
 * it from changeType and st_ev, then prunes championships and sports left empty. Both functions
 * build new HashMaps and data-class copies, and the shown code only reads the receiver's maps.
 * updateSportsMap also returns a flag that turns false when an incoming event or championship
 * lacks the names needed to add it.
 */
package com.pelrora.testkmmapp.data.entity

import com.pelrora.testkmmapp.logger.Napier

// Keeps only events with st_ev == 1, dropping championships and sports left without events
fun BaseSportsDTO.filterNonEndedEvents(): BaseSportsDTO {
    // Gets only sports that still have at least one championship after filtering, so a sport whose
    // chmps is null vanishes.
    val filteredSportsMap = HashMap<Int, SportDTO>()

    sportsMap.forEach {
        sportDTO ->

        val filteredChmpsMap = HashMap<Int, ChampionshipDTO>()

        sportDTO.value.chmps?.forEach {
            champsDTO ->
            val filteredEventsMap = HashMap<Int, EventDTO>()

            // A null evts map gives no events, so that championship is dropped.
            champsDTO.value.evts
                ?.filter { it.value.st_ev == 1 }
                ?.forEach {
                    eventsDTO ->
                    filteredEventsMap[eventsDTO.key] = eventsDTO.value
                }

            if (!filteredEventsMap.isEmpty()) {
                // copy keeps every other championship field and swaps in only the filtered events.
                filteredChmpsMap[champsDTO.key] = champsDTO.value.copy(
                    evts = filteredEventsMap
                )
            }
        }

        if (!filteredChmpsMap.isEmpty()) {
            filteredSportsMap[sportDTO.key] = sportDTO.value.copy(chmps = filteredChmpsMap)
        }
    }

    return this.copy(
        sportsMap = filteredSportsMap
    )
}

/**
 * Sports are matched by id. A sport the receiver does not hold is taken whole from the update,
 * while a held one is walked championship by championship. The result is seeded from the receiver,
 * so sports the update does not mention carry over unchanged.
 */
fun BaseSportsDTO.updateSportsMap(
    newSportsDTO: BaseSportsDTO
): SuccessUpdate<Map<Int, SportDTO>> {
    val updatedSports = HashMap<Int, SportDTO>().apply { putAll(sportsMap) }

    // Starts true and only ever becomes false, when an incoming item is skipped for lacking names.
    // It is returned as isSuccessUpdate.
    var oui = true

    newSportsDTO.sportsMap.forEach { (newSportId, newSportDTO) ->
        val thisSportDTO: SportDTO? = sportsMap[newSportId]
        if (thisSportDTO != null) {
            // Championship changes are collected during the loop and applied afterwards in the
            // order add, change, delete, so a delete wins over an add for the same id.
            val updatedChmpsToAdd = HashMap<Int, ChampionshipDTO>()
            val updatedChmpsToChange = HashMap<Int, ChampionshipDTO>()
            val updatedChmpsToDelete = HashMap<Int, ChampionshipDTO>()

            newSportDTO.chmps?.forEach { (newChmpId, newChampsDTO) ->
                val thisChampsDTO = thisSportDTO.chmps?.get(newChmpId)
                if (thisChampsDTO != null) {
                    val updatedEvtsToAdd = HashMap<Int, EventDTO>()
                    val updatedEvtsToChange = HashMap<Int, EventDTO>()
                    val updatedEvtsToDelete = HashMap<Int, EventDTO>()

                    newChampsDTO.evts?.forEach { (newEvtId, newEventDTO) ->
                        if (newEventDTO.changeType == "delete") {
                            updatedEvtsToDelete[newEvtId] = newEventDTO
                        } else if (newEventDTO.changeType == "new") {
                            // A new event is kept only when live. A new event that is not live is
                            // queued for removal, which also clears any event already held under
                            // that id.
                            if (newEventDTO.st_ev != null && newEventDTO.st_ev == 1) {
                                updatedEvtsToAdd[newEvtId] = newEventDTO.copy()
                            } else {
                                updatedEvtsToDelete[newEvtId] = newEventDTO
                            }
                        } else {
                            // Any other changeType is an update, merged into an event already
                            // held with st_ev == 1, or added when the event is not yet held.
                            val thisEvtDTO = thisChampsDTO.evts?.get(newEvtId)

                            if (newEventDTO.st_ev != null) {
                                if (newEventDTO.st_ev == 1) {
                                    // A held live event is merged; an unknown event is added only
                                    // when it carries a name.
                                    if (thisEvtDTO == null || (thisEvtDTO.st_ev != null && thisEvtDTO.st_ev == 1)) {
                                        if (thisEvtDTO != null) {
                                            updatedEvtsToChange[newEvtId] =
                                                thisEvtDTO.merge(newEventDTO)
                                        } else {
                                            // An update for an unknown event can create it only
                                            // when it has a home or away team name.
                                            if (!newEventDTO.name_at.isNullOrEmpty() || !newEventDTO.name_ht.isNullOrEmpty()) {
                                                updatedEvtsToAdd[newEvtId] = newEventDTO
                                            } else {
                                                // Otherwise the event is skipped, the whole result
                                                // is flagged unsuccessful, and the championship's
                                                // name, id and per-event changeTypes are logged.
                                                val name_ch : String? = newChampsDTO.name_ch
                                                val id_ch : Int? = newChampsDTO.id_ch
                                                val changeTypeList = newChampsDTO.evts?.map { it.key to it.value.changeType }?.toMap()
                                                oui = false
                                                Napier.e("KMMLIVERESULT : name_ch : $name_ch : $id_ch : $changeTypeList")
                                            }
                                        }
                                    } else {
                                        // An update for an event held but not live removes it, even
                                        // when the update says st_ev == 1.
                                        updatedEvtsToDelete[newEvtId] = newEventDTO
                                    }
                                } else {
                                    // An update with any other st_ev removes the event.
                                    updatedEvtsToDelete[newEvtId] = newEventDTO
                                }
                            } else {
                                // An update without st_ev also removes the event.
                                updatedEvtsToDelete[newEvtId] = newEventDTO
                            }
                        }
                    }

                    // Works on a copy of the held events, so the receiver's own map stays as it
                    // was.
                    val thisChampsEvents = HashMap<Int, EventDTO>().apply {
                        putAll(thisChampsDTO.evts ?: mapOf())
                    }
                    thisChampsEvents.putAll(updatedEvtsToAdd)
                    thisChampsEvents.putAll(updatedEvtsToChange)
                    // Example: held events {1, 2}; the update deletes 2 and adds live event 3,
                    // giving {1, 3}. If 1 had also been deleted, only 3 would remain.
                    updatedEvtsToDelete.forEach { (key, _) ->
                        thisChampsEvents.remove(key)
                    }

                    // A championship whose events have all gone is removed from its sport rather
                    // than kept empty.
                    if (thisChampsEvents.isEmpty()) {
                        updatedChmpsToDelete[newChmpId] = thisChampsDTO
                    } else {
                        updatedChmpsToChange[newChmpId] =
                            thisChampsDTO.copy(evts = thisChampsEvents)
                    }
                } else {
                    // An unknown championship is added as sent only when it has a name. Otherwise
                    // nothing is added, the result is flagged unsuccessful and the championship is
                    // logged.
                    if (newChampsDTO.name_ch.isNullOrEmpty()) {
                        newChampsDTO.copy(
                            name_ch = "пустое"
                        )
                        val name_ch : String? = newChampsDTO.name_ch
                        val id_ch : Int? = newChampsDTO.id_ch
                        val changeTypeList = newChampsDTO.evts?.map { it.key to it.value.changeType }?.toMap()
                        oui = false
                        Napier.e("KMMLIVERESULT : name_ch : $name_ch : $id_ch : $changeTypeList")
                    } else {
                        updatedChmpsToAdd[newChmpId] = newChampsDTO
                    }
                }
            }

            // Applies the same add, change, delete order at championship level, on a copy of the
            // held championships.
            val thisSportChmps = HashMap<Int, ChampionshipDTO>().apply {
                putAll(thisSportDTO.chmps ?: mapOf())
            }
            thisSportChmps.putAll(updatedChmpsToAdd)
            thisSportChmps.putAll(updatedChmpsToChange)
            updatedChmpsToDelete.forEach { (key, _) ->
                thisSportChmps.remove(key)
            }

            // A sport left with no championships is removed from the result entirely.
            if (thisSportChmps.isEmpty()) {
                updatedSports.remove(newSportId)
            } else {
                updatedSports[newSportId] = thisSportDTO.copy(chmps = thisSportChmps)
            }
        } else {
            // The sport is stored as sent, without filtering its events by changeType or st_ev.
            updatedSports[newSportId] = newSportDTO
        }

    }

    return SuccessUpdate(data = updatedSports, isSuccessUpdate = oui)
}
