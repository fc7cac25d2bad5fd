/*
 * Decoded form of one sport: every field may be null, and championships are keyed by integer; only
 * id_sp has no default.
 */
package com.pelrora.testkmmapp.data.network.responses

import kotlinx.serialization.Serializable

@Serializable
data class  SportResponse (
    val id_sp: Int?,
    val col_sp: Int? = null,
    val chmps: Map<Int, ChampionshipResponse>? = null,
    val ord_pop: Int? = null,
    val name_sp: String? = null
)
