/*
 * Performs one refresh of a loaded line: the current sports and dependent events go to the update
 * use case. On success the result is dispatched as UpdateAllData, then published as a label,
 * emitted as updated outcomes and finally checked for a sport reload.
 */
package com.pelrora.line.impl.presentation.store

import com.pelrora.line.api.domain.models.Line
import com.pelrora.line.api.domain.usecases.UpdateLineUseCase
import com.pelrora.line.impl.presentation.store.states.ifLoadedState

internal class UpdateAllLineLoadedSuspend(
    private val executor: LineStoreExecutor,
    private val getState: () -> LineStore.State
) : suspend (LineStore.State.Loaded) -> Unit {
    override suspend operator fun invoke(currentState: LineStore.State.Loaded) {
        val line = Line(
            lineSports = currentState.lineItemsListState.lineSports,
            dependEvents = currentState.lineItemsListState.depEvents
        )

        // On CommonError nothing is dispatched, and the state keeps its old data.
        when (val result = executor.updateLineUseCase(line)) {
            is UpdateLineUseCase.Result.Success -> {
                executor.dispatch(
                    LineStoreFactory.Message.UpdateAllData(
                        lineSports = result.line.lineSports,
                        dependEvents = result.line.dependEvents,
                        updatedOutcomes = result.updatedOutcomes,
                        structuralChanges = result.structuralChanges
                    )
                )
                // getState() is read after UpdateAllData is dispatched rather than taken from
                // currentState, which predates that dispatch.
                executor.publishDataUpdatedLabel(getState())
                executor.mutableStateFlow.emit(result.updatedOutcomes)
                // The reload check runs on the state read at this point, passed through
                // ifLoadedState.
                getState().ifLoadedState(
                    block = UpdateAllLineLoadedHandler(
                        result = result,
                        executor = executor,
                        getState = getState
                    ),
                )
            }
            is UpdateLineUseCase.Result.Error.CommonError -> {}
        }
    }
}
