/*
 * Contract for a controller that queues AddInBasketObservable objects, collects Disposable
 * subscriptions, and keeps Disposables keyed by event id.
 */
package com.norlenor.android.norlenor.dataClasses.cart

import io.reactivex.disposables.Disposable

interface IAddInBasketObservableController {

    /**
     * Reading may change state: the implementation shown dequeues on each read.
     */
    val lastEventObservable: AddInBasketObservable?

    val observableStackSize: Int
    val disposableStackSize: Int

    fun addEventObservable(observable: AddInBasketObservable)
    fun addSubscription(disposable: Disposable)

    fun addEventDisposable(eventId: Long, disposable: Disposable)
    fun removeEventDisposable(eventId: Long)
}
