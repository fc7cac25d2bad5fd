package com.norlenor.android.norlenor.ui.kmmcompat.cart

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.cart.OnCancelDialogThrowable
import com.norlenor.android.norlenor.network.NetworkDisconnectedError
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.basket.BasketLoadError
import com.norlenor.android.norlenor.ui.basket.BasketMessageError
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.pelrora.linever2.data.repository.cart.CartRepository
import com.pelrora.linever2.data.repository.cart.CartRepositoryEffect
import java.net.UnknownHostException
import redesign.extensions.toInt

class CartRepositoryImpl(
    private val presenter: IBasketPresenter,
) : CartRepository {

    private val errorStatusDependentEvents = "103"
    private val errorStatusDependentChamps = "104"

    override fun dispatch(effect: CartRepositoryEffect) {
        when (effect) {
            is CartRepositoryEffect.AddToCart -> {
                val cartInputData = effect.cartInputData
                val betId = cartInputData.betId
                // The bet is marked in progress before the request and cleared on success, failure
                // and removal alike, so it never stays pending.
                BasketController.addInProgressAddBets(cartInputData.toShortBasketItem())
                val eventId = betId.idEvent.eventId.toLong()

                val ps = betId.ps
                presenter.addInBasket(
                    eventId,
                    eventId,
                    ps,
                    cartInputData.outcomeKf,
                    (betId.lvt ?: betId.lv)?.toString(),
                    cartInputData.isLive.toInt(),
                    "",
                    callbackSuccess = {
                        BasketController.removeInProgressAddBets(eventId)
                        effect.callbackSuccess()
                    },
                    callbackFailed = { t, silentlyOk ->
                        BasketController.removeInProgressAddBets(eventId)

                        failedCallbackMessage(t, silentlyOk)?.let { errorMessage ->
                            effect.callbackFailed(errorMessage)
                        }
                    },
                    callbackComplete = { },
                )
            }

            is CartRepositoryEffect.RemoveFromCart -> {
                val eventId = effect.eventId.toLong()
                // Pending requests are cancelled before the in-progress mark and map entry are
                // dropped, so a late callback finds nothing to restore.
                presenter.cancelBetRequests(eventId)
                BasketController.removeInProgressAddBets(eventId)

                BasketController.removeFromMap(eventId)
            }
        }
    }

    private fun failedCallbackMessage(t: Throwable?, isHandlerUpdate: Boolean): String? =
        NavigationDrawerActivity.activity?.get().run {
            // With fast bet enabled, a handler update, or no throwable, the raw message is shown,
            // falling back to the generic failed title.
            if (FastBetController.isFastBetEnabled ||
                isHandlerUpdate ||
                t == null
            ) {
                return@run t?.localizedMessage
                    ?: this?.getTranslatableText(R.string.basket_bet_failed_title)
            }

            when(t){
                is NetworkDisconnectedError, is UnknownHostException -> {
                    this?.getTranslatableText(R.string.common_error_network_disconnected)
                }

                is BasketLoadError -> {
                    t.messageError
                }
                is BasketMessageError -> {
                    // Statuses 103 and 104 both map to the dependent-events message instead of the
                    // server text.
                    if (t.status == errorStatusDependentEvents || t.status == errorStatusDependentChamps){
                        this?.getTranslatableText(R.string.basket_bet_failed_dependent_events_title)
                    } else {
                        t.messageError
                    }
                }

                is OnCancelDialogThrowable -> {
                    t.printStackTrace()
                    // A cancelled dialog yields null, so callbackFailed is never invoked and no
                    // message is shown.
                    return@run null
                }

                else -> {
                    t.printStackTrace()
                    // The generic title gets ": message" appended only when the throwable has a
                    // non-empty message.
                    this?.getTranslatableText(R.string.basket_bet_failed_title) + if (t.message.isNullOrEmpty()) "" else ": ${t.message}"
                }
            } ?: this?.getTranslatableText(R.string.common_error_message)
        }
}
