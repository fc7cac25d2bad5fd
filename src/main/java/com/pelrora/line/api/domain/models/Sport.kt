/*
 * Holds one sport's name, popularity order and optional championships.
 */
package com.pelrora.line.api.domain.models

data class Sport(
    val id: SportId,
    val name: String,
    val orderPop: Int,
    val championships: Championships?,
    val isNeedRemoveAfterReCheckSportInFilter: Boolean = false,
)
