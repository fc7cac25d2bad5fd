/*
 * Counts down second-based timers in the identification selection state: per-type disabled timers,
 * a global disabled timer, and the timeout seconds of an error state or dialog. updateTimers
 * schedules one tick about a second later. The tick reads the executor's current state, dispatches
 * decremented copies as messages and schedules the next tick, so the countdown is a chain of
 * single-tick jobs. The chain stops when a tick finds nothing to decrement or the state is of
 * another kind. currentTimerJob is the only shared state, and it lets a new call replace a pending
 * tick.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.delegates.shared

import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionState
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionSideEffect
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionMessage
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentLevel
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentSelectionData
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentType
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionMessage.AdditionalDocsMsg
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionMessage.ErrorMsg
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionMessage.RefreshDataMsg
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionState.Error
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionState.ShowData
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionState.ShowData.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class UpdateTimersSharedDelegate {

    /**
     * The single pending tick job. Each updateTimers call replaces it, so repeated calls restart
     * the countdown instead of running parallel chains.
     */
    private var currentTimerJob: Job? = null

    private val timerDelta = TIMER_TICK_LENGTH_MS

    fun updateTimers(
        scope: CoroutineScope,
        executor: DelegationSuspendExecutor<*, *, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>,
    ) {
        // When this runs from inside a tick, it cancels the job running that tick, which ends at
        // its next delay. The new job is launched in the outer scope and keeps running.
        currentTimerJob?.cancel()
        // maxTicks = 1 makes each job fire once, about one second after launch. The countdown
        // continues only because each tick schedules the next one.
        currentTimerJob = scope.onTimer(initialDelayMs = TIMER_TICK_LENGTH_MS, timerDelta, maxTicks = 1) {
            onTimerTick(scope, executor)
        }
    }

    private suspend fun onTimerTick(
        scope: CoroutineScope,
        executor: DelegationSuspendExecutor<*, *, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>,
    ) {
        // The state is read again on every tick, so messages dispatched elsewhere in the meantime
        // are taken into account.
        when (val currentState = executor.state()) {
            is ShowData -> {
                val updatedData = decreaseAllTimersOrNull(currentState.screenData)
                val updatedErrorDlg = decreaseDlgTimersOrNull(currentState.onScreenDialog)
                // Nothing counted down, so the method returns without rescheduling, which ends the
                // chain.
                if (updatedData == null && updatedErrorDlg == null) return
                if (updatedData != null) executor.dispatch(RefreshDataMsg(updatedData))
                if (updatedErrorDlg != null) executor.dispatch(
                    AdditionalDocsMsg.Error.Timeout(
                        updatedErrorDlg.message,
                        updatedErrorDlg.timeoutSec
                    )
                )
                updateTimers(scope, executor)
            }
            is Error.Timeout -> {
                // A timeout already at 0 gives null and ends the chain without a dispatch.
                val updErrorDlg = decreaseTimers(currentState) ?: return
                executor.dispatch(ErrorMsg(updErrorDlg))
                updateTimers(scope, executor)
            }
            else -> return
        }
    }

    /**
     * Returns null at 0. Otherwise the result is one less, clamped at 0: 3 becomes 2, and a
     * negative value becomes 0.
     */
    private fun decreaseTimers(state: Error.Timeout): Error.Timeout? {
        val updTimeoutSec = maxOf(state.timeoutSec.dec(), 0)
        return if (state.timeoutSec == 0) null else state.copy(timeoutSec = updTimeoutSec)
    }

    /**
     * Only an additional-docs timeout dialog with at least one second left is decremented, for
     * example 5 to 4. Null, other dialogs, or 0 give null.
     */
    private fun decreaseDlgTimersOrNull(state: ShowData.Dialog?) =
        state
            .let { it as? Dialog.AdditionalDocs.Error.Timeout }
            ?.takeIf { it.timeoutSec >= 1 }
            ?.let { it.copy(timeoutSec = it.timeoutSec - 1) }

    private fun decreaseAllTimersOrNull(data: IdentSelectionData): IdentSelectionData? {
        // A missing global timer counts as 0.
        val globalTimer = data.disabledTimeoutSec ?: 0
        // a running global timer always counts as a change
        var hasLevelTimerDecremented = globalTimer > 0
        val updCzIdLvls = data.citizenIdentLevels.map {
            updateTimers(it, globalTimer)
                .also { (_, hasTimerChanged) -> hasLevelTimerDecremented = hasTimerChanged.or(hasLevelTimerDecremented) }
                .first
        }

        val updFnIdLvls = data.foreignIdentLevels.map {
            updateTimers(it, globalTimer)
                .also { (_, hasTimerChanged) -> hasLevelTimerDecremented = hasTimerChanged.or(hasLevelTimerDecremented) }
                .first
        }
        // The global timer goes 2, 1, 0, and on the next tick the 0 becomes null.
        val updData = data.copy(
            citizenIdentLevels = updCzIdLvls,
            foreignIdentLevels = updFnIdLvls,
            disabledTimeoutSec = globalTimer.takeIf { it > 0 }?.dec()
        )
        // Null means nothing changed, which stops the tick chain in onTimerTick.
        return updData.takeIf { hasLevelTimerDecremented }
    }

    /**
     * Passes every type in every group through mapTimers and reports whether any type's own timer
     * was decremented.
     */
    private fun updateTimers(level: IdentLevel, globalTimer: Int): Pair<IdentLevel, Boolean> {
        var hasTimerChanged = false
        val updGroups = level.identGroups.map { group ->
            val updDocs = group.identTypes.map { mapTimers(it, globalTimer) { hasTimerChanged = true } }
            group.copy(identTypes = updDocs)
        }
        val updLevel = level.copy(identGroups = updGroups)
        return updLevel to (hasTimerChanged)
    }

    private inline fun mapTimers(type: IdentType, globalTimer: Int, onTimerChanged: () -> Unit): IdentType {
        // Enabled types are returned unchanged, so isItemEnabled only ever sees disabled ones.
        if (type.isEnabled) return type
        val uptTimerSec = type.disabledTimeoutSec ?: 0
        // Uses the timer values from before this tick's decrement.
        val isEnabled = isItemEnabled(type, globalTimer)
        // A positive timer drops by one. A timer of 0 or a missing one becomes null and does not
        // count as a change.
        val updTimerSec = uptTimerSec.takeIf { it > 0 }?.dec()
        if (updTimerSec != null) onTimerChanged()
        return type.copy(isEnabled = isEnabled, disabledTimeoutSec = updTimerSec)
    }

    /**
     * A disabled type becomes enabled on the tick where the later of its own timer and the global
     * timer goes from 1 to 0. Example: type 2 with global 1 gives false; on the next tick, type 1
     * with global 0 gives true. When both timers are 0, the type stays disabled.
     */
    private fun isItemEnabled(type: IdentType, globalTimer: Int): Boolean {
        val typeTimer = type.disabledTimeoutSec ?: 0
        val timerAboutToFinish = 1
        return with(type.isEnabled) {
            or(typeTimer == 0 && globalTimer == timerAboutToFinish)
                .or(typeTimer == timerAboutToFinish && globalTimer == 0)
                .or(typeTimer == timerAboutToFinish && globalTimer == timerAboutToFinish)
        }
    }

    // emits up to maxTicks ticks, the first one after initialDelayMs, then one every timerIntervalMs
    private fun CoroutineScope.onTimer(
        initialDelayMs: Long = 0,
        timerIntervalMs: Long,
        maxTicks: Long = Long.MAX_VALUE,
        onTimer: suspend () -> Unit,
    ): Job = launch {
        flow {
            // The default of 0 skips the initial wait.
            if (initialDelayMs > 0) delay(initialDelayMs)
            var tick = 0L
            while (tick < maxTicks) {
                emit(++tick)
                // After the last tick this delay still runs before the flow completes.
                delay(timerIntervalMs)
            }
        }.collect { onTimer() }
    }
}

/**
 * One countdown step. Each tick lowers every timer by one, so the timers count seconds.
 */
private const val TIMER_TICK_LENGTH_MS = 1000L
