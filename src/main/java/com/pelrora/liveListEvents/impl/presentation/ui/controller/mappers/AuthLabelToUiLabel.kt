/*
 * Maps auth store labels to live-list screen labels. AuthorizedAfterOutcomeClick becomes
 * Authorized and CanAddToCart yields null, the reverse of labelToCartIntent.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers

import com.pelrora.auth.authStore.AuthLabels
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView

val authLabelToUiLabel: (AuthLabels) -> LiveListEventsScreenView.LiveListEventsScreenLabelUi? = {
    when (it) {
        is AuthLabels.AuthorizedAfterOutcomeClick -> {
            // The label's cart input and analytics data are passed across unchanged.
            LiveListEventsScreenView.LiveListEventsScreenLabelUi.Authorized(
                cartInputData = it.cartInputData,
                analyticsData = it.analyticsData
            )
        }
        is AuthLabels.CanAddToCart -> null
    }
}
