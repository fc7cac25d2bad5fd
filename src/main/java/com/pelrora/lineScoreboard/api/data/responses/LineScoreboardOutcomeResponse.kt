/*
 * Decoded outcome entry for kotlinx.serialization; every property has a default, so absent JSON
 * keys become null or empty.
 */
package com.pelrora.lineScoreboard.api.data.responses

import kotlinx.serialization.Serializable

/**
 * order_type accepts JSON null, but data and rows are non-nullable, so by default a JSON null
 * there fails decoding.
 */
@Serializable
data class LineScoreboardOutcomeResponse(
    val order: Int? = null,
    val name: String? = null,
    val type_site: Int? = null,
    val is_dop_stat: Int? = null,
    val is_open: Int? = null,
    val rows_tpl: Int? = null,
    val order_type: List<String>? = emptyList(),
    val data: Map<String, OutcomeDataResponse> = emptyMap(),
    val rows: Map<String, OutcomeRowResponse> = emptyMap(),
    val iso_f: String? = null,
    val iso_s: String? = null,
)
