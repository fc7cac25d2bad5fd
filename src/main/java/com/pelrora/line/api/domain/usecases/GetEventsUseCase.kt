/*
 * Loads the events of one championship and returns them as a domain Line wrapped in a sealed
 * Result. On the IO dispatcher it loads event DTOs, then fetches the templates those DTOs name and
 * reads the app settings. It converts the DTOs to sports with both, then passes them through
 * prepareLine with the app clock. If the requested championship ends up with no events, it is
 * removed from the repository and from the returned line. Failures become Error variants, while
 * coroutine cancellation is rethrown.
 */
package com.pelrora.line.api.domain.usecases

import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.Line
import com.pelrora.line.impl.data.dto.ChampionshipIdDTO
import com.pelrora.line.impl.data.repositories2.LineRepositoryImpl2
import com.pelrora.line.linesettings.api.domain.models.LineSettings
import com.pelrora.network.impl.baseRestService.error.BaseNetworkException
import com.pelrora.settings.api.domain.repositories.AppSettingsRepository
import com.pelrora.templates.api.domain.repositories.TemplatesRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetEventsUseCase(
    private val lineRepository: LineRepositoryImpl2,
    private val appClockRepository: AppClockRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val templatesRepository: TemplatesRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val isTestChampionshipsCanRaisedUpUseCase: IsTestChampionshipsCanRaisedUpUseCase,
) {
    sealed interface Result {
        sealed interface Success : Result {
            data class Loaded(val line: Line) : Success
            /**
             * The line here has already had removedChampionship dropped from every sport's
             * championship map.
             */
            data class RemoveEmptyChampionship(val removedChampionship: ChampionshipId, val line: Line) : Success
        }


        /**
         * originalThrowable keeps the cause for callers; for the two singleton errors it is a new
         * IllegalStateException, not the caught exception.
         */
        sealed class Error(val originalThrowable: Throwable) : Result {
            data class CommonError(val throwable: Throwable) : Error(throwable)
            
            object OldApplicationVersionError : Error(IllegalStateException())

            object TechnicalWorksOrBlockAppError : Error(IllegalStateException())
        }
    }
    
    suspend operator fun invoke(
        championshipId: ChampionshipId,
        lineSettings: LineSettings
    ): Result = try {
        // Every step runs inside this block, so an exception from any repository call or mapping
        // reaches the catch clauses below.
        withContext(ioDispatcher) {
            val eventsDto = lineRepository.loadEvents(setOf(ChampionshipIdDTO(championshipId.value)))
            // The template ids come from the loaded DTO, so this call must follow loadEvents.
            val templates = templatesRepository.getTemplates(eventsDto.nTimeTemplates)
            val appSettings = appSettingsRepository.getAppSettings()
            val sports = eventsDto.toDomain(
                filterByTime = lineSettings.byTime,
                templates = templates,
                isShowBetNumber = appSettings.isShowBetNumber,
                timeZone = appSettings.timeZone,
                kfDisplayType = appSettings.kfDisplayType,
                appClockRepository = appClockRepository
            )
            val clock = appClockRepository.getAppClock()
            val line = prepareLine(
                lineSports = sports, 
                lineSettings = lineSettings, 
                appClock = clock,
                isNeedRaiseTestChampionshipsUp = isTestChampionshipsCanRaisedUpUseCase()
            )
            // A null at any step of this chain (missing sport, null championships, missing
            // championship) counts as empty and takes the removal branch.
            val events = line.lineSports.value[championshipId.sportId]?.championships?.value?.get(championshipId)?.events?.value
            if (events?.isNotEmpty() == true) {
                Result.Success.Loaded(line)
            } else {
                // The repository copy is removed before the result is built, so both the cached
                // data and the returned line drop the championship.
                lineRepository.removeChampionship(ChampionshipIdDTO(championshipId.value))
                // The key is removed from every sport's map, not only the sport matching
                // championshipId.sportId; sports whose championships are null stay unchanged.
                val updatedLineSports = line.lineSports.value.mapValues { (_, sport) ->
                    sport.copy(
                        championships = sport.championships?.let { championships ->
                            championships.copy(
                                championships.value.toMutableMap().apply {
                                    remove(key = championshipId)
                                }
                            )
                        }
                    )
                }
                Result.Success.RemoveEmptyChampionship(
                    removedChampionship = championshipId,
                    line = line.copy(lineSports = line.lineSports.copy(updatedLineSports))
                )
            }
        }
    } catch (ce: CancellationException) { 
        // Rethrowing keeps cancellation from being swallowed by the Throwable catch and reported
        // as CommonError.
        throw ce
    } catch (t: Throwable) {
        if (t is BaseNetworkException) {
            // The four transport and reply failures keep the exception in CommonError; old-version
            // and technical-works map to their object errors.
            when (t) {
                is BaseNetworkException.EmptyReplyResponseException,
                is BaseNetworkException.NotOkResponseException,
                is BaseNetworkException.InternetConnectionUnavailable,
                is BaseNetworkException.UnknownHostException -> Result.Error.CommonError(t)
                is BaseNetworkException.OldApplicationException -> Result.Error.OldApplicationVersionError
                is BaseNetworkException.TechnicalWorksOrBlockAppException -> Result.Error.TechnicalWorksOrBlockAppError
            }
        } else {
            // Any non-network failure, such as a mapping error, also becomes CommonError.
            Result.Error.CommonError(t)
        }
    }
}
