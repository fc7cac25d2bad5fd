/*
 * Intents the auth store accepts. An outcome click carries the cart input, optional analytics and
 * fast-bet data through to the executor.
 */
package com.pelrora.auth.authStore

import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.linever2.domain.cartStore.data.DataForFastBet

sealed interface AuthIntent {
    data class OnOutcomeClick(
        val cartInputData: CartInputData,
        val analyticsData: Line2BetClickAnalyticsData?,
        val dataForFastBet: DataForFastBet
    ) : AuthIntent
}
