/*
 * Holds two image slots each for the home and away side.
 */
package com.pelrora.lineScoreboard.api.domain.models

data class LineScoreboardImageInfoDomain(
    val homeSource1: ImageType,
    val homeSource2: ImageType,
    val awaySource1: ImageType,
    val awaySource2: ImageType,
)
