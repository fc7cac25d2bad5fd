/*
 * Folds an incoming event update into an existing event, keeping this event's value wherever the
 * update leaves a field null.
 */
package com.pelrora.testkmmapp.data.entity

fun EventDTO.merge(other: EventDTO): EventDTO {
    // If both md values are set and this one is at least the other's, the update is ignored. For
    // example, md 7 vs 5 returns this unchanged. A null md on either side goes on to merge.
    if (md != null && other.md != null && md >= other.md) return this
    val scEv = this.sc_ev
    val scAddEv = this.sc_add_ev
    val stEv = this.st_ev
    val statLink = this.stat_link
    val dtEv = this.dt_ev
    val cnCh = this.cn_ch
    val numSort = this.num_sort
    val md = this.md
    // Names, team ids and changeType always stay as in this event, and dt_ev from other also
    // counts as missing when it is empty.
    return copy(
        sc_ev = if (other.sc_ev != null) other.sc_ev else scEv,
        sc_add_ev = if (other.sc_add_ev != null) other.sc_add_ev else scAddEv,
        st_ev = if (other.st_ev != null) other.st_ev else stEv,
        stat_link = if (other.stat_link != null) other.stat_link else statLink,
        dt_ev = if (other.dt_ev.isNullOrEmpty()) dtEv else other.dt_ev,
        cn_ch = if (other.cn_ch != null) other.cn_ch else cnCh,
        num_sort = if (other.num_sort != null) other.num_sort else numSort,
        md = if (other.md != null) other.md else md,
        changeType = this.changeType,
    )
}
