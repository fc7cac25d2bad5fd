/*
 * Checks whether two championships hold the same data and returns true only when every check
 * passes. Each difference it finds is logged through Napier.e. Count, name and type are compared
 * directly, while events are compared pairwise by id using EventDTO.compare. When the event counts
 * differ, the ids present on only one side are logged as well.
 */
package com.pelrora.testkmmapp.data.entity

import com.pelrora.testkmmapp.logger.Napier

fun ChampionshipDTO.compare(otherChamp: ChampionshipDTO) : Boolean {
    var ouiChamp = true

    if (cn_ch != otherChamp.cn_ch) {
        ouiChamp = false
        Napier.e("testMerge compare thisChamp.cn_ch != otherChamp.cn_ch : " + cn_ch + " ::: " + otherChamp.cn_ch)
    }

    if (this.name_ch != otherChamp.name_ch) {
        ouiChamp = false
        Napier.e("testMerge compare thisChamp.name_ch != otherChamp.name_ch : " + this.name_ch + " ::: " + otherChamp.name_ch)
    }

    // On a size mismatch the result becomes false, and entries on either side with no match on the
    // other are logged.
    if (this.evts?.size != otherChamp.evts?.size) {
        Napier.e("testMerge compare thisChamp.evts?.size != otherChamp.evts?.size : " + evts?.size + " ::: " + otherChamp.evts?.size)

        if (ouiChamp) {
            if (evts?.size == otherChamp.evts?.size) {
                ouiChamp = true
            } else {
                ouiChamp = false
            }
        }

        val thisEvtIsMore = this.evts?.filter { otherChamp.evts?.get(it.key) == null }
        thisEvtIsMore?.forEach {
            Napier.e("testMerge compare thisChamp.evts more : " + it.value.name_ht + " :: " + it.value)
        }

        val otherEvtIsMore = otherChamp.evts?.filter { this.evts?.get(it.key) == null }
        otherEvtIsMore?.forEach {
            Napier.e("testMerge compare otherChamp.evts more : " + it.value.name_ht + " :: " + it.value)
        }
    }

    // Only this championship's events are walked, and once the result is false, later events are
    // no longer compared. An event with no counterpart in the other championship fails the check.
    evts?.forEach {
        entry ->
        val nextEvent = entry.value
        val otherEvent = otherChamp.evts?.get(entry.key)

        if (ouiChamp) {
            val oui = if (otherEvent != null) {
                nextEvent.compare(otherEvent)
            } else {
                Napier.e("testMerge compare otherEvent != null")
                false
            }
            if (oui) {
                ouiChamp = true
            } else {
                ouiChamp = false
            }
        }
    }

    // type_ch is checked last, so it can still turn an otherwise passing result false.
    if (type_ch != otherChamp.type_ch) {
        ouiChamp = false
        Napier.e("testMerge compare thisChamp.type_ch != otherChamp.type_ch : " + this.type_ch + " ::: " + otherChamp.type_ch)
    }

    Napier.e("testMerge compare ChampionshipDTO : $ouiChamp")
    return ouiChamp
}
