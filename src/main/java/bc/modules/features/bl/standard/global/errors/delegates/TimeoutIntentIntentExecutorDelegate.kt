/*
 * Runs a per-second countdown coroutine that dispatches NewTimeoutData with the remaining whole
 * seconds to the given executor. Each execute call cancels the countdown started by the previous
 * call on this instance, so at most one runs at a time.
 */
package bc.modules.features.bl.standard.global.errors.delegates

import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStore
import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStoreFactory
import bc.modules.features.bl.standard.global.errors.model.ErrorTypeDomain

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.tatarka.inject.annotations.Inject

class TimeoutIntentIntentExecutorDelegate @Inject constructor() {

    /**
     * Job of the running countdown, kept between calls so the next execute can cancel it.
     */
    private var timer: Job? = null

    fun execute(
        timeoutValue: Int,
        executor: DelegationSuspendExecutor<*, StandardGlobalErrorsStoreFactory.Action, StandardGlobalErrorsStore.State, StandardGlobalErrorsStoreFactory.Message, StandardGlobalErrorsStore.Label>,
        scope: CoroutineScope
    ) {
        timer?.cancel()
        timer = scope.launch {
            // Counts down once per second, dispatching the remaining seconds each tick
            var timerTimeMillis = (timeoutValue * ONE_SEC_LONG)
            while (true) {
                // For timeoutValue 3 the millis go 3000, 2000, 1000, 0, so 3, 2, 1 and 0 are
                // dispatched before -1000 exits the loop; a negative timeoutValue dispatches
                // nothing.
                if (timerTimeMillis < 0) {
                    timer?.cancel()
                    break
                }
                executor.dispatch(
                    StandardGlobalErrorsStoreFactory.Message.NewTimeoutData(
                        errorType = ErrorTypeDomain.TimeoutErrorType,
                        timeoutValue = (timerTimeMillis / ONE_SEC_LONG).toInt()
                    )
                )
                delay(ONE_SEC_LONG)
                timerTimeMillis -= ONE_SEC_LONG
            }
        }
    }
}
