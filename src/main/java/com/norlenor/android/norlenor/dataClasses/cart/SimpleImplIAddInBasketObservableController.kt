/*
 * Partial implementation that keeps observables in a FIFO queue holding at most one entry per
 * realEventId, and keeps disposables in a map keyed by event id. Reading lastEventObservable
 * consumes the queue head, so two reads in a row return different items or null. addSubscription
 * stays abstract, so subclasses must supply it.
 */
package com.norlenor.android.norlenor.dataClasses.cart

import io.reactivex.disposables.Disposable

import java.util.LinkedList
import java.util.Queue

abstract class SimpleImplIAddInBasketObservableController : IAddInBasketObservableController {

    protected val observableStack: Queue<AddInBasketObservable> = LinkedList<AddInBasketObservable>()
    protected val disposableMap = HashMap<Long, Disposable>()

    override fun addEventDisposable(eventId: Long, disposable: Disposable) {
        // A second disposable for the same id replaces the first map entry.
        disposableMap[eventId] = disposable
    }

    override fun removeEventDisposable(eventId: Long) {
        disposableMap.remove(eventId)
    }

    override val disposableStackSize: Int
        get() = disposableMap.size

    // Takes the head of the queue off on every read
    override val lastEventObservable: AddInBasketObservable?
        get() = if (observableStackSize > 0)
            observableStack.remove() else null

    override val observableStackSize: Int
        get() = observableStack.size

    override fun addEventObservable(observable: AddInBasketObservable) {
        // Example: queue [A(5), B(7)] plus C(5) drops A, giving [B, C].
        observableStack.firstOrNull { it.realEventId == observable.realEventId }
            ?.let {
                observableStack.remove(it)
            }
        observableStack.add(observable)
    }
}
