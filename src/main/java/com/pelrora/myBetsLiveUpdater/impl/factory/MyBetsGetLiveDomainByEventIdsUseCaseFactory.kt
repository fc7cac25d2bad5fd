/*
 * Assembles the use case that loads live data for given event ids and then keeps it updated by
 * polling. A REST service from restServiceFactory is wrapped in a remote data source and a
 * repository, which both the first-load use case and the update use case read. The updater repeats
 * the update use case on a fixed delay. One prepare use case, one coefficient-change finder and
 * one DTO mapper are shared across these steps. Each initializer uses properties declared above
 * it, so the declaration order is required.
 */
package com.pelrora.myBetsLiveUpdater.impl.factory

import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO
import com.pelrora.live.impl.usecases.pure.FindLiveCoefficientStateChangeUseCase
import com.pelrora.myBetsLiveUpdater.impl.PrepareMyBetsLiveUseCase
import com.pelrora.myBetsLiveUpdater.impl.remote.MyBetsGetLiveByEventIdsServiceImpl
import com.pelrora.myBetsLiveUpdater.impl.remote.datasource.MyBetsLiveRemoteDataSourceImpl
import com.pelrora.network.api.RestServiceFactory
import com.pelrora.network.api.ServerErrorChecker
import com.pelrora.updaterItemsListDomainByEventIds.GetItemsListDomainByEventIdsFirstTimeUseCase
import com.pelrora.updaterItemsListDomainByEventIds.GetItemsListDomainByEventIdsUseCase
import com.pelrora.updaterItemsListDomainByEventIds.UpdateItemsListDomainByEventIdsUseCase
import com.pelrora.updaterItemsListDomainByEventIds.UpdaterOnItemsListDomainByEventIdsUseCase
import com.pelrora.updaterItemsListDomainByEventIds.repository.LiveRepositoryByEventIdsImpl
import kotlinx.coroutines.CoroutineDispatcher

class MyBetsGetLiveDomainByEventIdsUseCaseFactory(
    serverErrorChecker: ServerErrorChecker,
    liveEventsPath: String,
    ioDispatcher: CoroutineDispatcher,
    dtoSportsToDomainMapper: IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain>,
    restServiceFactory: RestServiceFactory,
) {

    /**
     * Uses MyBetsGetLiveByEventIdsServiceImpl, which always sends the event ids and the revision
     * with each request to liveEventsPath.
     */
    private val remoteDataSource: MyBetsLiveRemoteDataSourceImpl =
        MyBetsLiveRemoteDataSourceImpl(
            restApiService = MyBetsGetLiveByEventIdsServiceImpl(
                baseRestService = restServiceFactory.createRestService()
            ),
            serverErrorChecker = serverErrorChecker,
            liveEventsPath = liveEventsPath
        )

    /**
     * A single repository is shared by the first load and the updates. ioDispatcher is handed to
     * the repository, not to the use cases.
     */
    private val repository: LiveRepositoryByEventIdsImpl =
        LiveRepositoryByEventIdsImpl(
            remoteDataSource = remoteDataSource,
            ioDispatcher = ioDispatcher
        )

    private val prepareSportsDomainUseCase: PrepareMyBetsLiveUseCase =
        PrepareMyBetsLiveUseCase()

    private val findCoefficientStateChangeUseCase: FindLiveCoefficientStateChangeUseCase =
        FindLiveCoefficientStateChangeUseCase()

    /**
     * Built from the same repository, prepare use case and mapper as getLiveFirstTimeUseCase, so
     * polled results match the shape of the first load.
     */
    private val updateUseCase: UpdateItemsListDomainByEventIdsUseCase =
        UpdateItemsListDomainByEventIdsUseCase(
            liveRepository = repository,
            prepareItemsListDomainUseCase = prepareSportsDomainUseCase,
            findCoefficientStateChangeUseCase = findCoefficientStateChangeUseCase,
            dtoSportsToDomainMapper = dtoSportsToDomainMapper
        )

    private val getLiveFirstTimeUseCase: GetItemsListDomainByEventIdsFirstTimeUseCase =
        GetItemsListDomainByEventIdsFirstTimeUseCase(
            itemsListDomainRepository = repository,
            dtoSportsToDomainMapper = dtoSportsToDomainMapper,
            prepareItemsListDomainUseCase = prepareSportsDomainUseCase,
        )

    // Updates are polled every 3000 ms
    private val updaterOnItemsListDomainUseCase: UpdaterOnItemsListDomainByEventIdsUseCase =
        UpdaterOnItemsListDomainByEventIdsUseCase(
            updateUseCase = updateUseCase,
            delayTime = 3000L
        )

    /**
     * Each call returns a new wrapper around the same first-load use case and updater, so all
     * wrappers share one repository.
     */
    fun create(): GetItemsListDomainByEventIdsUseCase {
        return GetItemsListDomainByEventIdsUseCase(
            getLiveFirstTimeUseCase = getLiveFirstTimeUseCase,
            updaterOnItemsListDomainUseCase = updaterOnItemsListDomainUseCase
        )
    }
}
