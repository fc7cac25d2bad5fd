/*
 * Lists one-shot events that ask observers to set scroll analytics for the live or line list; the
 * executor only sends true.
 */
package com.pelrora.popular.impl.presentation.liveLineTypeCheckStore

sealed interface LiveLineTypeCheckLabels {
    data class ChangeLiveBetScrollAnalyticsState(val isEnabled: Boolean) : LiveLineTypeCheckLabels
    data class ChangeLineBetScrollAnalyticsState(val isEnabled: Boolean) : LiveLineTypeCheckLabels
}
