/*
 * Runs after a successful line update and asks the executor to load the checked sport again when
 * the update added that sport and the list currently shows Empty.
 */
package com.pelrora.line.impl.presentation.store

import com.pelrora.line.api.domain.usecases.UpdateLineUseCase
import com.pelrora.line.impl.presentation.store.states.ItemsProcessingState
import com.pelrora.line.impl.presentation.store.states.checkedSportId

internal class UpdateAllLineLoadedHandler(
    private val result: UpdateLineUseCase.Result.Success,
    private val executor: LineStoreExecutor,
    private val getState: () -> LineStore.State
) : (LineStore.State.Loaded) -> Unit {
    override operator fun invoke(currentState: LineStore.State.Loaded) {
        val sportId = currentState.checkedSportId()
        // Example: sport 7 is checked and shows Empty, and the update lists 7 among the added
        // sports, so sport 7 is loaded.
        val shouldReloadSport =
            sportId in result.structuralChanges.addedSportIds &&
            currentState.lineItemsListState.itemsProcessingState is ItemsProcessingState.Empty
        if (shouldReloadSport) {
            executor.loadSport(sportId = sportId, getState = getState)
        }
    }
}
