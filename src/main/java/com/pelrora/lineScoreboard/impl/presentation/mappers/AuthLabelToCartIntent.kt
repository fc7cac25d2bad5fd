/*
 * Turns auth store labels into cart intents. Only CanAddToCart gives a BetTapped intent, carrying
 * its cart input, analytics and fast-bet data. AuthorizedAfterOutcomeClick gives null.
 */
package com.pelrora.lineScoreboard.impl.presentation.mappers

import com.pelrora.auth.authStore.AuthLabels
import com.pelrora.linever2.domain.cartStore.CartIntent

/**
 * The when names every AuthLabels case with no else branch, so adding a case breaks compilation
 * here until it is mapped.
 */
internal val authLabelToCartIntent:
        (AuthLabels) -> CartIntent? = { label ->
    when (label) {
        is AuthLabels.AuthorizedAfterOutcomeClick -> null

        is AuthLabels.CanAddToCart -> {
            CartIntent.BetTapped(
                cartInputData = label.cartInputData,
                analyticsData = label.analyticsData,
                dataForFastBet = label.dataForFastBet,
            )
        }
    }
}
