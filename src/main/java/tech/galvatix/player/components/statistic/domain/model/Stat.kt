/*
 * Internal statistic definition whose count is a mutable AtomicInteger, so the remaining repeats
 * can change in place.
 */
package tech.galvatix.player.components.statistic.domain.model

import java.util.concurrent.atomic.AtomicInteger

class Stat(
    val name: String,
    val urlTemplate: String?,
    val start: Double,
    val delay: Double,
    val body: String?,
    val method: String,
    val count: AtomicInteger,
    val isInfinityRepeat: Boolean,
)
