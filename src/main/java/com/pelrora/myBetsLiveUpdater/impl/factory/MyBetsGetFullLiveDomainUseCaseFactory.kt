/*
 * Assembles the live-events use case returned by create, building one object graph when the
 * factory is constructed. A REST service from restServiceFactory feeds a data source and a
 * repository, and both the first-load use case and the polling update use case read from that
 * repository. The same prepare use case and DTO mapper serve both paths. Each property initializer
 * reads properties declared above it, so the declaration order is required.
 */
package com.pelrora.myBetsLiveUpdater.impl.factory

import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO
import com.pelrora.live.impl.usecases.SimpleGetLiveBySectionNameUseCase
import com.pelrora.live.impl.usecases.pure.FindLiveCoefficientStateChangeUseCase
import com.pelrora.live.impl.usecases.updater.GetLiveFirstTimeUseCase
import com.pelrora.live.impl.usecases.updater.PopularLiveUpdaterOnItemsListDomainUseCase
import com.pelrora.live.impl.usecases.updater.UpdateLiveUseCase
import com.pelrora.myBetsLiveUpdater.impl.PrepareMyBetsLiveUseCase
import com.pelrora.myBetsLiveUpdater.impl.remote.MyBetsGetFullLiveServiceImpl
import com.pelrora.network.api.RestServiceFactory
import com.pelrora.network.api.ServerErrorChecker
import com.pelrora.popular.live.impl.remote.datasource.PopularLiveRemoteDataSourceImpl
import com.pelrora.popular.live.impl.remote.repository.PopularLiveRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher

class MyBetsGetFullLiveDomainUseCaseFactory(
    serverErrorChecker: ServerErrorChecker,
    liveEventsPath: String,
    ioDispatcher: CoroutineDispatcher,
    dtoSportsToDomainMapper: IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain>,
    restServiceFactory: RestServiceFactory
) {

    /**
     * One instance is shared by the update and first-load use cases, so both shape their results
     * the same way.
     */
    private val prepareLiveUseCase: PrepareMyBetsLiveUseCase = PrepareMyBetsLiveUseCase()

    /**
     * The same liveEventsPath is passed as both the initial and the update path, so the first load
     * and polling call one endpoint. The service underneath is MyBetsGetFullLiveServiceImpl rather
     * than a popular-live one.
     */
    private val popularLiveRepository: PopularLiveRepositoryImpl =
        PopularLiveRepositoryImpl(
            remoteDataSource = PopularLiveRemoteDataSourceImpl(
                restApiService = MyBetsGetFullLiveServiceImpl(
                    baseRestService = restServiceFactory.createRestService()
                ),
                serverErrorChecker = serverErrorChecker,
                initialLiveEventsPath = liveEventsPath,
                updateLiveEventsPath = liveEventsPath
            ),
            ioDispatcher = ioDispatcher
        )

    private val findCoefficientStateChangeUseCase: FindLiveCoefficientStateChangeUseCase =
        FindLiveCoefficientStateChangeUseCase()

    /**
     * Reuses the repository, prepare use case and mapper that are also given to
     * getLiveFirstTimeUseCase, so updates and the first load work on the same data source.
     */
    private val updateLiveUseCase: UpdateLiveUseCase =
        UpdateLiveUseCase(
            liveRepository = popularLiveRepository,
            prepareItemsListDomainUseCase = prepareLiveUseCase,
            findCoefficientStateChangeUseCase = findCoefficientStateChangeUseCase,
            dtoSportsToDomainMapper = dtoSportsToDomainMapper
        )

    // Updates are polled every 3000 ms
    private val updaterOnItemsListDomainUseCase: PopularLiveUpdaterOnItemsListDomainUseCase =
        PopularLiveUpdaterOnItemsListDomainUseCase(
            updateUseCase = updateLiveUseCase,
            delayTime = 3000L
        )

    private val getLiveFirstTimeUseCase: GetLiveFirstTimeUseCase =
        GetLiveFirstTimeUseCase(
            itemsListDomainRepository = popularLiveRepository,
            dtoSportsToDomainMapper = dtoSportsToDomainMapper,
            prepareSportsDomainUseCase = prepareLiveUseCase,
        )

    /**
     * Each call builds a new wrapper, but every wrapper shares the first-load use case, the
     * updater and the repository held by this factory.
     */
    fun create(): SimpleGetLiveBySectionNameUseCase {
        return SimpleGetLiveBySectionNameUseCase(
            getLiveFirstTimeUseCase = getLiveFirstTimeUseCase,
            updaterOnItemsListDomainUseCase = updaterOnItemsListDomainUseCase,
        )
    }
}
