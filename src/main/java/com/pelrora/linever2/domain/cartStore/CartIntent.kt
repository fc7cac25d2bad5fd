/*
 * Lists the inputs the cart executor handles: a bet tap carrying cart, fast-bet and optional
 * analytics data, add success or failure for a bet id, and a plain recalculate request.
 */
package com.pelrora.linever2.domain.cartStore

import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.linever2.data.entity.BetId
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.linever2.domain.cartStore.data.DataForFastBet

 sealed interface CartIntent {


  data class BetTapped(
    val cartInputData: CartInputData,
    val analyticsData: Line2BetClickAnalyticsData?,
    val dataForFastBet: DataForFastBet,
  ) : CartIntent

  data class BetAddedSuccess(
    val betId: BetId,
  ) : CartIntent

  data class BetAddedFailed(
    val betId: BetId
  ) : CartIntent

  object ReCalculateState : CartIntent
}
