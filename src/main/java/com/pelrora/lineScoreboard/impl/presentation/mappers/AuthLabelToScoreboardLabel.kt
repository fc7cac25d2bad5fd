/*
 * Mirrors the auth-to-cart mapping. AuthorizedAfterOutcomeClick becomes an Authorized screen label
 * with cart input and analytics data, and CanAddToCart gives null.
 */
package com.pelrora.lineScoreboard.impl.presentation.mappers

import com.pelrora.auth.authStore.AuthLabels
import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView

internal val authLabelToUiLabel:
        (AuthLabels) -> LineScoreboardView.LabelUI? = { label ->
    when (label) {
        is AuthLabels.AuthorizedAfterOutcomeClick -> {
            // Only these two fields are passed to the screen label. The fast-bet data used for
            // cart intents is not passed.
            LineScoreboardView.LabelUI.Authorized(
                cartInputData = label.cartInputData,
                analyticsData = label.analyticsData,
            )
        }

        is AuthLabels.CanAddToCart -> null
    }
}
