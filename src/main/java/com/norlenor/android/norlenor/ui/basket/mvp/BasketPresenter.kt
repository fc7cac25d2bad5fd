package com.norlenor.android.norlenor.ui.basket.mvp

import com.norlenor.android.norlenor.base.mvp.BasePresenter
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.network.response.BasketsResponse
import com.norlenor.android.norlenor.network.response.CompositeBetId
import com.norlenor.android.norlenor.singletones.BasketController

import io.reactivex.disposables.CompositeDisposable

/**
 * Presenter for basket requests; every stream is bound to its lifecycle through compose(this).
 */
class BasketPresenter(model: IBasketModel) : BasePresenter<IBasketView, IBasketModel>(model), IBasketPresenter {

    /**
     * Stored only when an add fails, so that later refreshes reuse the same handlers.
     */
    private lateinit var successBasketCallback: (List<BasketItem>) -> Unit
    private lateinit var failedBasketCallback: (Throwable, Boolean) -> Unit
    /**
     * Recreated on each attachView, so cancelBetRequests throws if called before a view is
     * attached.
     */
    private lateinit var compositeBetIdsList : ArrayList<CompositeBetId?>

    override fun addInBasket(
        mEventId: Long,
        eventId: Long,
        pos: Int?,
        k: Double?,
        lvt: String?,
        isLive: Int,
        symb: String?,
        callbackSuccess: (List<BasketItem>) -> Unit,
        callbackFailed: (Throwable, Boolean) -> Unit,
        callbackComplete: () -> Unit
    ) {
        // Reloads the basket and runs the completion callback.
        val addInBasketUpdateCallback: () -> Unit = {
            this.successBasketCallback = callbackSuccess
            this.failedBasketCallback = callbackFailed
            updateBasket(successBasketCallback, failedBasketCallback)
            callbackComplete.invoke()
        }

        // An event already present in the basket is rejected, and no request is sent for it. A
        // null mEventId counts as 0.
        if(BasketController.bets.none {
            (it.mEventId ?: 0L) == mEventId }){
            BasketController.addInProgressAddBets(mEventId)
            model.addInBasket(eventId, pos, k, lvt, isLive, symb)
                .compose(this)
                .subscribe(callbackSuccess, fun(error : Throwable) {
                    // On a failed add the basket is reloaded from the server before the failure is
                    // reported.
                    addInBasketUpdateCallback.invoke()
                    BasketController.removeInProgressAddBets(mEventId)
                    callbackFailed(error, false)
                })
        } else {
            // Text of the error shown to the user when the event is already in the basket.
            callbackFailed(Throwable("Уже в купоне"), false)
        }
    }

    override fun setBet(
        bets: Map<String,String>,
        isVip: Boolean,
        successCallback: (BasketsResponse) -> Unit,
        failedCallback: (Throwable, Boolean) -> Unit,
        inputType: Int
    ){
        model.setBet(isVip,bets, inputType = inputType)
            .compose(this)
            .observeOnMainThread(DefaultObservableTransformer.DEFAULT_BEHAVIOR)
            .subscribe(successCallback, failedCallback)
    }

    override fun getBasket(
        successCallback: (List<BasketItem>) -> Unit,
        failedCallback: (Throwable, Boolean) -> Unit
    ){
        model.getBasket()
            .compose(this)
            .subscribe(successCallback, failedCallback)
    }

    override fun updateBasket(successCallback: (List<BasketItem>) -> Unit, failedCallback: (Throwable, Boolean) -> Unit) {
        // Pushes the fresh state into BasketController before the caller sees it.
        val onSuccessBasketCallback: (List<BasketItem>) -> Unit = fun (newBasketState: List<BasketItem>) {
            val basketItems = newBasketState
            BasketController.updateBasket(basketItems)
            successCallback.invoke(basketItems)
        }

        val onFailedBasketCallback: (Throwable, Boolean) -> Unit = failedCallback

        getBasket(onSuccessBasketCallback, onFailedBasketCallback)
    }

    /**
     * Removes the event's row from the view and drops its request disposable. Returns the matching
     * entry with downloadId set, or null.
     */
    override fun cancelBetRequests(eventId: Long) : CompositeBetId? {
        val downloadId =
        mView?.itemDelete(BasketController.returnEventPosition(eventId), BasketController.bets.first {(it.mEventId ?: 0L) == eventId})
        compositeDisposable.remove(
            compositeBetIdsList.firstOrNull {
                it?.eventId == eventId
            }?.compositeDisposable ?: CompositeDisposable()
        )
        return compositeBetIdsList.firstOrNull{
            it?.eventId == eventId
        }.apply {
            this?.downloadId = downloadId
        }
    }

    override fun attachView(view: IBasketView) {
        super.attachView(view)
        compositeBetIdsList = arrayListOf()
    }

    /**
     * Nothing is requested when no view is attached.
     */
    override fun addVipBetToCart(vipBetId: Long) {
        mView?.run {
            model.addVipBetToCart(vipBetId)
                .compose(this@BasketPresenter)
                .subscribe({
                    this@run.addVipBetToCartSuccess()
                }, {
                    this@run.addVipBetToCartFailed()
                    it.printStackTrace()
                })
        }
    }

}
