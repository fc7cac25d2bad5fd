/*
 * Stored VIP flag for one event, plus whether its automatic single-VIP toggle is frozen.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity

data class SingleVip(
    val isVip: Boolean,
    val eventId: Long,
    val isAutoVipSingleToggleFrozen: Boolean,
)
