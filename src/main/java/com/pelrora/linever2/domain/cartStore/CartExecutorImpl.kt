/*
 * Turns cart intents into state messages, labels and repository effects inside an MVIKotlin
 * coroutine executor. Success, failure and recalculate intents only dispatch a recalculate
 * message. A tap hands the bet to fast betting when that mode is on. Otherwise it removes an
 * in-progress bet, or toggles the bet in the cart: a bet already there is removed with a label,
 * and a new one is added unless twenty bets are already held. Repository callbacks report back
 * through dispatch and publish, and each check reads fresh state through getState instead of a
 * cached copy.
 */
package com.pelrora.linever2.domain.cartStore

import bc.betslip.OnBetSuccessAnalytics
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.pelrora.linever2.data.repository.cart.CartRepository
import com.pelrora.linever2.data.repository.cart.CartRepositoryEffect
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData

/**
 * The repository receives add and remove effects; the analytics object runs after a successful
 * add, and passing null skips that call.
 */
internal class CartExecutorImpl(
    private val cartRepository: CartRepository,
    private val onBetSuccessAnalytics: OnBetSuccessAnalytics?
) : CoroutineExecutor<CartIntent, Nothing, CartState, CartMessage, CartLabel>(

) {

    override fun executeIntent(intent: CartIntent, getState: () -> CartState) {
        when (intent) {
            is CartIntent.BetAddedSuccess -> dispatch(CartMessage.ReCalculateState)

            is CartIntent.BetAddedFailed -> dispatch(CartMessage.ReCalculateState)

            CartIntent.ReCalculateState -> dispatch(CartMessage.ReCalculateState)

            is CartIntent.BetTapped -> {
                val cartInputData = intent.cartInputData
                val dataForFastBet = intent.dataForFastBet

                // Fast bet mode takes priority: tap data from the cart input and the fast-bet
                // details is merged into one transfer object and published.
                if (getState().isFastBetEnabled()) {
                    publish(
                        CartLabel.AddToFastBet(
                            fastBetTransferData = FastBetTransferData(
                                betId = cartInputData.betId,
                                outcomeName = cartInputData.outcomeName,
                                outcomeKf = cartInputData.outcomeKf,
                                odinarsOnly = cartInputData.odinarsOnly,
                                homeTeamName = dataForFastBet.homeTeamName,
                                awayTeamName = dataForFastBet.awayTeamName,
                                championshipName = dataForFastBet.championshipName,
                                isLive = dataForFastBet.isLive,
                                typeCh = dataForFastBet.typeCh,
                                isDepEvent = dataForFastBet.isDepEvent,
                                mainEventId = dataForFastBet.mainEventId,
                                liveTime = dataForFastBet.liveTime,
                                startedTime = dataForFastBet.startedTime,

                                )
                        )
                    )
                    // Returning here keeps the tap from also changing the cart.
                    return
                }

                when {
                    // A bet still in progress is removed by its event id, and no label is
                    // published.
                    getState().betInProgress(cartInputData.betId) -> {
                        val cart = CartRepositoryEffect.RemoveFromCart(
                            cartInputData.betId.idEvent.eventId
                        )
                        cartRepository.dispatch(cart)
                        dispatch(CartMessage.ReCalculateState)
                    }

                    else -> {
                        // Presence is read before the removal below is sent, so it reflects the
                        // cart as it was when the bet was tapped.
                        val isExist = getState().betAdded(cartInputData.betId)
                        // The remove effect is sent by event id even when the bet is not in the
                        // cart, so any add below follows a removal for the same event.
                        val cart = CartRepositoryEffect.RemoveFromCart(
                            cartInputData.betId.idEvent.eventId
                        )
                        cartRepository.dispatch(cart)
                        dispatch(CartMessage.ReCalculateState)

                        if (isExist) {
                            publish(
                                CartLabel.RemoveFromCart(
                                    outcomeName = cartInputData.outcomeName,
                                    outcomeFormattedKf = cartInputData.outcomeFormattedKf,
                                )
                            )
                            dispatch(CartMessage.ReCalculateState)
                        } else {
                            // Both counts come from provider functions held in state, so they are
                            // evaluated at this moment.
                            val betInProgressCount: Int = getState().betInProgressCountProvider.invoke()
                            val betInCartCount: Int = getState().betInCartCountProvider.invoke()
                            // Limit example: 12 in progress plus 8 in the cart gives 20, which
                            // publishes the limit error; a total of 19 lets the add go ahead.
                            if (betInProgressCount + betInCartCount >= 20) {
                                publish(CartLabel.AddToCartLimitNumError)
                            } else {
                                // The callbacks run when the repository finishes. On success,
                                // AddToCartSuccess is dispatched, and analytics run only if both
                                // the intent's data and the analytics object are non-null. On
                                // failure, the error text is published and state is recalculated.
                                cartRepository.dispatch(CartRepositoryEffect.AddToCart(
                                    cartInputData = cartInputData,
                                    callbackSuccess = {
                                        dispatch(CartMessage.AddToCartSuccess)
                                        intent.analyticsData?.let { data -> onBetSuccessAnalytics?.execute(data) }
                                    },
                                    callbackFailed = {
                                        publish(CartLabel.AddToCartFailed(it))
                                        dispatch(CartMessage.ReCalculateState)
                                    }
                                ))
                                // Recalculation is also dispatched straight away, without waiting
                                // for either callback.
                                dispatch(CartMessage.ReCalculateState)
                            }
                        }
                    }
                }
            }
        }
    }
}
