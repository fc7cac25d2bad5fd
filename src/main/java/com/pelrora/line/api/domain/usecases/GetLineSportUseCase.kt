/*
 * Loads the championships of one sport, filters and sorts them by the given line settings, then
 * loads events only for the first prepared championship and builds the full line from them. All
 * the work runs on ioDispatcher. The test-championship flag is read twice, once for championship
 * preparation and once for line building. Failures come back as Result.Error values, while
 * coroutine cancellation is rethrown.
 */
package com.pelrora.line.api.domain.usecases

import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.Line
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.usecases.championships.pure.PrepareLineChampionshipsUseCasePure
import com.pelrora.line.impl.data.dto.ChampionshipIdDTO
import com.pelrora.line.impl.data.dto.SportIdDTO
import com.pelrora.line.impl.data.repositories2.LineRepositoryImpl2
import com.pelrora.line.linesettings.api.domain.models.LineSettings
import com.pelrora.network.impl.baseRestService.error.BaseNetworkException
import com.pelrora.settings.api.domain.repositories.AppSettingsRepository
import com.pelrora.templates.api.domain.repositories.TemplatesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class GetLineSportUseCase(
    private val lineRepository: LineRepositoryImpl2,
    private val appClockRepository: AppClockRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val templatesRepository: TemplatesRepository,
    private val prepareLineChampionshipsUseCasePure: PrepareLineChampionshipsUseCasePure = PrepareLineChampionshipsUseCasePure(),
    private val ioDispatcher: CoroutineDispatcher,
    private val isTestChampionshipsCanRaisedUpUseCase: IsTestChampionshipsCanRaisedUpUseCase
) {
    /**
     * Success covers two "nothing to show" cases and a loaded line; Error covers the failures the
     * caller must tell apart.
     */
    interface Result {
        sealed interface Success : Result {
            object NullChampionships : Success
            object EmptyChampionships : Success
            data class Loaded(
                val loadedChampionships: Set<ChampionshipId>,
                val fullLine: Line
            ) : Success
        }

        /**
         * The two object errors carry a new IllegalStateException, not the network exception that
         * caused them.
         */
        sealed class Error(
            val originalThrowable: Throwable
        ) : Result {
            object OldApplicationVersionError :
                Error(IllegalStateException())

            object TechnicalWorksOrBlockAppError :
                Error(IllegalStateException())

            data class CommonError(
                val throwable: Throwable
            ) : Error(throwable)
        }
    }

    suspend operator fun invoke(
        sportId: SportId,
        lineSettings: LineSettings
    ): Result = withContext(ioDispatcher) {
        try {
            val loadedChampionshipsDto = lineRepository.loadChamps(setOf(SportIdDTO(sportId.value)))
            val sports = loadedChampionshipsDto.toOnlySportsWithChampsDomain(lineSettings.byTime)
            // A sport missing from the response gives NullChampionships, which differs from having
            // championships that filtering later removes.
            val championships = sports.value[sportId]?.championships
                ?: return@withContext Result.Success.NullChampionships
            val prepareLineChampionshipsResult = prepareLineChampionshipsUseCasePure.invoke(
                filterByDuration = lineSettings.byDuration,
                filterByTime = lineSettings.byTime,
                sortingType = lineSettings.sortingType,
                championships = championships,
                isNeedRaiseTestChampionshipsUp = isTestChampionshipsCanRaisedUpUseCase.invoke()
            )
            // When filtering leaves nothing, events are never requested.
            if (prepareLineChampionshipsResult.value.isEmpty()) {
                return@withContext Result.Success.EmptyChampionships
            }
            // This takes the first non-null key in the map's iteration order, so the order the
            // pure use case produces decides which championship is opened.
            val openedChampionship = prepareLineChampionshipsResult.value.firstNotNullOf { it.key }
            // Events are fetched for that one championship only, not for every championship of the
            // sport.
            val eventsDto = lineRepository.loadEvents(
                setOf(ChampionshipIdDTO(openedChampionship.value))
            )
            // Templates depend on the event payload, so they must be loaded after the events.
            val templatesResult = templatesRepository.getTemplates(
                md = eventsDto.nTimeTemplates
            )
            val appSettings = appSettingsRepository.getAppSettings()
            val sportWithEventMap = eventsDto.toDomain(
                filterByTime = lineSettings.byTime,
                templates = templatesResult,
                isShowBetNumber = appSettings.isShowBetNumber,
                timeZone = appSettings.timeZone,
                kfDisplayType = appSettings.kfDisplayType,
                appClockRepository = appClockRepository
            )
            val fullLine = prepareLine(
                sportWithEventMap,
                lineSettings,
                appClockRepository.getAppClock(),
                isNeedRaiseTestChampionshipsUp = isTestChampionshipsCanRaisedUpUseCase.invoke()
            )
            // loadedChampionships holds only the opened championship, although the line may list
            // more.
            Result.Success.Loaded(
                loadedChampionships = setOf(openedChampionship),
                fullLine = fullLine
            )
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (throwable: Throwable) {
            // The if/else is the value of the catch block and therefore of the whole call. The
            // when lists network subclasses one by one: connection, host, empty-reply and non-OK
            // failures become CommonError, while old-version and technical-works failures map to
            // their own objects.
            if (throwable is BaseNetworkException) {
                when (throwable) {
                    is BaseNetworkException.InternetConnectionUnavailable,
                    is BaseNetworkException.UnknownHostException,
                    is BaseNetworkException.EmptyReplyResponseException,
                    is BaseNetworkException.NotOkResponseException -> Result.Error.CommonError(throwable)

                    is BaseNetworkException.OldApplicationException -> Result.Error.OldApplicationVersionError
                    is BaseNetworkException.TechnicalWorksOrBlockAppException -> Result.Error.TechnicalWorksOrBlockAppError
                }
            } else {
                // Any other throwable, including failures from mapping or preparation, becomes
                // CommonError.
                Result.Error.CommonError(throwable)
            }
        }
    }
}
