/*
 * Holds one event record decoded from a network response: a required integer id plus optional text
 * and number fields.
 */
package com.pelrora.testkmmapp.data.network.responses

import kotlinx.serialization.Serializable

/**
 * Only id_ev must appear in the input; a missing key for any other property decodes as null
 * through its default.
 */
@Serializable
data class EventResponse(
    val id_ev: Int,
    val sc_ev: String? = null,
    val score_ev: String? = null,
    val sc_add_ev: String? = null,
    val st_ev: Int? = null,
    val stat_link: String? = null,
    val dt_ev: String? = null,
    val name_ht: String? = null,
    val name_at: String? = null,
    val id_ht: Int? = null,
    val id_at: Int? = null,
    val cn_ch: Int? = null,
    val num_sort: Int? = null,
    val md: Int? = null,
    var a : String? = null
)
