/*
 * Data-class equality compares all three nullable parts, so matching values count as equal ids.
 */
package com.tortavan.modules.features.api.events.model

data class BetCompositeId(
    val eventId: Long?,
    val ps: Int?,
    val lvt: String?,
)
