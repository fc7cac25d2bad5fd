/*
 * Sets up the potential freebet chain for each fragment-scoped component. The factories that call
 * into this object resolve the service before building the source, and the source before building
 * the usecase, because each method takes the previous one's result. FragmentsScope on each method
 * keeps a single instance of each per component.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.commonplatformdataproviders.sendNonFatalExceptionToAnalytics
import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.singletones.LoginController
import com.google.gson.Gson
import com.pelrora.freebetsCardList.api.data.remote.services.PotentialFreebetsCardListService
import com.pelrora.freebetsCardList.api.data.remote.services.PotentialFreebetsCardListServiceImpl
import com.pelrora.freebetsCardList.api.data.remote.sources.PotentialFreebetsRemoteSource
import com.pelrora.freebetsCardList.api.domain.usecases.GetPotentialFreebetsFromServerUsecase
import com.pelrora.freebetsCardList.impl.data.remote.sources.PotentialFreebetsRemoteSourceImpl
import com.pelrora.network.impl.baseRestService.BaseRestServiceFactory
import com.pelrora.freebetsCardList.impl.domain.usecases.GetPotentialFreebetsFromServerUsecaseImpl
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json

/**
 * Potential freebets from the server: service, remote source (on the io dispatcher), usecase.
 */
@Module
internal object FreebetsCardListRemotePotentialDataModule {

    /** The project's own path for the potential freebets (no server path is in the tree). */
    private const val POTENTIAL_FREEBETS_CARD_LIST_SERVICE_PATH = "user/freebets/potential"

    /**
     * Builds on a new REST service from BaseRestServiceFactory and the potential path.
     * LoginController.token sits inside the lambda, so the token is read at each invocation rather
     * than copied when this method runs.
     */
    @FragmentsScope
    @Provides
    fun providePotentialFreebetsCardListService(
        serverErrorChecker: ServerErrorChecker,
        networkConnectionChecker: NetworkConnectionChecker,
        emptyIPresenterImpl: IPresenter<Unit, IModel>,
        json: Json,
        gson: Gson
    ): PotentialFreebetsCardListService =
        PotentialFreebetsCardListServiceImpl(BaseRestServiceFactory.createRestService(), POTENTIAL_FREEBETS_CARD_LIST_SERVICE_PATH) { LoginController.token }

    /**
     * Hands the source the io dispatcher from coroutineUtilsDependencies, and nothing else from
     * that object is passed on.
     */
    @FragmentsScope
    @Provides
    fun providePotentialFreebetsRemoteSource(
        service: PotentialFreebetsCardListService,
        coroutineUtilsDependencies: CoroutineUtilsDependencies
    ): PotentialFreebetsRemoteSource =
        PotentialFreebetsRemoteSourceImpl(service, coroutineUtilsDependencies.dispatcherProvider.io())

    /**
     * The non-fatal exception reporter goes with the source into the usecase as a value and is not
     * invoked here.
     */
    @FragmentsScope
    @Provides
    fun provideGetPotentialFreebetsFromServerUsecase(source: PotentialFreebetsRemoteSource): GetPotentialFreebetsFromServerUsecase =
        GetPotentialFreebetsFromServerUsecaseImpl(source, sendNonFatalExceptionToAnalytics)
}
