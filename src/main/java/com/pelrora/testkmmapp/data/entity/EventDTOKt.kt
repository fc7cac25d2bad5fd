/*
 * Compares two events field by field and logs each differing pair through Napier at error level,
 * then returns whether all checked fields matched. id_sp, id_ch and id_ev are never compared.
 */
package com.pelrora.testkmmapp.data.entity

import com.pelrora.testkmmapp.logger.Napier

/**
 * Fields are compared with Kotlin ==, so two nulls count as equal. For example, st_ev 1 vs 2 gives
 * false, while md 5 vs 6 alone still gives true.
 */
fun EventDTO.compare(otherEvent: EventDTO): Boolean {
    // Starts true and is only ever cleared, so no check stops early and every mismatch is logged,
    // not just the first.
    var isSame = true
    if (sc_ev != otherEvent.sc_ev) {
        isSame = false
        Napier.e("testMerge compare thisEvent.sc_ev != otherEvent.sc_ev : $sc_ev ::: ${otherEvent.sc_ev}")
    }
    if (sc_add_ev != otherEvent.sc_add_ev) {
        Napier.e("testMerge compare thisEvent.sc_add_ev != otherEvent.sc_add_ev : $sc_add_ev ::: ${otherEvent.sc_add_ev}")
        isSame = false
    }
    if (st_ev != otherEvent.st_ev) {
        isSame = false
        Napier.e("testMerge compare thisEvent.st_ev != otherEvent.st_ev : $st_ev ::: ${otherEvent.st_ev}")
    }
    if (stat_link != otherEvent.stat_link) {
        isSame = false
        Napier.e("testMerge compare thisEvent.stat_link != otherEvent.stat_link : $stat_link ::: ${otherEvent.stat_link}")
    }
    if (dt_ev != otherEvent.dt_ev) {
        isSame = false
        Napier.e("testMerge compare thisEvent.dt_ev != otherEvent.dt_ev : $dt_ev ::: ${otherEvent.dt_ev}")
    }
    if (name_ht != otherEvent.name_ht) {
        isSame = false
        Napier.e("testMerge compare thisEvent.name_ht != otherEvent.name_ht : $name_ht ::: ${otherEvent.name_ht}")
    }
    if (name_at != otherEvent.name_at) {
        isSame = false
        Napier.e("testMerge compare thisEvent.name_at != otherEvent.name_at : $name_at ::: ${otherEvent.name_at}")
    }
    if (id_ht != otherEvent.id_ht) {
        isSame = false
        Napier.e("testMerge compare thisEvent.id_ht != otherEvent.id_ht : $id_ht ::: ${otherEvent.id_ht}")
    }
    if (id_at != otherEvent.id_at) {
        isSame = false
        Napier.e("testMerge compare thisEvent.id_at != otherEvent.id_at : $id_at ::: ${otherEvent.id_at}")
    }
    if (cn_ch != otherEvent.cn_ch) {
        isSame = false
        Napier.e("testMerge compare thisEvent.cn_ch != otherEvent.cn_ch : $cn_ch ::: ${otherEvent.cn_ch}")
    }
    if (num_sort != otherEvent.num_sort) {
        isSame = false
        Napier.e("testMerge compare thisEvent.num_sort != otherEvent.num_sort : $num_sort ::: ${otherEvent.num_sort}")
    }
    // md and changeType differences are only logged, they don't affect the result
    if (md != otherEvent.md) {
        Napier.e("testMerge compthisEvent.md != otherEvent.md : $md ::: ${otherEvent.md}")
    }
    if (changeType != otherEvent.changeType) {
        Napier.e("testMerge compare thisEvent.changeType != otherEvent.changeType : $changeType ::: ${otherEvent.changeType}")
    }
    // Logs the final verdict on every call, even when the events match.
    Napier.e("testMerge compare EventDTO : $isSame")
    return isSame
}
