/*
 * Builds the callbacks that a bet cell hands to the basket add request, closing over that cell's
 * views, event id and cancel action. The failure and success builders both first drop the event
 * from BasketController's in-progress adds, so the cell no longer counts as pending. The failure
 * callback passes the error on and cancels the cell. Unless fast bet is on or the failure is a
 * freeze, it also shows a toast chosen by the error type. The success callback either hands the
 * first item to the fast-bet handler or cancels the cell and gives its checkout view the checkout
 * background.
 */
package com.norlenor.android.norlenor.ui.basket.mvp

import android.view.View
import android.widget.TextView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.ResultBet
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.network.NetworkDisconnectedError
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.BetItemBackgroundInfo
import com.norlenor.android.norlenor.ui.basket.BasketLoadError
import com.norlenor.android.norlenor.ui.basket.BasketMessageError

import java.net.UnknownHostException

class BasketCallbackInvoke(
    private val tvCoeff: TextView?,
    private val tvName: TextView?,
    private val container: View?,
    private val eventId: Long?,
    private val currentCancelCallback: () -> Unit,
    private val resultBet: ResultBet?,
    private val leftText : String?,
    private val rightText : String?,
    private val betItemBackgroundInfo: BetItemBackgroundInfo
) {

    fun getFailedCallback(failedCallback: (Throwable?) -> Unit) =
        { error: Throwable?, isFreeze: Boolean ->
            BasketController.removeInProgressAddBets(eventId)
            failedCallback.invoke(error)
            currentCancelCallback.invoke()
            if (!FastBetController.isFastBetEnabled && !isFreeze && error != null) {

                // let runs even with a null context, so the when always picks a message; the elvis
                // fallback applies only when the chosen branch yields null, as the network branch
                // does when there is no context.
                val errorMessage = tvCoeff?.context.let {
                    when (error) {
                        is NetworkDisconnectedError, is UnknownHostException -> {
                            it?.getString(R.string.network_disconnected)
                        }
                        is BasketLoadError -> {
                            error.messageError
                        }
                        is BasketMessageError -> {
                            error.messageError
                        }
                        else -> {
                            // An unknown error prints its stack trace and shows the failed title
                            // joined to its message, e.g. "Title: timeout".
                            error.printStackTrace()
                            "${it?.getString(R.string.basket_bet_failed_title)
                            }: ${error.message}"
                        }
                    }
                }?: tvCoeff?.context?.getString(R.string.get_data_failed)

                // A null message is shown as an empty string rather than skipped.
                NotificationToast.showFailedToast(
                    errorMessage ?: "",
                    tvCoeff?.context
                )
            }
        }

    fun getSuccessCallback(successBetCallback: (BasketItem) -> Unit) =
        { basket: List<BasketItem>? ->
            BasketController.removeInProgressAddBets(eventId)
            if (FastBetController.isFastBetEnabled) {
                // In fast-bet mode only the first returned item is handed on, and the cell is not
                // cancelled.
                successBetCallback.invoke(basket?.first()!!)
            } else {
                currentCancelCallback.invoke()
                // The view to restyle is chosen from the coefficient, name and container views
                // that the cell supplied.
                val checkoutBetView = BetItemBackgroundInfo.getCheckoutView(
                    tvCoef = tvCoeff,
                    tvName = tvName,
                    container = container
                )
                checkoutBetView?.setBackgroundResource(betItemBackgroundInfo.checkoutBetBottomBackgroundResource)
            }
        }

    /**
     * Returns the given callback unchanged, so completion needs no cell-specific work.
     */
    fun getCompleteCallback(completeCallback: () -> Unit) =
        completeCallback
}
