/*
 * Runs the clock's per-second ticking for the store. OnStart launches a coroutine that waits one
 * second, then repeatedly reads the repository on Dispatchers.Default and dispatches a Tick on
 * Main. OnStop cancels that coroutine. One job field tracks the loop, so a start while the loop is
 * running is ignored.
 */
package com.pelrora.clock.impl.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.pelrora.clock.api.domain.repositories.AppClockRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ClockExecutorImpl(
    private val appClockRepository: AppClockRepository,
) : CoroutineExecutor<ClockIntent, ClockAction, ClockState, ClockMessage, ClockLabels>() {
    private var subscribeOnTickUpdatesJob: Job? = null

    override fun executeIntent(intent: ClockIntent, getState: () -> ClockState) {
        when (intent) {
            ClockIntent.OnStart -> {
                val job = subscribeOnTickUpdatesJob

                // Relaunch only if no loop exists or the old one is no longer active.
                if (job == null || !job.isActive) {
                    subscribeOnTickUpdatesJob = scope.launch {
                        withContext(Dispatchers.Default) {
                            delay(1000)

                            while (true) {
                                val appClock = appClockRepository.getAppClock()
                                withContext(Dispatchers.Main) {
                                    dispatch(ClockMessage.Tick(appClock = appClock))
                                }
                                delay(1000)
                            }
                        }
                    }.apply {
                        invokeOnCompletion {
                            // The identity check keeps an old job that finishes late from clearing
                            // a newer job's reference.
                            if (subscribeOnTickUpdatesJob === this@apply) subscribeOnTickUpdatesJob = null
                        }
                    }
                }
            }

            // Cancellation stops the loop at its next suspension point, and the completion handler
            // then clears the field.
            ClockIntent.OnStop -> subscribeOnTickUpdatesJob?.cancel()
        }
    }
}
