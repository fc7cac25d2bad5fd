/*
 * Flattens every championship's events into one list, in map iteration order. A championship whose
 * events or event map is null adds nothing.
 */
package com.pelrora.live.api.domain.models.championship

import com.pelrora.live.api.domain.models.event.LiveEventDomain

fun LiveChampionshipsDomain.allMainEvents(): List<LiveEventDomain> =
    mutableListOf<LiveEventDomain>().also { list ->
        value.values.forEach {
            list.addAll(it.events?.value?.values ?: emptyList())
        }
    }
