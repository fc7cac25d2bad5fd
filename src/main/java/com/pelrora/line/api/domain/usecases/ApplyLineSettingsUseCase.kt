/*
 * Builds a display-ready Line on the IO dispatcher. It loads the latest line DTO, then the time
 * templates it names and the app settings, converts the DTO to domain sports filtered by the
 * settings' time window, and passes them with the app clock to prepareLine. Every failure except
 * cancellation becomes a sealed Result, so callers branch on the outcome instead of catching
 * exceptions.
 */
package com.pelrora.line.api.domain.usecases

import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.line.api.domain.models.Line
import com.pelrora.line.impl.data.dto.SportsMapDTO
import com.pelrora.line.impl.data.repositories2.LineRepositoryImpl2
import com.pelrora.line.linesettings.api.domain.models.LineSettings
import com.pelrora.network.impl.baseRestService.error.BaseNetworkException
import com.pelrora.settings.api.domain.repositories.AppSettingsRepository
import com.pelrora.templates.api.domain.repositories.TemplatesRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Applies prepared Line according to lineSettings. (LineSettings domain model)
 * Do all work in background thread.
 */
class ApplyLineSettingsUseCase(
    private val lineRepository: LineRepositoryImpl2,
    private val appClockRepository: AppClockRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val templatesRepository: TemplatesRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val isTestChampionshipsCanRaisedUpUseCase: IsTestChampionshipsCanRaisedUpUseCase,
) {
    suspend operator fun invoke(lineSettings: LineSettings): Result = withContext(ioDispatcher) {
        try {
            val lineDto: SportsMapDTO = lineRepository.getLatestLine()
            // Templates are requested with the DTO's nTimeTemplates value, so the line must be
            // loaded before this call.
            val timeTemplates = templatesRepository.getTemplates(lineDto.nTimeTemplates)
            val appSettings = appSettingsRepository.getAppSettings()
            val sports = lineDto.toDomain(
                filterByTime = lineSettings.byTime,
                templates = timeTemplates,
                isShowBetNumber = appSettings.isShowBetNumber,
                timeZone = appSettings.timeZone,
                kfDisplayType = appSettings.kfDisplayType,
                appClockRepository = appClockRepository,
            )
            val appClock = appClockRepository.getAppClock()
            // The test-championship use case is evaluated on every invocation; its answer is not
            // cached here.
            val line = prepareLine(
                lineSports = sports,
                lineSettings = lineSettings,
                appClock = appClock,
                isNeedRaiseTestChampionshipsUp = isTestChampionshipsCanRaisedUpUseCase.invoke(),
            )
            Result.AppliedSuccess(line)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being caught below and
            // reported as CommonError.
            throw e
        } catch (e: Throwable) {
            when (e) {
                is BaseNetworkException -> {
                    // Because this when is used as an expression it must cover every
                    // BaseNetworkException subtype, so adding a subtype needs a branch here.
                    when (e) {
                        is BaseNetworkException.EmptyReplyResponseException,
                        is BaseNetworkException.NotOkResponseException,
                        is BaseNetworkException.InternetConnectionUnavailable,
                        is BaseNetworkException.UnknownHostException -> {
                            // Connection and bad-response failures keep the original exception for
                            // the caller.
                            Result.AppliedError.CommonError(e)
                        }

                        is BaseNetworkException.OldApplicationException -> {
                            Result.AppliedError.OldApplicationVersionError
                        }

                        is BaseNetworkException.TechnicalWorksOrBlockAppException -> {
                            Result.AppliedError.TechnicalWorksOrBlockAppError
                        }
                    }
                }
                else -> {
                    // Any other Throwable, including Errors, is wrapped as CommonError.
                    Result.AppliedError.CommonError(e)
                }
            }
        }
    }

    sealed interface Result {
        data class AppliedSuccess(
            val line: Line,
        ) : Result
        /**
         * Every error exposes originalThrowable; the object cases supply an IllegalStateException
         * without a message.
         */
        sealed class AppliedError(
            val originalThrowable: Throwable,
        ) : Result {
            data class CommonError(
                val throwable: Throwable,
            ) : AppliedError(
                originalThrowable = throwable,
            )
            /**
             * A singleton, so its IllegalStateException is created once, shared by every use, and
             * its stack trace points at object initialization rather than the failure.
             */
            object OldApplicationVersionError : AppliedError(
                originalThrowable = IllegalStateException(),
            )
            object TechnicalWorksOrBlockAppError : AppliedError(
                originalThrowable = IllegalStateException(),
            )
        }
    }
}
