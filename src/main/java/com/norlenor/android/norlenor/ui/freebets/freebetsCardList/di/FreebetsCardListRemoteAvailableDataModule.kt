/*
 * Provides the available freebet service, remote source and usecase for one fragment-scoped
 * component. Dependency runs in a line from service to source to usecase, because each method's
 * parameter is the previous method's return type, so Dagger resolves the service first. With
 * FragmentsScope on every method, each object is made once per component.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.commonplatformdataproviders.sendNonFatalExceptionToAnalytics
import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.singletones.LoginController
import com.google.gson.Gson
import com.pelrora.freebetsCardList.api.data.remote.services.AvailableFreebetsCardListService
import com.pelrora.freebetsCardList.api.data.remote.services.AvailableFreebetsCardListServiceImpl
import com.pelrora.freebetsCardList.api.data.remote.sources.AvailableFreebetsRemoteSource
import com.pelrora.freebetsCardList.api.domain.usecases.GetAvailableFreebetsFromServerUsecase
import com.pelrora.freebetsCardList.impl.data.remote.sources.AvailableFreebetsRemoteSourceImpl
import com.pelrora.network.impl.baseRestService.BaseRestServiceFactory
import com.pelrora.freebetsCardList.impl.domain.usecases.GetAvailableFreebetsFromServerUsecaseImpl
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json

/**
 * Available freebets from the server: service, remote source (on the io dispatcher), usecase.
 */
@Module
internal object FreebetsCardListRemoteAvailableDataModule {

    /** The project's own path for the available freebets (no server path is in the tree). */
    private const val AVAILABLE_FREEBETS_CARD_LIST_SERVICE_PATH = "user/freebets/available"

    /**
     * The service gets a fresh REST service from BaseRestServiceFactory, the available path and a
     * lambda over LoginController.token. Because the token is read inside the lambda, it reflects
     * the login state at the moment the lambda runs.
     */
    @FragmentsScope
    @Provides
    fun provideAvailableFreebetsCardListService(
        serverErrorChecker: ServerErrorChecker,
        networkConnectionChecker: NetworkConnectionChecker,
        emptyIPresenterImpl: IPresenter<Unit, IModel>,
        json: Json,
        gson: Gson
    ): AvailableFreebetsCardListService =
        AvailableFreebetsCardListServiceImpl(BaseRestServiceFactory.createRestService(), AVAILABLE_FREEBETS_CARD_LIST_SERVICE_PATH) { LoginController.token }

    /**
     * Only the io dispatcher is taken from coroutineUtilsDependencies, and it is fetched while
     * this source is being built.
     */
    @FragmentsScope
    @Provides
    fun provideAvailableFreebetsRemoteSource(
        service: AvailableFreebetsCardListService,
        coroutineUtilsDependencies: CoroutineUtilsDependencies
    ): AvailableFreebetsRemoteSource =
        AvailableFreebetsRemoteSourceImpl(service, coroutineUtilsDependencies.dispatcherProvider.io())

    /**
     * The usecase receives the source and the non-fatal exception reporter as a value, and calling
     * the reporter is left to the usecase.
     */
    @FragmentsScope
    @Provides
    fun provideGetAvailableFreebetsFromServerUsecase(source: AvailableFreebetsRemoteSource): GetAvailableFreebetsFromServerUsecase =
        GetAvailableFreebetsFromServerUsecaseImpl(source, sendNonFatalExceptionToAnalytics)
}
