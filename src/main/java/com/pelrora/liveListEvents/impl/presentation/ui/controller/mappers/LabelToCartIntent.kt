/*
 * Turns auth labels into cart intents. CanAddToCart becomes a BetTapped intent that carries its
 * cart, analytics and fast-bet data.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers

import com.pelrora.auth.authStore.AuthLabels
import com.pelrora.linever2.domain.cartStore.CartIntent

val labelToCartIntent: (AuthLabels) -> CartIntent? = {
    when (it) {
        is AuthLabels.AuthorizedAfterOutcomeClick -> {
            // Null means no cart intent. authLabelToUiLabel handles this label instead.
            null
        }
        is AuthLabels.CanAddToCart -> {
            CartIntent.BetTapped(
                cartInputData = it.cartInputData,
                analyticsData = it.analyticsData,
                dataForFastBet = it.dataForFastBet
            )
        }
    }
}
