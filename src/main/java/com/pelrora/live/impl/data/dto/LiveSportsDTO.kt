/*
 * Wraps the sports map keyed by sport id. Unlike the other wrappers, this map is non-null.
 */
package com.pelrora.live.impl.data.dto

import com.pelrora.line.impl.data.dto.SportIdDTO

data class LiveSportsDTO(
    val value: Map<SportIdDTO, LiveSportDTO>
)
