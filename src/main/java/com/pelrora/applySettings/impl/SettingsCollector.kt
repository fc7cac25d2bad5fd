/*
 * Answers each LiveSettings value in three steps. It emits an in-progress result, then rebuilds
 * sports and dependent events from the cached sports DTO through the use case's mapper and
 * preparer, and finally emits either success or error. The settings value itself only sets the two
 * flags carried in the success result.
 */
package com.pelrora.applySettings.impl

import com.pelrora.applySettings.api.result.ApplySettingsUseCaseResult
import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.data.NoCacheException
import com.pelrora.live.api.domain.models.LiveSettings
import com.pelrora.live.api.domain.models.LiveVideoFilterType
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

/**
 * Rebuilds the cached sports with each new settings value and hands the result on.
 */
internal class SettingsCollector<SportsMapDTO, SportsDomain, EventsDomain, InitialRequestType : ItemsListDomainRequestType>(
    private val resultCollector: FlowCollector<ApplySettingsUseCaseResult<SportsDomain, EventsDomain>>,
    private val useCase: GenericApplySettingsUseCase<SportsMapDTO, SportsDomain, EventsDomain, InitialRequestType>,
) : FlowCollector<LiveSettings> {

    override suspend fun emit(value: LiveSettings) {
        // Emitted before any work, so the collector can show progress even when the rebuild then
        // fails.
        resultCollector.emit(ApplySettingsUseCaseResult.ApplySettingsInProgress)
        val result = try {
            // A missing cached DTO becomes a NoCacheException, which the generic catch below
            // reports as an error result.
            val dto = useCase.itemsListDomainRepository.getSportsRepositoryCache().dto ?: throw NoCacheException()
            val items = useCase.prepareItemsListDomainUseCase(useCase.dtoSportsToDomainMapper(dto))
            // isSettingsDefault relies on LiveSettings equality with the repository's
            // defaultSettings.
            ApplySettingsUseCaseResult.ApplySettingsSuccess(
                isSettingsDefault = value == useCase.liveSettingsRepository.defaultSettings,
                isBroadcastSettingOn = value.videoFilterType is LiveVideoFilterType.OnlyWithBroadcasting,
                sports = items.sports,
                dependEvents = items.dependEvents,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of emitting an error result.
            throw e
        } catch (e: Throwable) {
            ApplySettingsUseCaseResult.ApplySettingsError(originalThrowable = e)
        }
        resultCollector.emit(result)
    }
}
