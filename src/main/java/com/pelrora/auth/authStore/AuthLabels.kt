/*
 * Labels the executor publishes after an outcome click.
 */
package com.pelrora.auth.authStore

import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.linever2.domain.cartStore.data.DataForFastBet

sealed interface AuthLabels {
    /**
     * Published when the check returns false; it drops the fast-bet data the intent carried.
     */
    data class AuthorizedAfterOutcomeClick(
        val cartInputData: CartInputData,
        val analyticsData: Line2BetClickAnalyticsData?
    ) : AuthLabels
    /**
     * Published when the check returns true; it copies all three intent fields.
     */
    data class CanAddToCart(
        val cartInputData: CartInputData,
        val analyticsData: Line2BetClickAnalyticsData?,
        val dataForFastBet: DataForFastBet
    ) : AuthLabels
}
