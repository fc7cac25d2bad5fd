/*
 * Holds sports keyed by Int along with three optional Md values.
 */
package com.pelrora.testkmmapp.data.entity

data class BaseSportsDTO(
    val sportsMap: Map<Int, SportDTO>,
    val socketMd: Int? = null,
    val restMd: Int? = null,
    val firstSocketMd: Int? = null
)
