/*
 * Builds by hand the chain of objects that loads popular live events and keeps them updated.
 * Constructor arguments flow into one repository, which sits over a remote data source and a REST
 * service. That repository feeds both a first-time load use case and an update use case, and the
 * update use case is wrapped in an updater with a fixed delay. A preparation use case, driven by
 * live settings and the test-championship check, is shared by both paths. create() joins the
 * first-load use case and the updater into one use case keyed by section name.
 */
package com.pelrora.popular.live.impl.domain

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.IGetItemsListDomainUseCase
import com.pelrora.line.api.domain.usecases.IsTestChampionshipsCanRaisedUpUseCase
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO
import com.pelrora.live.impl.usecases.SimpleGetLiveBySectionNameUseCase
import com.pelrora.live.impl.usecases.pure.FindLiveCoefficientStateChangeUseCase
import com.pelrora.live.impl.usecases.pure.prepare.SimplePrepareLiveUseCase
import com.pelrora.live.impl.usecases.updater.GetLiveFirstTimeUseCase
import com.pelrora.live.impl.usecases.updater.PopularLiveUpdaterOnItemsListDomainUseCase
import com.pelrora.live.impl.usecases.updater.UpdateLiveUseCase
import com.pelrora.liveListEvents.liveSettings.api.domain.repositories.LiveSettingsRepository
import com.pelrora.liveListEvents.liveSettings.impl.repositories.PopularLiveSettingsRepositoryImpl
import com.pelrora.network.api.RestServiceFactory
import com.pelrora.network.api.ServerErrorChecker
import com.pelrora.popular.live.impl.remote.datasource.PopularLiveRemoteDataSourceImpl
import com.pelrora.popular.live.impl.remote.repository.PopularLiveRepositoryImpl
import com.pelrora.popular.live.impl.remote.service.PopularLiveServiceImpl

import kotlinx.coroutines.CoroutineDispatcher

class PopularGetLiveDomainUseCaseFactory(
    serverErrorChecker: ServerErrorChecker,
    initialLiveEventsPath: String,
    updateLiveEventsPath: String,
    ioDispatcher: CoroutineDispatcher,
    dtoSportsToDomainMapper: IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain>,
    isTestUserProvider: () -> Boolean,
    isDebugProvider: () -> Boolean,
    isDeveloperUserProvider: () -> Boolean,
    restServiceFactory: RestServiceFactory,
) {
    /**
     * Created here rather than injected, and passed only to the preparation use case below.
     */
    private val liveSettingsRepository: LiveSettingsRepository = PopularLiveSettingsRepositoryImpl()

    /**
     * Public, so callers can reuse the same check the preparation use case receives. The providers
     * are passed as lambdas rather than values, so the check can read them later instead of at
     * construction.
     */
    val isTestChampionshipsCanRaisedUpUseCase = IsTestChampionshipsCanRaisedUpUseCase(
        isTestUserProvider = isTestUserProvider,
        isDebugProvider = isDebugProvider,
        isDeveloperUserProvider = isDeveloperUserProvider,
    )

    private val prepareLiveUseCase = SimplePrepareLiveUseCase(
        liveSettingsRepository = liveSettingsRepository,
        isTestChampionshipsCanRaisedUpUseCase = isTestChampionshipsCanRaisedUpUseCase
    )

    /**
     * A single repository instance backs both the update and first-load use cases. Its service
     * wraps a new REST service from the factory, and it receives separate paths for the initial
     * load and for updates.
     */
    private val popularLiveRepository = PopularLiveRepositoryImpl(
        remoteDataSource = PopularLiveRemoteDataSourceImpl(
            restApiService = PopularLiveServiceImpl(baseRestService = restServiceFactory.createRestService()),
            serverErrorChecker = serverErrorChecker,
            initialLiveEventsPath = initialLiveEventsPath,
            updateLiveEventsPath = updateLiveEventsPath
        ),
        ioDispatcher = ioDispatcher,
    )

    private val findCoefficientStateChangeUseCase = FindLiveCoefficientStateChangeUseCase()

    private val updateLiveUseCase =
        UpdateLiveUseCase(
            liveRepository = popularLiveRepository,
            findCoefficientStateChangeUseCase = findCoefficientStateChangeUseCase,
            prepareItemsListDomainUseCase = prepareLiveUseCase,
            dtoSportsToDomainMapper = dtoSportsToDomainMapper
        )

    /**
     * The 4000 ms delay is fixed here and is not taken from the constructor.
     */
    private val restUpdaterOnItemsListDomainUseCase =
        PopularLiveUpdaterOnItemsListDomainUseCase(
            updateUseCase = updateLiveUseCase,
            delayTime = 4000L,
        )

    private val getLiveFirstTimeUseCase =
        GetLiveFirstTimeUseCase(
            itemsListDomainRepository = popularLiveRepository,
            dtoSportsToDomainMapper = dtoSportsToDomainMapper,
            prepareSportsDomainUseCase = prepareLiveUseCase
        )

    /**
     * Each call returns a new wrapper, but every wrapper shares the same first-load use case,
     * updater and repository built once with this factory.
     */
    fun create(): IGetItemsListDomainUseCase<LiveSportsDomain, LiveEventsDomain, ItemsListDomainRequestType.BySectionName> {
        return SimpleGetLiveBySectionNameUseCase(
            getLiveFirstTimeUseCase = getLiveFirstTimeUseCase,
            updaterOnItemsListDomainUseCase = restUpdaterOnItemsListDomainUseCase,
        )
    }
}
