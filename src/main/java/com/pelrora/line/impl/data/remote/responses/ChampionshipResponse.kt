/*
 * Decodes one championship from a remote response, holding its events keyed by integer and its
 * column data, with every field but id_ch nullable.
 */
package com.pelrora.line.impl.data.remote.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, fields with defaults may be missing from the input, while num_sort
 * through isTest must be present, even as null; isTest reads the is_test key.
 */
@Serializable
data class ChampionshipResponse(
    val id_ch: Int, // id
    val name_ch: String? = null, // название чемпионата
    val cn_ch: Int? = null,
    val evts: Map<Int, EventResponse>? = null, // список событий
    val type_ch: Long? = null,
    val cols: Map<Int, Int>? = null, // колонки
    val col_ch: Int? = null, // колонка
    val num_sort: Int?,
    val order: Int?, // сортировка колонок
    val next_ev: String?, // след событие
    val order_type: List<String>?, // порядок колонок
    @SerialName("is_future")
    val is_future: Int?,
    @SerialName("is_test")
    val isTest: Int?,
) {
}
