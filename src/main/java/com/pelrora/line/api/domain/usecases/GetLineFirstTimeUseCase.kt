/*
 * Loads the first screen of the line in one pass: the sports, then the championships of one chosen
 * sport, then the events of up to two championships, and wraps the outcome in a Result. Every step
 * uses the line settings read once at the start, so filtering and sorting match across the three
 * loads. The sport and championship come from the optional arguments when they fit, otherwise from
 * the first entry of the prepared maps. Failures are caught and mapped to LoadedError cases,
 * except network exception kinds not listed below, which escape.
 */
package com.pelrora.line.api.domain.usecases

import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.Line
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.usecases.championships.pure.PrepareLineChampionshipsUseCasePure
import com.pelrora.line.api.domain.usecases.sports.pure.PrepareLineSportsUseCasePure
import com.pelrora.line.impl.data.dto.ChampionshipIdDTO
import com.pelrora.line.impl.data.dto.SportIdDTO
import com.pelrora.line.impl.data.repositories2.LineRepositoryImpl2
import com.pelrora.line.linesettings.api.domain.repositories.LineSettingsRepository
import com.pelrora.network.impl.baseRestService.error.BaseNetworkException
import com.pelrora.settings.api.domain.repositories.AppSettingsRepository
import com.pelrora.templates.api.domain.repositories.TemplatesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Holds only injected dependencies and no mutable state of its own; the two pure preparers default
 * to new instances, while the dispatcher and the test-championship check must be supplied.
 */
class GetLineFirstTimeUseCase(
    private val lineRepository: LineRepositoryImpl2,
    private val appClockRepository: AppClockRepository,
    private val lineSettingsRepository: LineSettingsRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val templatesRepository: TemplatesRepository,

    private val prepareLineSportsUseCasePure: PrepareLineSportsUseCasePure = PrepareLineSportsUseCasePure(),
    private val prepareLineChampionshipsUseCasePure: PrepareLineChampionshipsUseCasePure = PrepareLineChampionshipsUseCasePure(),
    private val ioDispatcher: CoroutineDispatcher,
    private val isTestChampionshipsCanRaisedUpUseCase: IsTestChampionshipsCanRaisedUpUseCase,
) {

    /**
     * All three arguments may be null. A sport id that is not among the prepared sports falls back
     * without failing, and the event id is never checked, only returned as scrollToEventId.
     */
    suspend operator fun invoke(
        sportIdArgument: Int?,
        championshipIdArgument: Int?,
        eventIdArgument: Int?,
    ): Result {
        return runCatchingCancellable {
            // All repository calls run on ioDispatcher; returning EmptySportsError early from this
            // block skips the remaining loads.
            withContext(ioDispatcher) {
                // Read once here, so every load and preparation below gets the same settings
                // value.
                val lineSettings = lineSettingsRepository.settings

                val sportsDto = lineRepository.loadSports()
                val onlySportsDomain = sportsDto.toOnlySportsDomain()
                val preparedOnlySportsDomain = prepareLineSportsUseCasePure.invoke(
                    lineSports = onlySportsDomain,
                    sortingType = lineSettings.sportsSortingType
                )
                // When filtering and sorting leave no sports, there is nothing to pick, and
                // keys.first() below would throw on an empty map, so this check must stay before
                // the selection.
                if (preparedOnlySportsDomain.value.isEmpty()) return@withContext Result.LoadedError.EmptySportsError

                val isSportWasFoundByArgs: Boolean
                // Example: argument 5 with prepared sports keyed 1 and 5 picks 5 and marks it
                // found; argument 7 picks the first key, 1, and marks it not found, so no scroll
                // to the sport is requested.
                val loadedSportId = if (sportIdArgument != null) {
                    val argParsedSportId = SportId(sportIdArgument)
                    if (preparedOnlySportsDomain.value.containsKey(argParsedSportId)) {
                        isSportWasFoundByArgs = true
                        argParsedSportId
                    } else {
                        isSportWasFoundByArgs = false
                        preparedOnlySportsDomain.value.keys.first() // В сортированном списке получаем 0 индекс
                    }
                } else {
                    isSportWasFoundByArgs = false
                    preparedOnlySportsDomain.value.keys.first() // В сортированном списке получаем 0 индекс
                }

                // Only the chosen sport's championships are requested.
                val championshipsDto = lineRepository.loadChamps(
                    sportsId = setOf(SportIdDTO(loadedSportId.value)),
                )
                val onlySportsWithChampsDomain = championshipsDto.toOnlySportsWithChampsDomain(
                    filterByTime = lineSettings.byTime,
                )

                // Null when the reply has no entry for the chosen sport, which leads to the
                // championship-only line in the else branch.
                val champs = onlySportsWithChampsDomain.value[loadedSportId]?.championships

                val isChampionshipWasFoundByArgs: Boolean
                val loadedChampionships = mutableSetOf<ChampionshipId>()
                val loadedFirstChampionshipLine: LineSports
                if (champs != null) {
                    val preparedChampionships = prepareLineChampionshipsUseCasePure.invoke(
                        filterByDuration = lineSettings.byDuration,
                        filterByTime = lineSettings.byTime,
                        sortingType = lineSettings.sortingType,
                        championships = champs,
                        isNeedRaiseTestChampionshipsUp = isTestChampionshipsCanRaisedUpUseCase.invoke()
                    )

                    // When every championship is filtered out, no events are loaded and the line
                    // built from the championships reply alone is used.
                    if (preparedChampionships.value.isEmpty()) {
                        isChampionshipWasFoundByArgs = false
                        loadedFirstChampionshipLine = onlySportsWithChampsDomain
                    } else {
                        val firstLoadedChampionshipId =
                            preparedChampionships.value.keys.first() // В сортированном списке получаем 0 индекс
                        loadedChampionships += firstLoadedChampionshipId

                        // Built from the arguments alone whenever both are given, without looking
                        // it up in preparedChampionships.
                        val requestedChampionshipId =
                            if (sportIdArgument != null && championshipIdArgument != null) {
                                ChampionshipId(
                                    SportId(sportIdArgument),
                                    championshipIdArgument,
                                )
                            } else {
                                null
                            }

                        // loadedChampionships is a LinkedHashSet, so it keeps insertion order.
                        // First A, then requested B gives [A, B], and last() later yields B. If
                        // the request equals A, the set stays [A] and last() still yields A.
                        if (requestedChampionshipId != null) {
                            isChampionshipWasFoundByArgs = true
                            loadedChampionships += requestedChampionshipId
                        } else {
                            isChampionshipWasFoundByArgs = false
                        }

                        // One request covers either one or two championships.
                        val eventsDto = lineRepository.loadEvents(championshipsId = loadedChampionships.map { ChampionshipIdDTO(value = it.value) }.toSet())
                        // Templates are fetched with identifiers carried in the events reply, so
                        // this call must follow loadEvents.
                        val templatesDomain = templatesRepository.getTemplates(md = eventsDto.nTimeTemplates)

                        val appSettings = appSettingsRepository.getAppSettings()
                        loadedFirstChampionshipLine = eventsDto.toDomain(
                            filterByTime = lineSettings.byTime,
                            templates = templatesDomain,
                            isShowBetNumber = appSettings.isShowBetNumber,
                            timeZone = appSettings.timeZone,
                            kfDisplayType = appSettings.kfDisplayType,
                            appClockRepository = appClockRepository,
                        )
                    }
                } else {
                    isChampionshipWasFoundByArgs = false
                    loadedFirstChampionshipLine = onlySportsWithChampsDomain
                }

                // with makes the prepared Line the receiver, so this inside the block refers to
                // it. The test-championship check is invoked again here instead of reusing the
                // earlier value.
                with(
                    prepareLine(
                        lineSports = loadedFirstChampionshipLine,
                        lineSettings = lineSettings,
                        appClock = appClockRepository.getAppClock(),
                        isNeedRaiseTestChampionshipsUp = isTestChampionshipsCanRaisedUpUseCase.invoke(),
                    )
                ) {
                    // isDefaultSettings compares the settings read at the start with the
                    // repository's defaults by equals.
                    Result.LoadedSuccess(
                        isDefaultSettings = lineSettings == lineSettingsRepository.defaultSettings,
                        loadedSportId = loadedSportId,
                        loadedChampionships = loadedChampionships,
                        scrollToSportId = loadedSportId.takeIf { isSportWasFoundByArgs },
                        scrollToChampionshipId = loadedChampionships.run {
                            // The requested championship is last in insertion order, so it is
                            // returned only when the arguments supplied one.
                            if (isChampionshipWasFoundByArgs) last() else null
                        },
                        scrollToEventId = eventIdArgument,
                        line = this,
                    )
                }
            }
        }.fold(
            onSuccess = { it },
            onFailure = { throwable ->
                if (throwable is BaseNetworkException) {
                    // Connectivity failures, bad replies and unknown host all become CommonError,
                    // which keeps the cause.
                    val predicate = throwable is BaseNetworkException.EmptyReplyResponseException ||
                            throwable is BaseNetworkException.NotOkResponseException ||
                            throwable is BaseNetworkException.InternetConnectionUnavailable
                    if (predicate || throwable is BaseNetworkException.UnknownHostException) {
                        Result.LoadedError.CommonError(throwable)
                    } else if (throwable is BaseNetworkException.OldApplicationException) {
                        Result.LoadedError.OldApplicationVersionError
                    } else if (throwable is BaseNetworkException.TechnicalWorksOrBlockAppException) {
                        Result.LoadedError.TechnicalWorksOrBlockAppError
                    } else {
                        // Any other BaseNetworkException subtype is rethrown from inside onFailure
                        // as NoWhenBranchMatchedException, so it leaves invoke uncaught instead of
                        // becoming a Result.
                        throw NoWhenBranchMatchedException()
                    }
                } else {
                    // Any other failure caught by the block above becomes CommonError.
                    Result.LoadedError.CommonError(throwable)
                }
            },
        )
    }

    /**
     * Callers branch on LoadedSuccess versus the LoadedError kinds.
     */
    sealed interface Result {
        data class LoadedSuccess(
            val isDefaultSettings: Boolean,
            val loadedSportId: SportId,
            val loadedChampionships: Set<ChampionshipId>,
            val scrollToSportId: SportId?,
            val scrollToChampionshipId: ChampionshipId?,
            val scrollToEventId: Int?,
            val line: Line,
        ) : Result

        /**
         * The private constructor limits subclasses to the ones nested here. originalThrowable is
         * the real cause only for CommonError; each object holds one IllegalStateException created
         * along with the object.
         */
        sealed class LoadedError private constructor(val originalThrowable: Throwable) : Result {
            object EmptySportsError : LoadedError(IllegalStateException())
            data class CommonError(val throwable: Throwable) : LoadedError(throwable)
            object OldApplicationVersionError : LoadedError(IllegalStateException())
            object TechnicalWorksOrBlockAppError : LoadedError(IllegalStateException())
        }
    }

}
