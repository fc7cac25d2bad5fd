/*
 * Holds one sport's fields, with its championships keyed by Int, and compares two sports field by
 * field. Each difference is logged through Napier at error level, and the result says whether the
 * sports match. The check covers name_sp, ord_pop and the championship count, then hands each of
 * this sport's championships to ChampionshipDTO.compare.
 */
package com.pelrora.testkmmapp.data.entity

import com.pelrora.testkmmapp.logger.Napier

data class SportDTO (
    val id_sp: Int?,
    val col_sp: Int?,
    val chmps: Map<Int, ChampionshipDTO>?,
    val ord_pop: Int?,
    val name_sp: String?,
)

/**
 * id_sp and col_sp are never compared, and a key present only in otherSport is caught only by the
 * size check.
 */
fun SportDTO.compare(otherSport: SportDTO): Boolean {
    var result = true

    if (this.name_sp != otherSport.name_sp) {
        result = false
        Napier.e("testMerge compare thisSport.name_sp != otherSport?.name_sp : ${this.name_sp} ::: ${otherSport.name_sp}")
    }
    if (this.ord_pop != otherSport.ord_pop) {
        result = false
        Napier.e("testMerge compare thisSport.ord_pop != otherSport?.ord_pop : ${this.ord_pop} ::: ${otherSport.ord_pop}")
    }
    if (this.chmps?.size != otherSport.chmps?.size) {
        result = false
        Napier.e(
            "testMerge compare thisSport.chmps?.size != otherSport.chmps?.size : ${this.chmps?.size} ::: ${otherSport.chmps?.size}"
        )
        // Logs the championships whose keys exist on one side only, so the log shows which keys
        // differ.
        this.chmps?.filter { champ ->
            otherSport.chmps?.get(champ.key) == null
        }?.map {
            Napier.e("testMerge compare thisSport.chmps more : ${it.value.name_ch}")
            Napier.e("testMerge compare ${it.value.evts?.size}")
            Napier.e("testMerge compare ${it.value.toString()}")
        }

        otherSport.chmps?.filter { champ ->
            this.chmps?.get(champ.key) == null
        }?.map {
            Napier.e("testMerge compare otherSport.chmps more : ${it.value.name_ch}")
            Napier.e("testMerge compare ${it.value.evts?.size}")
            Napier.e("testMerge compare ${it.value.toString()}")
        }

        if (this.chmps?.size == otherSport.chmps?.size) {
            result = true
        }
    }

    this.chmps?.forEach { champ ->
        val otherChamp = otherSport.chmps?.get(champ.key)
        // Once result is false, the remaining championships are skipped, so only the first
        // mismatch is traced in detail.
        if (result) {
            // A key missing from otherSport counts as a mismatch.
            result = otherChamp?.let { champ.value.compare(it) } ?: run {
                Napier.e("testMerge compare otherChamp != null")
                false
            }
        }
    }

    Napier.e("testMerge compare SportDTO : $result")
    return result
}
