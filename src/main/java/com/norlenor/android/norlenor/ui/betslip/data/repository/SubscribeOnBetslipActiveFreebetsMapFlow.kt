/*
 * Flow whose collect subscribes to the nullable freebets flow and routes every value, null
 * included, through the wrapping collector to the caller.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.pelrora.freebets.api.domain.models.BetslipFreebetsDomain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a nullable freebets flow into wrapped values by routing every upstream emission through
 * the wrapping collector.
 */
class SubscribeOnBetslipActiveFreebetsMapFlow(
    private val thisUnsafeTransform: Flow<BetslipFreebetsDomain?>
) : Flow<NullableTypeForRxObservable<out BetslipFreebetsDomain>> {
    override suspend fun collect(collector: FlowCollector<NullableTypeForRxObservable<out BetslipFreebetsDomain>>) {
        // Each collect call starts its own collection of the upstream flow with a fresh wrapping
        // collector.
        thisUnsafeTransform.collect(SubscribeOnBetslipActiveFreebetsMapCollector(collector))
    }
}
