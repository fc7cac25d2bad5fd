/*
 * Holds the chosen sorting type and video filter together.
 */
package com.pelrora.live.api.domain.models

data class LiveSettings(
    val sortingType: LiveSortingType,
    val videoFilterType: LiveVideoFilterType
)
