/*
 * Adapts the callback-based basket presenter to the module's suspending make-bet contract. makeBet
 * passes the request's composite id, coefficient and live flag to addInBasket and suspends until a
 * callback resumes it. On success, the returned basket items are mapped into a Success result. On
 * failure, mapToErrorModel reads the message, status and basket items from the two known basket
 * error types and picks one MakeBetErrorStatus.
 */
package com.norlenor.android.norlenor.data

import com.tortavan.modules.features.api.basket.MakeBetUseCaseCompat
import com.tortavan.modules.features.api.basket.model.BasketMakeBetRequestModel
import com.tortavan.modules.features.api.basket.model.BasketMakeBetResultModel
import com.tortavan.modules.features.api.basket.model.error.MakeBetError
import com.tortavan.modules.features.api.basket.model.error.MakeBetErrorStatus
import com.norlenor.android.norlenor.mapping.AppBasketItemToModuleBasketItemMapper
import com.norlenor.android.norlenor.ui.basket.BasketLoadError
import com.norlenor.android.norlenor.ui.basket.BasketMessageError
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import com.norlenor.android.norlenor.ui.fastbet.FastBetConfig
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MakeBetUseCaseCompatImpl(
    private val basketPresenter: IBasketPresenter,
    private val basketItemMapper: AppBasketItemToModuleBasketItemMapper,
    private val fastBetConfig: FastBetConfig
) : MakeBetUseCaseCompat {

    /**
     * Only the success and failure callbacks resume the continuation, and suspendCoroutine allows
     * exactly one resume. The presenter must therefore invoke exactly one of them for each call,
     * or the caller stays suspended.
     */
    override suspend fun makeBet(
        request: BasketMakeBetRequestModel
    ): BasketMakeBetResultModel = suspendCoroutine { continuation ->
        basketPresenter.addInBasket(
            mEventId = request.compositeId.eventId ?: NO_EVENT_ID,
            eventId = request.compositeId.eventId ?: NO_EVENT_ID,
            pos = request.compositeId.ps,
            k = request.coefficient,
            lvt = request.compositeId.lvt,
            isLive = if (request.isLive) INTEGER_TRUE else INTEGER_FALSE,
            symb = request.symb,
            callbackSuccess = { bsks ->
                val items = bsks.orEmpty().map(basketItemMapper::map)
                val result = BasketMakeBetResultModel.Success(items)
                continuation.resume(result)
            },
            callbackFailed = { throwable, _ ->
                val errorModel = mapToErrorModel(throwable, request)
                val result = BasketMakeBetResultModel.Error(errorModel)
                continuation.resume(result)
            },
            callbackComplete = {}
        )
    }

    private fun mapToErrorModel(
        error: Throwable?,
        request: BasketMakeBetRequestModel
    ): MakeBetError {
        // Only BasketLoadError and BasketMessageError carry a message, status and basket items.
        // Any other throwable, or null, leaves all three null.
        val errorMessage = when (error) {
            is BasketLoadError -> error.messageError
            is BasketMessageError -> error.messageError
            else -> null
        }
        val errorStatus = when (error) {
            is BasketLoadError -> error.status
            is BasketMessageError -> error.status
            else -> null
        }
        val bsks = when (error) {
            is BasketLoadError -> error.bsks
            is BasketMessageError -> error.bsks
            else -> null
        }?.map(basketItemMapper::map)
        // Takes the first returned item whose composite bet id equals the request's id. It is null
        // when no items came back or none matches.
        val itemFromBasket = bsks?.find { it.compositeBetId == request.compositeId }

        // Only a BasketLoadError whose isSessionEndError returns true counts as an authentication
        // failure.
        val isAuthError = error is BasketLoadError && error.isSessionEndError()

        // Branches are checked in order and the first match wins. For example, status "2" with a
        // matched item whose md_st is 0 gives NotEnoughFunds, not ChangedCoefficient. If nothing
        // matches, the result is UnknownError carrying the item's coefficient, or null when there
        // is no item.
        val status = when {
            errorStatus == ERROR_STATUS_NOT_ENOUGH_FUNDS -> MakeBetErrorStatus.NotEnoughFunds
            // The identification status code is read from the injected FastBetConfig instead of a
            // local constant.
            errorStatus == fastBetConfig.errorStatusIdentificationRequired -> {
                MakeBetErrorStatus.IdentificationRequired
            }
            isAuthError -> MakeBetErrorStatus.AuthenticationError
            // Smart casting keeps itemFromBasket non-null here, because md_st can only equal a
            // non-null constant when the item exists.
            itemFromBasket?.md_st == MD_ST_OUTCOME_NOT_ACCEPTED -> {
                MakeBetErrorStatus.OutcomeNotAccepted(itemFromBasket.coefficient)
            }
            itemFromBasket?.md_st == MD_ST_COEFFICIENT_CHANGED -> {
                MakeBetErrorStatus.ChangedCoefficient(itemFromBasket.coefficient)
            }
            else -> MakeBetErrorStatus.UnknownError(itemFromBasket?.coefficient)
        }

        // Keeps the original throwable and the matched item alongside the status, so callers can
        // read more than the status alone.
        return MakeBetError(
            originalError = error,
            status = status,
            errorMessage = errorMessage,
            updatedItem = itemFromBasket
        )
    }

    companion object {

        private const val NO_EVENT_ID = 0L
        private const val INTEGER_TRUE = 1
        private const val INTEGER_FALSE = 0

        /**
         * Status string that selects NotEnoughFunds.
         */
        private const val ERROR_STATUS_NOT_ENOUGH_FUNDS = "2"

        /**
         * md_st codes are compared only on the item that matches the request.
         */
        private const val MD_ST_COEFFICIENT_CHANGED = 0
        private const val MD_ST_OUTCOME_NOT_ACCEPTED = 1
    }
}
