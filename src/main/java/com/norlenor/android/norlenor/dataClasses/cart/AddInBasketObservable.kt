/*
 * Holds one add-to-basket bet request with its callbacks and runs it against the basket model.
 * When a request ends, its in-progress and disposable records are cleared. If the controller still
 * holds queued requests, its last one is then subscribed, so queued requests chain through this
 * method.
 */
package com.norlenor.android.norlenor.dataClasses.cart

import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketModel
import io.reactivex.disposables.Disposable

class AddInBasketObservable(
    val realEventId: Long,
    val eventId: Long,
    val pos: Int?,
    val k: Double?,
    val symb: String?,
    val lv: String?,
    val isLive: Int,
    val success: (basketRespons: List<BasketItem>) -> Unit,
    val failed: (e: Throwable) -> Unit,
    val complete: () -> Unit,
    val place: String?
){
    /**
     * Registers the disposable with the controller twice, keyed by realEventId and in its general
     * subscription list.
     */
    fun subscribe(model: IBasketModel, controller: IAddInBasketObservableController): Disposable {
        val disposable = model.addInBasket(
            eventId = eventId,
            pos = pos,
            k = k,
            lv = lv,
            isLive = isLive,
            place = place
        )
            .doAfterTerminate {
                BasketController.removeInProgressAddBets(eventId)
                controller.removeEventDisposable(realEventId)
                // Running this after termination means the next queued request starts only after
                // this one succeeds or fails.
                if (controller.observableStackSize>0){
                    val temp = controller.lastEventObservable
                    temp?.subscribe(model, controller)
                }
            }.subscribe(
                {
                    success(it)
                },
                {
                    failed(it)
                },
                {
                    complete()
                }
            )
        controller.addEventDisposable(realEventId, disposable)
        controller.addSubscription(disposable)
        return disposable
    }
}
