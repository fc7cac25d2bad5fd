/*
 * Finds, for each sport of a line, the first championship that still has no events after the
 * user's line filters and sorting are applied, and loads events for those championships in one
 * repository call. The loaded data is converted with the current app settings, clock and
 * templates, then prepared with the same line settings and returned as a new line. Failures are
 * caught and mapped to typed error results, except cancellation, which is rethrown. All work runs
 * on the injected IO dispatcher.
 */
package com.pelrora.line.api.domain.usecases

import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.Line
import com.pelrora.line.api.domain.usecases.championships.pure.PrepareLineChampionshipsUseCasePure
import com.pelrora.line.impl.data.dto.ChampionshipIdDTO
import com.pelrora.line.impl.data.repositories2.LineRepositoryImpl2
import com.pelrora.line.linesettings.api.domain.repositories.LineSettingsRepository
import com.pelrora.network.impl.baseRestService.error.BaseNetworkException
import com.pelrora.settings.api.domain.repositories.AppSettingsRepository
import com.pelrora.templates.api.domain.repositories.TemplatesRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LoadFirstChampionshipsIfNeededUseCase(
    private val lineRepository: LineRepositoryImpl2,
    private val appClockRepository: AppClockRepository,
    private val lineSettings: LineSettingsRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val templatesRepository: TemplatesRepository,
    private val prepareLineChampionshipsUseCasePure: PrepareLineChampionshipsUseCasePure = PrepareLineChampionshipsUseCasePure(),
    private val ioDispatcher: CoroutineDispatcher,
    private val isTestChampionshipsCanRaisedUpUseCase: IsTestChampionshipsCanRaisedUpUseCase,
) {
    /**
     * Success either means nothing needed loading, or carries the prepared line with the ids that
     * were requested.
     */
    sealed interface Result {
        sealed interface Success : Result {
            object DidNotLoadAdditionalChampionships : Success

            data class Loaded(
                val line: Line,
                val loadedChampionships: Set<ChampionshipId>
            ) : Success

        }

        /**
         * The two object errors carry a fresh IllegalStateException, so only CommonError keeps the
         * throwable that was actually raised.
         */
        sealed class Error(val originalThrowable: Throwable) : Result {
            data class CommonError(val throwable: Throwable) : Error(throwable)
            object OldApplicationVersionError : Error(IllegalStateException())
            object TechnicalWorksOrBlockAppError : Error(IllegalStateException())
        }
    }

    suspend operator fun invoke(
        line: Line,
    ): Result = withContext(ioDispatcher) {
        try {
            val lineSettings = lineSettings.settings
            // Sports with null championships are skipped; each remaining sport is filtered and
            // sorted by duration, time and sorting type before its first championship is picked,
            // so "first" means first in the user's current view.
            val firstChampionshipsToLoad = line
                .lineSports
                .value
                .entries
                .mapNotNull { it.value.championships }
                .map { championships ->
                    prepareLineChampionshipsUseCasePure(
                        filterByDuration = lineSettings.byDuration,
                        filterByTime = lineSettings.byTime,
                        sortingType = lineSettings.sortingType,
                        championships = championships,
                        isNeedRaiseTestChampionshipsUp = isTestChampionshipsCanRaisedUpUseCase(),
                    )
                }
                .mapNotNull {
                    // A sport whose prepared championships are all filtered out contributes
                    // nothing here.
                    it.value.values.firstOrNull()
                }
                .filter {
                    // Championships that already have events are dropped, so already loaded data
                    // is not requested again.
                    it.events == null
                }
                .map {
                    it.id
                }

            // With nothing to load, the method returns without touching the repositories.
            if (firstChampionshipsToLoad.isEmpty()) {
                Result.Success.DidNotLoadAdditionalChampionships
            } else {
                // Converting to a set drops duplicate ids before the request is sent.
                val idsToLoad = firstChampionshipsToLoad
                    .map { ChampionshipIdDTO(value = it.value) }
                    .toSet()

                val loadedDto = lineRepository.loadEvents(championshipsId = idsToLoad)

                val appSettings = appSettingsRepository.getAppSettings()
                val clock = appClockRepository.getAppClock()

                val latestLine = lineRepository.getLatestLine()
                // Templates are looked up from the repository's latest line rather than from the
                // line passed in.
                val templates = templatesRepository.getTemplates(latestLine.nTimeTemplates)

                // The loaded DTOs are converted with the time filter and the display settings from
                // the app settings.
                val optimizedChampionships = loadedDto.toDomain(
                    filterByTime = lineSettings.byTime,
                    templates = templates,
                    isShowBetNumber = appSettings.isShowBetNumber,
                    timeZone = appSettings.timeZone,
                    kfDisplayType = appSettings.kfDisplayType,
                    appClockRepository = appClockRepository,
                )

                // The result is built from the freshly converted championships only, using the
                // same clock and line settings as the selection step above.
                val prepared = prepareLine(
                    lineSports = optimizedChampionships,
                    lineSettings = lineSettings,
                    appClock = clock,
                    isNeedRaiseTestChampionshipsUp = isTestChampionshipsCanRaisedUpUseCase(),
                )

                // loadedChampionships lists the requested ids, whether or not the response
                // contained events for each of them.
                Result.Success.Loaded(
                    line = prepared,
                    loadedChampionships = firstChampionshipsToLoad.toSet(),
                )
            }

        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; without it, the Throwable branch
            // below would turn a cancel into an error result.
            throw e
        } catch (e: Throwable) {
            e.toErrorResult()
        }

    }

    private fun Throwable.toErrorResult(): Result.Error {
        val throwable = this
        // Listed network failures become CommonError, outdated-app and technical-works or block
        // responses get dedicated errors, and any other throwable falls through to CommonError.
        return if (throwable is BaseNetworkException) {
            when (throwable) {
                is BaseNetworkException.EmptyReplyResponseException,
                is BaseNetworkException.NotOkResponseException,
                is BaseNetworkException.InternetConnectionUnavailable,
                is BaseNetworkException.UnknownHostException -> {
                    Result.Error.CommonError(throwable)
                }

                is BaseNetworkException.OldApplicationException -> {
                    Result.Error.OldApplicationVersionError
                }

                is BaseNetworkException.TechnicalWorksOrBlockAppException -> {
                    Result.Error.TechnicalWorksOrBlockAppError
                }
            }
        } else {
            Result.Error.CommonError(throwable)
        }
    }
}
