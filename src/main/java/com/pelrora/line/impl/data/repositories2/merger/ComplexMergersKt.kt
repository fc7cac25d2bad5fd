/*
 * Builds five strategies for merging an old SportsMapDTO with a new one. Each strategy is a chain
 * of nested merge calls that goes from the sports map down through sports and championships, and
 * sometimes down to events. At every level it passes either a lambda or null as the filter and as
 * the merge action. The strategies differ in how deep the chain goes and at which level a key
 * filter is given. The three filter lambdas all check an old item against the second key set they
 * receive.
 */
package com.pelrora.line.impl.data.repositories2.merger

import com.pelrora.line.impl.data.dto.ChampionshipDTO
import com.pelrora.line.impl.data.dto.ChampionshipIdDTO
import com.pelrora.line.impl.data.dto.EventDTO
import com.pelrora.line.impl.data.dto.EventIdDTO
import com.pelrora.line.impl.data.dto.SportDTO
import com.pelrora.line.impl.data.dto.SportIdDTO
import com.pelrora.line.impl.data.dto.SportsMapDTO

// Passed explicitly where no filtering of old items is wanted
private val SKIP_FILTER: Nothing? = null

// Passed explicitly where nested data is not merged
private val SKIP_MERGE: Nothing? = null

/**
 * Filter shape for events: three key sets, then the old event being checked. The filters in this
 * file read only the second set.
 */
private typealias TEventsFilter = (Set<EventIdDTO>, Set<EventIdDTO>, Set<EventIdDTO>, EventDTO) -> Boolean

/**
 * Returns true only when the old event's id is in the second set. For example, with {1, 2}, an id
 * of 2 gives true and an id of 3 gives false. It is public, so code outside this file can pass it
 * as well.
 */
val TAKE_ONLY_NEW_EVENTS: TEventsFilter = { _, newKeys, _, oldValue ->
    newKeys.contains(oldValue.id)
}

private typealias TChampionshipsFilter = (Set<ChampionshipIdDTO>, Set<ChampionshipIdDTO>, Set<ChampionshipIdDTO>, ChampionshipDTO) -> Boolean

/**
 * Also returns true for any old championship whose isDepChamp is set, even when its idCh is
 * missing from the second set.
 */
private val TAKE_ONLY_NEW_CHAMPIONSHIPS_OR_STATISTIC_CHAMPIONSHIPS: TChampionshipsFilter = { _, newKeys, _, oldValue ->
    newKeys.contains(oldValue.idCh) || oldValue.isDepChamp
}

private typealias TSportsFilter = (Set<SportIdDTO>, Set<SportIdDTO>, Set<SportIdDTO>, SportDTO) -> Boolean

/**
 * Same membership test as the event filter, applied to sport ids.
 */
private val TAKE_ONLY_NEW_SPORTS: TSportsFilter = { _, newKeys, _, oldValue ->
    newKeys.contains(oldValue.id)
}

/**
 * The sports filter applies at sport level. SKIP_MERGE is the merge action for each sport, so
 * nothing below a sport gets a lambda.
 */
fun mergeWithUpdateSportsAndRemovingNotActualSports(
    oldSportsMapDTO: SportsMapDTO,
    newSportsMapDTO: SportsMapDTO
): SportsMapDTO =
        oldSportsMapDTO.merge(newSportsMapDTO) { oldSportsDTO, newSportsDTO ->
            oldSportsDTO.mergeSportsDTO(newSportsDTO, filter = TAKE_ONLY_NEW_SPORTS) { oldSportDTO, newSportDTO ->
                oldSportDTO.merge(newSportDTO, SKIP_MERGE)
            }
        }

/**
 * Sports get no filter here. Championships are checked with the championship predicate, and each
 * championship gets null as its merge action, so events get no lambda.
 */
fun mergeWithUpdateSportsAndChampsWithSpecificRemovingChamps(
    oldSportsMapDTO: SportsMapDTO,
    newSportsMapDTO: SportsMapDTO
): SportsMapDTO =
        oldSportsMapDTO.merge(newSportsMapDTO) { oldSportsDTO, newSportsDTO ->
            oldSportsDTO.mergeSportsDTO(newSportsDTO, filter = SKIP_FILTER) { oldSportDTO, newSportDTO ->
                oldSportDTO.merge(newSportDTO) { oldChampionshipsDTO, newChampionshipsDTO ->
                    oldChampionshipsDTO.mergeChampionshipsDTO(
                            newChampionshipsDTO,
                            filter = TAKE_ONLY_NEW_CHAMPIONSHIPS_OR_STATISTIC_CHAMPIONSHIPS
                    ) { oldChampionshipDTO, newChampionshipDTO ->
                        oldChampionshipDTO.merge(newChampionshipDTO, SKIP_MERGE)
                    }
                }
            }
        }

/**
 * Same nesting as the function above, but the filter is null at both the sport and championship
 * levels.
 */
fun mergeWithUpdateSportsAndChampsWithoutRemovingItems(
    oldSportsMapDTO: SportsMapDTO,
    newSportsMapDTO: SportsMapDTO
): SportsMapDTO =
        oldSportsMapDTO.merge(newSportsMapDTO) { oldSportsDTO, newSportsDTO ->
            oldSportsDTO.mergeSportsDTO(newSportsDTO, filter = SKIP_FILTER) { oldSportDTO, newSportDTO ->
                oldSportDTO.merge(newSportDTO) { oldChampionshipsDTO, newChampionshipsDTO ->
                    oldChampionshipsDTO.mergeChampionshipsDTO(
                            newChampionshipsDTO,
                            filter = SKIP_FILTER
                    ) { oldChampionshipDTO, newChampionshipDTO ->
                        oldChampionshipDTO.merge(newChampionshipDTO, SKIP_MERGE)
                    }
                }
            }
        }

/**
 * The deepest chain, reaching events. Events are checked with TAKE_ONLY_NEW_EVENTS, and
 * simpleEventDTOMerge is the event merge action.
 */
fun mergeWithUpdateAllDataAndRemovingNotActualEvents(
    oldSportsMapDTO: SportsMapDTO,
    newSportsMapDTO: SportsMapDTO
): SportsMapDTO =
        oldSportsMapDTO.merge(newSportsMapDTO) { oldSportsDTO, newSportsDTO ->
            oldSportsDTO.mergeSportsDTO(newSportsDTO, filter = SKIP_FILTER) { oldSportDTO, newSportDTO ->
                oldSportDTO.merge(newSportDTO) { oldChampionshipsDTO, newChampionshipsDTO ->
                    oldChampionshipsDTO.mergeChampionshipsDTO(newChampionshipsDTO, filter = SKIP_FILTER) { oldChampionshipDTO, newChampionshipDTO ->
                        oldChampionshipDTO.merge(newChampionshipDTO) { oldEventsDTO, newEventsDTO ->
                            oldEventsDTO.mergeEventsDTO(
                                newEventsDTO,
                                filter = TAKE_ONLY_NEW_EVENTS,
                                mergeAction = { oldEventDTO, newEventDTO ->
                                    oldEventDTO.simpleEventDTOMerge(newEventDTO)
                                }
                            )
                        }
                    }
                }
            }
        }

/**
 * Same as the function above except the event filter is null, so the filter is null at every
 * level.
 */
fun mergeWithUpdateAllDataWithoutRemovingItems(
    oldSportsMapDTO: SportsMapDTO,
    newSportsMapDTO: SportsMapDTO
): SportsMapDTO =
        oldSportsMapDTO.merge(newSportsMapDTO) { oldSportsDTO, newSportsDTO ->
            oldSportsDTO.mergeSportsDTO(newSportsDTO, filter = SKIP_FILTER) { oldSportDTO, newSportDTO ->
                oldSportDTO.merge(newSportDTO) { oldChampionshipsDTO, newChampionshipsDTO ->
                    oldChampionshipsDTO.mergeChampionshipsDTO(newChampionshipsDTO, filter = SKIP_FILTER) { oldChampionshipDTO, newChampionshipDTO ->
                        oldChampionshipDTO.merge(newChampionshipDTO) { oldEventsDTO, newEventsDTO ->
                            oldEventsDTO.mergeEventsDTO(newEventsDTO, filter = SKIP_FILTER, mergeAction = { oldEventDTO, newEventDTO ->
                                oldEventDTO.simpleEventDTOMerge(newEventDTO)
                            })
                        }
                    }
                }
            }
        }
