/*
 * Binds the freebet domain interfaces to their implementations for the betslip. Every repository
 * is a @Singleton, but the use cases are unscoped. Each injection therefore gets a fresh use case
 * object that still works on the same shared repositories, and that sharing keeps checked and
 * active freebets consistent everywhere they are shown. One remote service, built over the shared
 * REST service, reads the login token on demand. The updating use case ties the hash, command,
 * md-all and agg repositories to the remote update use case.
 */
package com.norlenor.android.norlenor.ui.freebets.di

import com.norlenor.android.norlenor.commonplatformdataproviders.isAuthorized
import com.norlenor.android.norlenor.commonplatformdataproviders.sendNonFatalExceptionToAnalytics
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.LoginController
import com.pelrora.network.impl.baseRestService.BaseRestServiceFactory
import com.pelrora.freebets.api.domain.repositories.BetslipActiveFreebetsRepository
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedExpressFreebetsRepository
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepository
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSystemFreebetsRepository
import com.pelrora.freebets.api.domain.repositories.ShortBetslipDataForFreebetsRepository
import com.pelrora.freebets.api.domain.repositories.aggFreeBets.AggFreeBetsRepository
import com.pelrora.freebets.api.domain.repositories.updates.BetslipActiveFreebetsHashRepository
import com.pelrora.freebets.api.domain.repositories.updates.FreebetsMdAllRepository
import com.pelrora.freebets.api.domain.repositories.updates.UpdateBetsilpActiveFreebetsCommandRepository
import com.pelrora.freebets.api.domain.usecases.SubscribeOnActiveBetslipFreebetsUseCase
import com.pelrora.freebets.api.domain.usecases.SubscribeOnCheckedBetslipFreebetsUseCase
import com.pelrora.freebets.api.domain.usecases.SubscribeOnShortBetslipDataForFreebetsUseCase
import com.pelrora.freebets.api.domain.usecases.UnCheckFreebetsUseCase
import com.pelrora.freebets.api.domain.usecases.express.CheckExpressFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.express.UnCheckExpressFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.single.CheckSingleFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.single.FilterCheckedSingleFreebetsByEventIdsUseCase
import com.pelrora.freebets.api.domain.usecases.single.UnCheckSingleFreebetByEventIdOnlyUseCase
import com.pelrora.freebets.api.domain.usecases.single.UnCheckSingleFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.single.UnCheckedAllSingleFreebetsUseCase
import com.pelrora.freebets.api.domain.usecases.system.CheckSystemFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.system.UnCheckSystemFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.updates.BetslipActiveFreebetsUpdatingUseCase
import com.pelrora.freebets.api.domain.usecases.updates.RequestBetslipActiveFreebetsUpdateUseCase
import com.pelrora.freebets.api.domain.usecases.updates.UpdateBetslipActiveFreebetsUseCase
import com.pelrora.freebets.impl.data.repositories.BetslipActiveFreebetsRepositoryImpl
import com.pelrora.freebets.impl.data.repositories.BetslipCheckedExpressFreebetsRepositoryImpl
import com.pelrora.freebets.impl.data.repositories.BetslipCheckedSingleFreebetsRepositoryImpl
import com.pelrora.freebets.impl.data.repositories.BetslipCheckedSystemFreebetsRepositoryImpl
import com.pelrora.freebets.impl.data.repositories.ShortBetslipDataForFreebetsRepositoryImpl
import com.pelrora.freebets.impl.data.repositories.aggFreeBets.AggFreeBetsRepositoryImpl
import com.pelrora.freebets.impl.data.repositories.updates.BetslipActiveFreebetsHashRepositoryImpl
import com.pelrora.freebets.impl.data.repositories.updates.FreebetsMdAllRepositoryImpl
import com.pelrora.freebets.impl.data.repositories.updates.UpdateBetsilpActiveFreebetsCommandRepositoryImpl
import com.pelrora.freebets.impl.data.sources.remote.ActiveBetslipFreebetsRemoteSourceImpl
import com.pelrora.freebets.impl.data.sources.remote.services.ActiveBetslipFreebetsService
import com.pelrora.freebets.impl.data.sources.remote.services.ActiveBetslipFreebetsServiceImpl
import com.pelrora.freebets.impl.domain.usecases.SubscribeOnActiveBetslipFreebetsUseCaseImpl
import com.pelrora.freebets.impl.domain.usecases.SubscribeOnCheckedBetslipFreebetsUseCaseImpl
import com.pelrora.freebets.impl.domain.usecases.SubscribeOnShortBetslipDataForFreebetsUseCaseImpl
import com.pelrora.freebets.impl.domain.usecases.UnCheckFreebetsUseCaseImpl
import com.pelrora.freebets.impl.domain.usecases.express.CheckExpressFreebetUseCaseImpl
import com.pelrora.freebets.impl.domain.usecases.express.UnCheckExpressFreebetUseCaseImpl
import com.pelrora.freebets.impl.domain.usecases.single.CheckSingleFreebetUseCaseImpl
import com.pelrora.freebets.impl.domain.usecases.single.FilterCheckedSingleFreebetsByEventIdsUseCaseImpl
import com.pelrora.freebets.impl.domain.usecases.single.UnCheckSingleFreebetByEventIdOnlyUseCaseImpl
import com.pelrora.freebets.impl.domain.usecases.single.UnCheckSingleFreebetUseCaseImpl
import com.pelrora.freebets.impl.domain.usecases.single.UnCheckedAllSingleFreebetsUseCaseImpl
import com.pelrora.freebets.impl.domain.usecases.system.CheckSystemFreebetUseCaseImpl
import com.pelrora.freebets.impl.domain.usecases.system.UnCheckSystemFreebetUseCaseImpl
import com.pelrora.freebets.impl.domain.usecases.updates.BetslipActiveFreebetsUpdatingUseCaseImpl
import com.pelrora.freebets.impl.domain.usecases.updates.RequestBetslipActiveFreebetsUpdateUseCaseImpl
import com.pelrora.freebets.impl.domain.usecases.updates.UpdateBetslipActiveFreebetsUseCaseImpl
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The betslip's freebets: one checked-freebet store per bet type (single, express, system), the
 * active freebets with their hash and update command, and the use cases over them. Checking a
 * freebet drops the sum saved for that bet in the basket.
 */
@Module
class BetslipFreebetsDataModule {

    /**
     * Takes no inputs. The first request creates the store, and every single-freebet use case
     * below receives that same instance. These are check, uncheck, uncheck by event id, uncheck
     * all, filter by event ids, and the two use cases that take all three stores.
     */
    @Singleton
    @Provides
    fun provideBetslipCheckedSingleFreebetsRepository(): BetslipCheckedSingleFreebetsRepository =
        BetslipCheckedSingleFreebetsRepositoryImpl()

    /**
     * The express check and uncheck use cases share this instance with the two use cases that take
     * all three stores.
     */
    @Singleton
    @Provides
    fun provideBetslipCheckedExpressFreebetsRepository(): BetslipCheckedExpressFreebetsRepository =
        BetslipCheckedExpressFreebetsRepositoryImpl()

    /**
     * The system check and uncheck use cases share this instance with the two use cases that take
     * all three stores.
     */
    @Singleton
    @Provides
    fun provideBetslipCheckedSystemFreebetsRepository(): BetslipCheckedSystemFreebetsRepository =
        BetslipCheckedSystemFreebetsRepositoryImpl()

    /**
     * The subscribe-on-active use case and the updating use case both receive this one instance.
     */
    @Singleton
    @Provides
    fun provideBetslipActiveFreebetsRepository(): BetslipActiveFreebetsRepository =
        BetslipActiveFreebetsRepositoryImpl()

    /**
     * Only the subscribe use case in this module takes it. Any other user has to inject it from
     * the same component to work on the same instance.
     */
    @Singleton
    @Provides
    fun provideShortBetslipDataForFreebetsRepository(): ShortBetslipDataForFreebetsRepository =
        ShortBetslipDataForFreebetsRepositoryImpl()

    /**
     * Only the updating use case in this module receives it.
     */
    @Singleton
    @Provides
    fun provideBetslipActiveFreebetsHashRepository(): BetslipActiveFreebetsHashRepository =
        BetslipActiveFreebetsHashRepositoryImpl()

    /**
     * Only the updating use case in this module receives it.
     */
    @Singleton
    @Provides
    fun provideFreebetsMdAllRepository(): FreebetsMdAllRepository =
        FreebetsMdAllRepositoryImpl()

    /**
     * Both the request-update use case and the updating use case receive this one instance, so
     * both work on the same command store.
     */
    @Singleton
    @Provides
    fun provideUpdateBetsilpActiveFreebetsCommandRepository(): UpdateBetsilpActiveFreebetsCommandRepository =
        UpdateBetsilpActiveFreebetsCommandRepositoryImpl()

    /**
     * Only the updating use case in this module receives it, as its fourth constructor argument.
     */
    @Singleton
    @Provides
    fun provideAggFreeBetsRepository(): AggFreeBetsRepository =
        AggFreeBetsRepositoryImpl()

    @Singleton
    @Provides
    fun provideActiveBetslipFreebetsService(
        serverErrorChecker: ServerErrorChecker,
        networkConnectionChecker: NetworkConnectionChecker
    ): ActiveBetslipFreebetsService =
        ActiveBetslipFreebetsServiceImpl(BaseRestServiceFactory.createRestService(), ACTIVE_BETSLIP_FREEBETS_SERVICE_PATH) { LoginController.token }

    /**
     * Unscoped, so each injection builds a new ActiveBetslipFreebetsRemoteSourceImpl around the
     * shared service. Any state the remote source keeps belongs to that one use case.
     */
    @Provides
    fun provideUpdateBetslipActiveFreebetsUseCase(activeBetslipFreebetsService: ActiveBetslipFreebetsService): UpdateBetslipActiveFreebetsUseCase =
        UpdateBetslipActiveFreebetsUseCaseImpl(ActiveBetslipFreebetsRemoteSourceImpl(activeBetslipFreebetsService))

    /**
     * The constructor arguments are positional and follow the impl's constructor, not this
     * method's parameter list. The agg repository goes fourth, ahead of the command repository, so
     * a change to either list must be matched in the other. isAuthorized and
     * sendNonFatalExceptionToAnalytics are passed by name as they stand.
     */
    @Provides
    fun provideBetslipActiveFreebetsUpdatingUseCase(
        freebetsMdAllRepository: FreebetsMdAllRepository,
        betslipActiveFreebetsHashRepository: BetslipActiveFreebetsHashRepository,
        betslipActiveFreebetsRepository: BetslipActiveFreebetsRepository,
        updateBetsilpActiveFreebetsCommandRepository: UpdateBetsilpActiveFreebetsCommandRepository,
        updateBetslipActiveFreebetsUseCase: UpdateBetslipActiveFreebetsUseCase,
        aggFreeBetsRepositoryWriteOnly: AggFreeBetsRepository
    ): BetslipActiveFreebetsUpdatingUseCase =
        BetslipActiveFreebetsUpdatingUseCaseImpl(
            freebetsMdAllRepository,
            betslipActiveFreebetsHashRepository,
            betslipActiveFreebetsRepository,
            aggFreeBetsRepositoryWriteOnly,
            updateBetsilpActiveFreebetsCommandRepository,
            updateBetslipActiveFreebetsUseCase,
            isHaveToken = isAuthorized,
            sendNonFatalExceptionToAnalytics = sendNonFatalExceptionToAnalytics
        )

    /**
     * Wraps the command repository that the updating use case also receives.
     */
    @Provides
    fun provideRequestBetslipActiveFreebetsUpdateUseCase(repository: UpdateBetsilpActiveFreebetsCommandRepository): RequestBetslipActiveFreebetsUpdateUseCase =
        RequestBetslipActiveFreebetsUpdateUseCaseImpl(repository)

    /**
     * A new use case for each injection, always over the one shared short-data repository.
     */
    @Provides
    fun provideSubscribeOnShortBetslipDataForFreebetsUseCase(repository: ShortBetslipDataForFreebetsRepository): SubscribeOnShortBetslipDataForFreebetsUseCase =
        SubscribeOnShortBetslipDataForFreebetsUseCaseImpl(repository)

    /**
     * A new use case for each injection, reading the same active-freebets store that the updating
     * use case receives.
     */
    @Provides
    fun provideSubscribeOnActiveBetslipFreebetsUseCase(repository: BetslipActiveFreebetsRepository): SubscribeOnActiveBetslipFreebetsUseCase =
        SubscribeOnActiveBetslipFreebetsUseCaseImpl(repository)

    /**
     * The stores go in single, express, system order here, but in express, single, system order
     * for the uncheck use case below. Each order follows its own impl's constructor.
     */
    @Provides
    fun provideSubscribeOnCheckedBetslipFreebetsUseCase(
        singleRepository: BetslipCheckedSingleFreebetsRepository,
        expressRepository: BetslipCheckedExpressFreebetsRepository,
        systemRepository: BetslipCheckedSystemFreebetsRepository
    ): SubscribeOnCheckedBetslipFreebetsUseCase =
        SubscribeOnCheckedBetslipFreebetsUseCaseImpl(singleRepository, expressRepository, systemRepository)

    /**
     * Receives the same three singleton stores as the subscribe use case above, so anything it
     * unchecks affects what that use case reports.
     */
    @Provides
    fun provideUnCheckFreebetUseCase(
        expressRepository: BetslipCheckedExpressFreebetsRepository,
        singleRepository: BetslipCheckedSingleFreebetsRepository,
        systemRepository: BetslipCheckedSystemFreebetsRepository
    ): UnCheckFreebetsUseCase =
        UnCheckFreebetsUseCaseImpl(expressRepository, singleRepository, systemRepository)

    /**
     * Besides the single store, this use case gets BasketController::removeSingleSavedSumByEventId
     * as a function reference. The use case decides when to call it.
     */
    @Provides
    fun provideCheckSingleFreebetUseCase(repository: BetslipCheckedSingleFreebetsRepository): CheckSingleFreebetUseCase =
        CheckSingleFreebetUseCaseImpl(repository, BasketController::removeSingleSavedSumByEventId)

    /**
     * Same pattern as the single check, with BasketController::removeExpressSavedSum as the
     * function reference.
     */
    @Provides
    fun provideCheckExpressFreebetUseCase(
        betslipCheckedExpressFreebetsRepository: BetslipCheckedExpressFreebetsRepository
    ): CheckExpressFreebetUseCase =
        CheckExpressFreebetUseCaseImpl(betslipCheckedExpressFreebetsRepository, BasketController::removeExpressSavedSum)

    /**
     * Same pattern as the single check, with BasketController::removeSystemSavedSum as the
     * function reference.
     */
    @Provides
    fun provideCheckSystemFreebetUseCase(repository: BetslipCheckedSystemFreebetsRepository): CheckSystemFreebetUseCase =
        CheckSystemFreebetUseCaseImpl(repository, BasketController::removeSystemSavedSum)

    /**
     * Unlike the check use cases, the uncheck use cases receive only their store and no
     * BasketController reference.
     */
    @Provides
    fun provideUnCheckSingleFreebetUseCase(repository: BetslipCheckedSingleFreebetsRepository): UnCheckSingleFreebetUseCase =
        UnCheckSingleFreebetUseCaseImpl(repository)

    @Provides
    fun provideUnCheckExpressFreebetUseCase(repository: BetslipCheckedExpressFreebetsRepository): UnCheckExpressFreebetUseCase =
        UnCheckExpressFreebetUseCaseImpl(repository)

    @Provides
    fun provideUnCheckSystemFreebetUseCase(repository: BetslipCheckedSystemFreebetsRepository): UnCheckSystemFreebetUseCase =
        UnCheckSystemFreebetUseCaseImpl(repository)

    /**
     * This use case and the two below wrap the same singleton single store that the single check
     * use case fills.
     */
    @Provides
    fun provideFilterCheckedSingleFreebetsByEventIdsUseCase(repository: BetslipCheckedSingleFreebetsRepository): FilterCheckedSingleFreebetsByEventIdsUseCase =
        FilterCheckedSingleFreebetsByEventIdsUseCaseImpl(repository)

    @Provides
    fun provideUnCheckSingleFreebetByEventIdOnlyUseCase(repository: BetslipCheckedSingleFreebetsRepository): UnCheckSingleFreebetByEventIdOnlyUseCase =
        UnCheckSingleFreebetByEventIdOnlyUseCaseImpl(repository)

    @Provides
    fun provideUnCheckedAllSingleFreebetsUseCase(repository: BetslipCheckedSingleFreebetsRepository): UnCheckedAllSingleFreebetsUseCase =
        UnCheckedAllSingleFreebetsUseCaseImpl(repository)

    /**
     * Private to the module, so only the service binding above uses this path.
     */
    companion object {
        /** The project's own path for the betslip's active freebets (no server path is in the tree). */
        private const val ACTIVE_BETSLIP_FREEBETS_SERVICE_PATH = "user/freebets/betslip"
    }
}
