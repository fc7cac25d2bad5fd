/*
 * Turns changes in live settings into a flow of apply-settings results. The use case holds an
 * items-list repository, a preparer, a DTO-to-domain mapper and the live settings repository. Each
 * settings value after the first is passed to a SettingsCollector, which gets both the flow's
 * collector and this use case. The class is open, so a subclass can override invoke.
 */
package com.pelrora.applySettings.impl

import com.pelrora.applySettings.api.ISettingsUpdaterUseCase
import com.pelrora.applySettings.api.result.ApplySettingsUseCaseResult
import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository.IItemsListDomainRepository
import com.pelrora.liveListEvents.liveSettings.api.domain.repositories.LiveSettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow

open class GenericApplySettingsUseCase<SportsMapDTO, SportsDomain, EventsDomain, InitialRequestType : ItemsListDomainRequestType>(
    itemsListDomainRepository: IItemsListDomainRepository<SportsMapDTO, in InitialRequestType>,
    internal val prepareItemsListDomainUseCase: IPrepareItemsListDomainUseCase<SportsDomain, EventsDomain>,
    internal val dtoSportsToDomainMapper: IDtoSportsToDomainMapper<SportsMapDTO, SportsDomain>,
    internal val liveSettingsRepository: LiveSettingsRepository,
) : ISettingsUpdaterUseCase<SportsDomain, EventsDomain> {

    /**
     * The constructor takes the repository as contravariant in its request type, and this cast
     * views it as invariant. Generics are erased, so the cast is not checked at runtime and does
     * not fail here.
     */
    @Suppress("UNCHECKED_CAST")
    internal val itemsListDomainRepository =
        itemsListDomainRepository as IItemsListDomainRepository<SportsMapDTO, InitialRequestType>

    /**
     * The returned flow is cold. Settings are read only once a caller collects the flow, and each
     * collection subscribes to stream() anew, so the first value is skipped separately for each
     * collector.
     */
    override suspend operator fun invoke(): Flow<ApplySettingsUseCaseResult<SportsDomain, EventsDomain>> =
        flow {
            // The first emitted settings are skipped, only later ones are collected
            liveSettingsRepository
                .stream()
                .drop(1)
                .collect(SettingsCollector(this, this@GenericApplySettingsUseCase))
        }
}
