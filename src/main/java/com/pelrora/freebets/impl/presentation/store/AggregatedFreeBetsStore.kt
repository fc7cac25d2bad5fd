/*
 * Declares the MVI store contract for aggregated free bets: the intent, state and label types the
 * store is built on.
 */
package com.pelrora.freebets.impl.presentation.store

import com.arkivanov.mvikotlin.core.store.Store
import com.pelrora.freebets.api.domain.models.aggFreeBets.AggFreeBetsDomain

interface AggregatedFreeBetsStore : Store<
        AggregatedFreeBetsStore.AggregatedFreeBetsIntent,
        AggregatedFreeBetsStore.AggregatedFreeBetsState,
        AggregatedFreeBetsStore.AggregatedFreeBetsLabel> {

    sealed interface AggregatedFreeBetsState {
        /**
         * Holds a non-null domain value; the factory starts it with EmptyAggFreeBetsDomain rather
         * than a null.
         */
        data class Loaded(
            val aggFreeBetsDomain: AggFreeBetsDomain
        ) : AggregatedFreeBetsState
    }

    sealed interface AggregatedFreeBetsLabel

    sealed interface AggregatedFreeBetsIntent
}
