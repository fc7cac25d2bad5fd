/*
 * Specialises the generic apply-settings use case for the live list. It fixes the DTO type to
 * LiveSportsMapDTO, the domain types to live sports and events, and the request type to section
 * name. The class has no body. The repository, the prepare step, the DTO-to-domain mapper and the
 * live settings repository are handed to GenericApplySettingsUseCase, which decides how they are
 * used.
 */
package com.pelrora.live.impl.usecases.applySettings

import com.pelrora.applySettings.impl.GenericApplySettingsUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository.IItemsListDomainRepository
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO
import com.pelrora.liveListEvents.liveSettings.api.domain.repositories.LiveSettingsRepository

/**
 * The repository and the mapper must agree on LiveSportsMapDTO, and the prepare use case and the
 * base class must agree on the same sport and event domain types. Otherwise this declaration does
 * not compile.
 */
class LiveListGetCachedDomainListUseCase(
    itemsListDomainRepository: IItemsListDomainRepository<LiveSportsMapDTO, ItemsListDomainRequestType.BySectionName>,
    prepareItemsListDomainUseCase: IPrepareItemsListDomainUseCase<LiveSportsDomain, LiveEventsDomain>,
    dtoSportsToDomainMapper: IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain>,
    liveSettingsRepository: LiveSettingsRepository,
): GenericApplySettingsUseCase<LiveSportsMapDTO, LiveSportsDomain, LiveEventsDomain, ItemsListDomainRequestType.BySectionName>(
    itemsListDomainRepository = itemsListDomainRepository,
    prepareItemsListDomainUseCase = prepareItemsListDomainUseCase,
    dtoSportsToDomainMapper = dtoSportsToDomainMapper,
    liveSettingsRepository = liveSettingsRepository,
)
