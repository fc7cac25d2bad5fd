/*
 * Compares the coefficient of a newly found bet with the one in the state from before the update.
 * When the new coefficient went up or down, it dispatches a message with that direction and the
 * new value. Each such change cancels any pending reset job and launches a new one on the caller's
 * scope. After three seconds, that job dispatches the Normal type with the coefficient held in
 * state at that moment.
 */
package com.tortavan.modules.features.fastbet.bl.delegates.shared

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.diapi.ComponentScope
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.Label
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.State
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory.Action
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory.Message
import com.tortavan.modules.features.fastbet.bl.model.CoefficientChangedType
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetFoundBetInfoModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@ComponentScope
class UpdateCoefficientStateSharedDelegate @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val getCoefficientChangedTypeSharedDelegate: GetCoefficientChangedTypeSharedDelegate
) {

    /**
     * Pending reset job; the previous job is cancelled before a new one is stored here.
     */
    private var timer: Job? = null

    suspend fun updateCoefficient(
        executor: DelegationSuspendExecutor<*, Action, State, Message, Label>,
        scope: CoroutineScope,
        newModel: MakeFastBetFoundBetInfoModel,
        stateBeforeCoefficientUpdated: State
    ) {
        // Switches to the provider's main dispatcher before comparing, touching the timer or
        // dispatching.
        withContext(dispatchersProvider.main()) {
            val newCoefficient = newModel.betInfo.coefficient
            val coefficientChangedType =
                getCoefficientChangedType(newCoefficient, stateBeforeCoefficientUpdated)

            // Any other returned type leaves the state and the running timer untouched, so an
            // earlier highlight still expires on its own schedule.
            if (coefficientChangedType !in listOf(
                    CoefficientChangedType.Decrease,
                    CoefficientChangedType.Increase
                )
            ) {
                return@withContext
            }

            // The reset job reads coefficientValue from the executor's state only when it fires,
            // not at launch.
            startTimerIfNotStarted(executor, scope)
            executor.dispatch(
                Message.ChangeCoefficientType(
                    coefficientChangedType,
                    newCoefficient
                )
            )
        }
    }

    // Restarts the timer that resets the coefficient highlight back to normal.
    private suspend fun startTimerIfNotStarted(
        executor: DelegationSuspendExecutor<*, Action, State, Message, Label>,
        scope: CoroutineScope
    ) {
        stopTimer()
        timer = scope.launch {
            delay(COEFFICIENT_CHANGED_COLOR_TIMEOUT_MS)
            executor.dispatch(
                Message.ChangeCoefficientType(
                    CoefficientChangedType.Normal,
                    executor.state().data.coefficientValue
                )
            )
        }
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    private fun getCoefficientChangedType(
        newCoefficient: Double?,
        stateBeforeCoefficientUpdated: State
    ): CoefficientChangedType {
        // Reads the snapshot passed in rather than executor.state(), so the comparison is against
        // the value from before this model arrived.
        val prevCoefficient = stateBeforeCoefficientUpdated.data.coefficientValue
        return getCoefficientChangedTypeSharedDelegate.getCoefficientChangedType(
            newCoefficient = newCoefficient,
            currentCoefficient = prevCoefficient
        )
    }

    private companion object {
        /**
         * Milliseconds before the direction reverts to Normal.
         */
        const val COEFFICIENT_CHANGED_COLOR_TIMEOUT_MS = 3_000L
    }
}
