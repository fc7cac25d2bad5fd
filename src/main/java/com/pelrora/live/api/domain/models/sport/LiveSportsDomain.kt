/*
 * Wraps a map from each sport id to its sport entry.
 */
package com.pelrora.live.api.domain.models.sport

import com.pelrora.line.api.domain.models.SportId

data class LiveSportsDomain(
    val value: Map<SportId, LiveSportDomain>
)
