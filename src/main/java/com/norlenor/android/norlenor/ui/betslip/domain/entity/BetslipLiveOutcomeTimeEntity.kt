/*
 * Carries a live outcome's event and sport ids, its state, and nullable minute and time-type
 * fields.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.entity

data class BetslipLiveOutcomeTimeEntity(
    val eventId: Long,
    val eventSportId: Long,
    val outcomeState: OutcomeStateEntity,
    val minutes: String?,
    val timeMinutesMd: String?,
    val stopMin: String?,
    val modifyMin: String?,
    val timeTypeFl: Int?,
    val timeType: Int?,
    val timeName: String?
)
