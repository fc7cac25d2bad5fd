/*
 * Refreshes the line data through the repository, rebuilds the domain Line from it, and reports
 * how it differs from the caller's previous line. The refreshed data selects time templates and is
 * converted using line settings, app settings and the app clock, then prepared with the
 * test-championship flag. Results are a sealed Success or CommonError, so callers branch without
 * catching exceptions.
 */
package com.pelrora.line.api.domain.usecases

import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.line.api.domain.models.Line
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.data.repositories2.LineRepositoryImpl2
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.line.linesettings.api.domain.repositories.LineSettingsRepository
import com.pelrora.settings.api.domain.repositories.AppSettingsRepository
import com.pelrora.templates.api.domain.repositories.TemplatesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class UpdateLineUseCase(
    private val lineRepository: LineRepositoryImpl2,
    private val appClockRepository: AppClockRepository,
    private val lineSettings: LineSettingsRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val templatesRepository: TemplatesRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val isTestChampionshipsCanRaisedUpUseCase: IsTestChampionshipsCanRaisedUpUseCase
) {

    /**
     * Returns Success holding the new line, per-outcome coefficient changes and structural
     * changes, each measured against oldLine.
     */
    suspend operator fun invoke(oldLine: Line) =
        try {
            // The cache update, template load and settings reads run on ioDispatcher instead of
            // the caller's dispatcher.
            withContext(ioDispatcher) {
                val resultDTO = lineRepository.updateAllCashe()
                val templateTimes = templatesRepository.getTemplates(resultDTO.nTimeTemplates)
                val settings = lineSettings.settings
                val appSettings = appSettingsRepository.getAppSettings()
                val resultLine = prepareLine(
                    resultDTO.toDomain(
                        filterByTime = settings.byTime,
                        templateTimes,
                        appSettings.isShowBetNumber,
                        appSettings.timeZone,
                        appSettings.kfDisplayType,
                        appClockRepository
                    ),
                    settings,
                    appClockRepository.getAppClock(),
                    isNeedRaiseTestChampionshipsUp = isTestChampionshipsCanRaisedUpUseCase()
                )
                Result.Success(
                    resultLine,
                    findChanges(oldLine, resultLine),
                    findStructuralLineChanges(oldLine, resultLine)
                )
            }
        } catch (c: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being reported as
            // CommonError.
            throw c
        } catch (e: Throwable) {
            // Every other failure, including one thrown while diffing, becomes CommonError
            // carrying the original throwable.
            Result.Error.CommonError(e)
        }

    sealed interface Result {
        data class Success(
            val line: Line,
            val updatedOutcomes: Map<OutcomeId, CoefficientStateChange>,
            val structuralChanges: StructuralChanges
        ) : Result

        sealed interface Error : Result {
            data class CommonError(val originalThrowable: Throwable) : Error
        }
    }
}
