/*
 * Dagger bindings for live data on the current bets screen. provideLiveDtoSportsToDomainMapper
 * builds one mapper from templates, settings, the clock and the video type use case from
 * providePrepareVideoTypesUseCase. Both live use cases take that mapper and a server error
 * checker, and their factories build them against the same section path on Dispatchers.IO. With no
 * scope annotation, Dagger calls each provider again for every injection.
 */
package com.norlenor.android.norlenor.ui.currentBet2

import com.norlenor.android.norlenor.di.app.UnionLiveServiceModule
import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.api.usecases.pure.prepare.IPrepareVideoTypesUseCase
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO
import com.pelrora.live.impl.mappers.LiveDtoSportsToDomainMapper
import com.pelrora.live.impl.usecases.SimpleGetLiveBySectionNameUseCase
import com.pelrora.myBetsLiveUpdater.impl.factory.MyBetsGetFullLiveDomainUseCaseFactory
import com.pelrora.myBetsLiveUpdater.impl.factory.MyBetsGetLiveDomainByEventIdsUseCaseFactory
import com.pelrora.network.api.ServerErrorChecker
import com.pelrora.network.impl.baseRestService.BaseRestServiceFactory
import com.pelrora.settings.api.domain.repositories.AppSettingsRepository
import com.pelrora.templates.api.domain.repositories.TemplatesRepository
import com.pelrora.updaterItemsListDomainByEventIds.GetItemsListDomainByEventIdsUseCase

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.Dispatchers

@Module(includes = [UnionLiveServiceModule::class])
public class CurrentBet2ProvideModule {

    /**
     * Builds the full live use case: the factory's create call combines the fixed path, the IO
     * dispatcher and the mapper into a SimpleGetLiveBySectionNameUseCase.
     */
    @Provides
    public fun provideGetAllLiveUseCase(
        serverErrorChecker: ServerErrorChecker,
        liveDtoSportsToDomainMapper: IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain>,
    ): SimpleGetLiveBySectionNameUseCase {
        return MyBetsGetFullLiveDomainUseCaseFactory(
            serverErrorChecker,
            "on_air/bets",
            Dispatchers.IO,
            liveDtoSportsToDomainMapper,
            BaseRestServiceFactory,
        ).create()
    }

    @Provides
    public fun provideGetLiveByEventIdsUseCase(
        serverErrorChecker: ServerErrorChecker,
        liveDtoSportsToDomainMapper: IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain>,
    ): GetItemsListDomainByEventIdsUseCase {
        // Takes the same inputs as the full live use case, but a different factory yields a use
        // case that loads items by event ids.
        return MyBetsGetLiveDomainByEventIdsUseCaseFactory(
            serverErrorChecker,
            "on_air/bets",
            Dispatchers.IO,
            liveDtoSportsToDomainMapper,
            BaseRestServiceFactory,
        ).create()
    }

    @Provides
    fun providePrepareVideoTypesUseCase(): IPrepareVideoTypesUseCase {
        return CurrentBet2PrepareVideoTypesUseCase()
    }

    @Provides
    fun provideLiveDtoSportsToDomainMapper(
        templatesRepository: TemplatesRepository,
        settingsRepository: AppSettingsRepository,
        prepareVideoTypesUseCase: IPrepareVideoTypesUseCase,
        clockRepository: AppClockRepository,
    ): IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain> {
        // Settings are passed as a lambda, so the mapper gets the result of getAppSettings each
        // time it calls the lambda, rather than a value read once here.
        return LiveDtoSportsToDomainMapper(
            templatesRepository,
            { settingsRepository.getAppSettings() },
            prepareVideoTypesUseCase,
            clockRepository,
        )
    }

}
