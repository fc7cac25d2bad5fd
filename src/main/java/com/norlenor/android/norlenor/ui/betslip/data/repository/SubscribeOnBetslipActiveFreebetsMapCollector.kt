/*
 * Sits between an upstream flow and a downstream collector, turning each emitted value into a
 * wrapped nullable freebets value for SubscribeOnBetslipActiveFreebetsMapFlow.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.pelrora.freebets.api.domain.models.BetslipFreebetsDomain

import kotlinx.coroutines.flow.FlowCollector

class SubscribeOnBetslipActiveFreebetsMapCollector<T>(
    private val thisUnsafeFlow: FlowCollector<NullableTypeForRxObservable<out BetslipFreebetsDomain>>
) : FlowCollector<T> {
    /**
     * The unchecked cast accepts null, so a missing freebets value is still forwarded wrapped
     * rather than dropped.
     */
    override suspend fun emit(value: T) {
        // Wraps each (possibly null) freebets value before passing it downstream
        val observable = (value as BetslipFreebetsDomain?).asNullableTypeForRxObservable()
        // emit suspends until the downstream collector has handled the wrapped value, so the
        // upstream waits on the consumer.
        thisUnsafeFlow.emit(observable)
    }
}
