/*
 * Keeps an identification status current by fetching KYC data whenever the token flow emits and on
 * a one-minute timer, then dispatching an update or hide message through the given executor. The
 * public updateIdentStatus starts both triggers, and each calls the private suspend fetch. The two
 * job fields are shared across calls so that a new call replaces the previous collector and timer.
 */
package com.tortavan.modules.features.kyc.ui.identification.status.delegates.shared

import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusState
import bc.core.network.ObserveTokenStorage
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.kyc.data.api.KycDataRepository
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusCommonKycField
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

private const val STATUS_REFRESH_TIMEOUT_MS = 60000L 
//1 minute

class ReloadIdentStatusSharedDelegate(
    private val kycDataRepository: KycDataRepository,
    private val tokenStorage: ObserveTokenStorage
) {

    private var currentTimerJob: Job? = null
    private var tokenUpdateJob: Job? = null

    fun updateIdentStatus(
        scope: CoroutineScope,
        executor: DelegationSuspendExecutor<*, *, IdentStatusState, IdentStatusMessage, Nothing>,
    ) {
        // Cancelling first means repeated calls never leave older token collectors or timers
        // running alongside the new ones.
        tokenUpdateJob?.cancel()
        currentTimerJob?.cancel()
        tokenUpdateJob = scope.launch {
            tokenStorage.tokenFlow.collect {
                updateIdentStatus(executor)
            }
        }
        // A zero initial delay makes the first timed fetch start right away, and Long.MAX_VALUE
        // leaves the timer effectively unbounded.
        currentTimerJob = scope.onTimer(0, STATUS_REFRESH_TIMEOUT_MS, Long.MAX_VALUE) {
            updateIdentStatus(executor)
        }
    }

    private suspend fun updateIdentStatus(executor: DelegationSuspendExecutor<*, *, IdentStatusState, IdentStatusMessage, Nothing>) {
        // Any failed fetch becomes null here, so the status is hidden and the method returns
        // early.
        val identStatus = executor.backgroundResult {
            kycDataRepository.getKycData(
                fields = arrayOf(IdentificationStatusCommonKycField::class)
            )
        }
            .getOrNull()
            ?: run {
                executor.dispatch(IdentStatusMessage.HideIdentStatus)
                return
            }

        // first() throws if the returned data holds no IdentificationStatusCommonKycField.
        val identStatusField = identStatus
            .data
            .filterIsInstance<IdentificationStatusCommonKycField>()
            .first()
        executor.dispatch(
            IdentStatusMessage.UpdateIdentStatus(
                identStatus = identStatusField
            )
        )
    }

    private fun CoroutineScope.onTimer(
        initialDelayInMs: Long = 0, timerIntervalMs: Long, count: Long = Long.MAX_VALUE, eachTimout: suspend () -> Unit
    ): Job {
        return launch {
            flow {
                if (initialDelayInMs > 0) {
                    delay(initialDelayInMs)
                }
                var counted: Long = 0
                while (counted < count) {
                    counted++
                    emit(counted)
                    // The collector runs during emit, so this delay starts after the fetch
                    // finishes: the gap between fetches is the fetch time plus one minute.
                    delay(timerIntervalMs)
                }
            }.collect { eachTimout.invoke() }
        }
    }


}
