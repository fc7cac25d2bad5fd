/*
 * Turns the older BasketController callback API into an RxJava stream, and each subscription
 * registers its own listener because Observable.create runs its block once per subscriber.
 */
@file:JvmName("OldBasketChangeListenerCompatKt")

package com.norlenor.android.norlenor.ui.betslip.data.compat

import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.BasketListener
import com.norlenor.android.norlenor.ui.basket.mvp.BASKET_TYPE
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.SingleVip
import io.reactivex.Observable

/**
 * The old basket's listener as a stream: each basketIsUpdated emits a snapshot of the basket; the
 * listener is removed when the subscription ends.
 */
val BasketController.oldBasketChangeListenerCompat: Observable<BasketTransferItemsEntityCompat>
    get() = Observable.create { emitter ->
        val listener = object : BasketListener {
            override fun basketIsUpdated() {
                // The snapshot is read when the callback fires, on the thread that calls
                // basketIsUpdated; nothing is emitted on subscribe, so the first value waits for
                // the first change.
                emitter.onNext(toBasketTransferItemsEntityCompat())
            }
        }
        setListener(listener)
        // Runs on dispose or termination, so an ended stream no longer leaves its emitter attached
        // to the controller.
        emitter.setCancellable { removeListener(listener) }
    }

/**
 * Null basketSystems and fullBasket become empty, maps are copied into new HashMaps so later
 * controller edits do not alter an emitted snapshot, and a basket type missing from vipCheck
 * counts as false.
 */
private fun BasketController.toBasketTransferItemsEntityCompat() = BasketTransferItemsEntityCompat(
    basketSystem = basketSystems ?: emptyList(),
    basketItems = HashMap(fullBasket ?: hashMapOf()),
    basketSingleSums = HashMap(singleSumMap),
    basketSingleBetTypePosition = HashMap(singleBetTypePosition),
    basketExpressSum = expressSum,
    basketExpressBetTypePosition = expressBetTypeSpinnerPosition,
    basketSystemTypePosition = systemTypeSpinnerPosition,
    basketSystemSum = systemSum,
    basketSystemBetTypePosition = systemBetTypeSpinnerPosition,
    isSingleVip = SingleVip(
        isVip = vipCheck.getOrElse(BASKET_TYPE.SINGLE_TYPE) { false },
        eventId = isSingleVipId,
        isAutoVipSingleToggleFrozen = isAutoVipSingleToggleFrozenGetter,
    ),
    isExpressVip = vipCheck.getOrElse(BASKET_TYPE.EXPRESS_TYPE) { false },
    isSystemVip = vipCheck.getOrElse(BASKET_TYPE.SYSTEM_TYPE) { false },
    isAutoVipExpressToggleFrozen = isAutoVipExpressToggleFrozenGetter,
    isAutoVipSystemToggleFrozen = isAutoVipSystemToggleFrozenGetter
)
