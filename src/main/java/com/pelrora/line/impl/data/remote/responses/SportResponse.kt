/*
 * Holds one sport decoded from a remote JSON response, with nested championship data mapped by
 * integer keys.
 */
package com.pelrora.line.impl.data.remote.responses

import kotlinx.serialization.Serializable

/**
 * Only id_sp is required, so decoding fails without it; any other absent key decodes to null, and
 * map keys must parse as integers.
 */
@Serializable
data class SportResponse(
    val id_sp: Int,
    val cnt: CntResponse? = null,
    val cnt_ext: Map<Int, Int>? = null,
    val col_sp: Int? = null,
    val cols: Map<Int, Int>? = null,
    val name_sp: String? = null,
    val next_ev: String? = null,
    val ord_pop: Int? = null,
    val order: Int? = null,
    val video: Int? = null,
    val chmps: Map<Int, ChampionshipResponse>? = null,
)
