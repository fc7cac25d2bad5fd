package com.pelrora.line.impl.data.repositories2

import com.pelrora.line.impl.data.dto.SportsMapDTO

// Drops deleted events, then championships and sports left with no events
internal fun SportsMapDTO.filter(): SportsMapDTO =
    this.copy(
        sports = this.sports.copy(
            value = this.sports.value.mapValues { sport ->
                sport.value.copy(
                    champs = sport.value.champs.copy(
                        value = sport.value.champs.value?.mapValues { champ ->
                            champ.value.copy(
                                events = champ.value.events.copy(
                                    value = champ.value.events.value?.filterValues {
                                        // Events whose id appears in delEvents are removed before
                                        // the checks for empty groups below.
                                        this.delEvents.contains(it.id.value).not()
                                    }
                                )
                            )
                        }?.filter {
                            // Only a list that is known to be empty is dropped; a null events
                            // value keeps the championship.
                            it.value.events.value?.isEmpty() != true
                        }
                    )
                )
            }.filter {
                // Null champs keep the sport too; delEvents is cleared because it has already been
                // applied.
                it.value.champs.value?.isEmpty() != true
            }
        ),
        delEvents = emptyList()
    )
