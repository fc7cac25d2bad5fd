/*
 * Phase of the items list: empty, empty because a filter is applied, loading, loaded, or one of
 * two error kinds.
 */
package com.pelrora.line.impl.presentation.store.states

import com.pelrora.line.api.domain.models.SportId

sealed interface ItemsProcessingState {

    object Empty : ItemsProcessingState

    object EmptyWithAppliedFilter : ItemsProcessingState

    object Loading : ItemsProcessingState

    sealed interface Error : ItemsProcessingState {

        /**
         * Keeps the sport whose championships failed to load.
         */
        data class ErrorAfterLoadChampionships(val sportId: SportId) : Error

        object ErrorAfterApplyingSettings : Error
    }

    object Loaded : ItemsProcessingState
}
