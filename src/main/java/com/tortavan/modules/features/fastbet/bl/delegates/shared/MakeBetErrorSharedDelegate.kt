/*
 * Handles a failed fast-bet attempt by recording an analytics event, dispatching a failure
 * message, then choosing follow-up steps by error status. For coefficient-related or unknown
 * errors it freezes coefficient updates and starts a timer that, after five seconds, dispatches
 * messages to resume updates and clear the error state. The timer job lives in a field shared
 * across calls, so each new start cancels the previous one, and cancelTimer can stop it from
 * outside. Thrown exceptions take a shorter path that only dispatches an unknown-error failure.
 */
package com.tortavan.modules.features.fastbet.bl.delegates.shared

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.diapi.ComponentScope
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.api.basket.model.BasketMakeBetRequestModel
import com.tortavan.modules.features.api.basket.model.error.MakeBetError
import com.tortavan.modules.features.api.basket.model.error.MakeBetErrorStatus
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory
import com.tortavan.modules.features.fastbet.bl.analytics.MakeFastBetScreenAnalyticsEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@ComponentScope
class MakeBetErrorSharedDelegate @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val analyticsDelegate: AnalyticsRepositorySharedDelegate,
    private val freezeCoefficientUpdateSharedDelegate: FreezeCoefficientUpdateSharedDelegate
) {

    /**
     * Holds at most one pending timeout job; startTimer replaces it and cancelTimer clears it.
     */
    private var timerJob: Job? = null

    suspend fun process(
        executor: DelegationSuspendExecutor<MakeFastBetStore.Intent, *, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>,
        scope: CoroutineScope,
        errorModel: MakeBetError,
        request: BasketMakeBetRequestModel
    ) {
        analyticsDelegate.track(MakeFastBetScreenAnalyticsEvent.MakeFastBetFailed(errorModel.errorMessage), executor)
        executor.dispatch(MakeFastBetStoreFactory.Message.MakeBetFailed(errorModel))
        // Side effects run after MakeBetFailed is dispatched, so the failure state exists before
        // the timer later drops it.
        runSideEffects(executor, scope, errorModel, request)
    }

    suspend fun process(
        executor: DelegationSuspendExecutor<MakeFastBetStore.Intent, *, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>,
        exception: Throwable,
    ) {
        // Skips analytics and side effects, so no timer starts here and nothing in this class
        // later clears the resulting error state.
        executor.dispatch(MakeFastBetStoreFactory.Message.MakeBetFailed(createUnknownError(exception)))
    }

    private suspend fun runSideEffects(
        executor: DelegationSuspendExecutor<MakeFastBetStore.Intent, *, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>,
        scope: CoroutineScope,
        basketError: MakeBetError,
        request: BasketMakeBetRequestModel
    ) {
        // AuthenticationError closes the screen; IdentificationRequired and NotEnoughFunds add
        // nothing beyond the failure message already dispatched.
        when (val status = basketError.status) {
            is MakeBetErrorStatus.AuthenticationError -> executor.publish(MakeFastBetStore.Label.CloseScreen)
            is MakeBetErrorStatus.ChangedCoefficient -> {
                freezeCoefficientUpdateSharedDelegate.freezeCoefficientUpdate(request, status, executor)
                startTimer(executor, scope)
                // A null new coefficient skips the update message, but the freeze and timer still
                // apply.
                status.newCoefficient?.toDouble()?.let {
                    executor.dispatch(MakeFastBetStoreFactory.Message.UpdateCoefficient(it))
                }
            }

            is MakeBetErrorStatus.UnknownError -> {
                startTimer(executor, scope)
                freezeCoefficientUpdateSharedDelegate.freezeCoefficientUpdate(request, executor, status.newCoefficient)
                status.newCoefficient?.toDouble()?.let {
                    executor.dispatch(MakeFastBetStoreFactory.Message.UpdateCoefficient(it))
                }
            }

            is MakeBetErrorStatus.OutcomeNotAccepted -> {
                startTimer(executor, scope)
                freezeCoefficientUpdateSharedDelegate.freezeCoefficientUpdate(request, executor, status.newCoefficient)
            }

            MakeBetErrorStatus.IdentificationRequired -> {}
            MakeBetErrorStatus.NotEnoughFunds -> {}
        }
    }

    // After the timeout, coefficient updates are resumed and the error state is cleared.
    private suspend fun startTimer(
        executor: DelegationSuspendExecutor<MakeFastBetStore.Intent, *, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>,
        scope: CoroutineScope
    ) {
        // Cancelling first keeps a single timeout counted from the latest error, e.g. errors at 0
        // s and 3 s lead to a defrost at 8 s, not 5 s.
        cancelTimer()
        timerJob = scope.launch {
            // Cancelling the job during the delay skips both messages, leaving coefficient updates
            // frozen and the error state in place.
            withContext(dispatchersProvider.default()) {
                delay(EVENT_CHANGED_TIMEOUT_MS)
                executor.dispatch(MakeFastBetStoreFactory.Message.DefrostCoefficientUpdate)
                executor.dispatch(MakeFastBetStoreFactory.Message.DropErrorState)
            }
        }
    }

    fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * Wraps the throwable as an UnknownError with no new coefficient, leaving the two trailing
     * fields null.
     */
    private fun createUnknownError(error: Throwable) =
        MakeBetError(error, MakeBetErrorStatus.UnknownError(null), null, null)

    companion object {
        // Milliseconds the error state and the coefficient freeze last before both are reverted.
        private const val EVENT_CHANGED_TIMEOUT_MS = 5000L
    }
}
