/*
 * Hands each collected settings-change result for live sports and events straight to
 * executor.processSettingsChangedResult, making one call per emitted value, so the executor
 * handles all of the processing.
 */
package com.pelrora.liveListEvents.impl.presentation.liveListEventsStore

import com.pelrora.applySettings.api.result.ApplySettingsUseCaseResult
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

import kotlinx.coroutines.flow.FlowCollector

internal class SettingsChangesCollector(
    private val executor: LiveListEventsStoreExecutor
) : FlowCollector<ApplySettingsUseCaseResult<LiveSportsDomain, LiveEventsDomain>> {

    override suspend fun emit(value: ApplySettingsUseCaseResult<LiveSportsDomain, LiveEventsDomain>) {
        executor.processSettingsChangedResult(result = value)
    }
}
