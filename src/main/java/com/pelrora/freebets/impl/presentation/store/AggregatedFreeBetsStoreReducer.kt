/*
 * Turns each UpdatedData message into a Loaded state that holds the message's domain value in
 * place of the previous one.
 */
package com.pelrora.freebets.impl.presentation.store

import com.arkivanov.mvikotlin.core.store.Reducer

internal class AggregatedFreeBetsStoreReducer : Reducer<
    AggregatedFreeBetsStore.AggregatedFreeBetsState,
    AggregatedFreeBetsStoreFactory.Message
    > {

    // Both when expressions cover sealed types without an else branch, so a new state or message
    // subtype stops compilation until this function handles it.
    override fun AggregatedFreeBetsStore.AggregatedFreeBetsState.reduce(
        msg: AggregatedFreeBetsStoreFactory.Message
    ): AggregatedFreeBetsStore.AggregatedFreeBetsState = when (this) {
        is AggregatedFreeBetsStore.AggregatedFreeBetsState.Loaded -> {
            when (msg) {
                is AggregatedFreeBetsStoreFactory.Message.UpdatedData -> copy(
                    aggFreeBetsDomain = msg.aggFreeBetsDomain
                )
            }
        }
    }
}
