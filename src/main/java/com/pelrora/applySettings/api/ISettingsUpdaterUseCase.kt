/*
 * Use case that returns a flow of settings-apply results typed by sports and events.
 */
package com.pelrora.applySettings.api

import com.pelrora.applySettings.api.result.ApplySettingsUseCaseResult
import kotlinx.coroutines.flow.Flow

interface ISettingsUpdaterUseCase<SportsDomain, EventsDomain> {

    suspend operator fun invoke(): Flow<ApplySettingsUseCaseResult<SportsDomain, EventsDomain>>
}
