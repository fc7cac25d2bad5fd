/*
 * Events for removal from the betslip; only a full clear exists.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.entity

sealed class RemovingEvent {
    object FullCleared: RemovingEvent()
}
