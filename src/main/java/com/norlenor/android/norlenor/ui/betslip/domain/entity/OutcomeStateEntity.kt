/*
 * Tells whether a betslip outcome is available or locked for betting.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.entity

enum class OutcomeStateEntity {
    AVAILABLE,LOCKED
}
