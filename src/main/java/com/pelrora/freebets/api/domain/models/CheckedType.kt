/*
 * Tells a single bet, which carries its event and position, apart from the express and system
 * kinds.
 */
package com.pelrora.freebets.api.domain.models

sealed interface CheckedType {
    data class Single(
        val eventId: Long,
        val posId: Int,
    ) : CheckedType

    object Express : CheckedType
    object System : CheckedType
}
