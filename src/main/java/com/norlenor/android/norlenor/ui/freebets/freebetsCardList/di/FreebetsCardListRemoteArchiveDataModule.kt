/*
 * Wires the archive freebet chain for the fragment scope, where each provider takes the previous
 * one's product. The service feeds the remote source and the source feeds the usecase, so Dagger
 * builds them in that order. All three carry FragmentsScope, so one component keeps one of each
 * and shares it with everything injected from it.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.commonplatformdataproviders.sendNonFatalExceptionToAnalytics
import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.singletones.LoginController
import com.google.gson.Gson
import com.pelrora.freebetsCardList.api.data.remote.services.ArchiveFreebetsCardListService
import com.pelrora.freebetsCardList.api.data.remote.services.ArchiveFreebetsCardListServiceImpl
import com.pelrora.freebetsCardList.api.data.remote.sources.ArchiveFreebetsRemoteSource
import com.pelrora.freebetsCardList.api.domain.usecases.GetArchiveFreebetsFromServerUsecase
import com.pelrora.freebetsCardList.impl.data.remote.sources.ArchiveFreebetsRemoteSourceImpl
import com.pelrora.network.impl.baseRestService.BaseRestServiceFactory
import com.pelrora.freebetsCardList.impl.domain.usecases.GetArchiveFreebetsFromServerUsecaseImpl
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json

/**
 * Archive freebets from the server: service, remote source (on the io dispatcher), usecase.
 */
@Module
internal object FreebetsCardListRemoteArchiveDataModule {

    /** The project's own path for the archive freebets (no server path is in the tree). */
    private const val ARCHIVE_FREEBETS_CARD_LIST_SERVICE_PATH = "user/freebets/archive"

    /**
     * Each call makes a new REST service through BaseRestServiceFactory, and the scope limits that
     * to once per component. The token is read from LoginController inside the lambda, so its
     * value is taken whenever the lambda is invoked, not when this method runs.
     */
    @FragmentsScope
    @Provides
    fun provideArchiveFreebetsCardListService(
        serverErrorChecker: ServerErrorChecker,
        networkConnectionChecker: NetworkConnectionChecker,
        emptyIPresenterImpl: IPresenter<Unit, IModel>,
        json: Json,
        gson: Gson
    ): ArchiveFreebetsCardListService =
        ArchiveFreebetsCardListServiceImpl(BaseRestServiceFactory.createRestService(), ARCHIVE_FREEBETS_CARD_LIST_SERVICE_PATH) { LoginController.token }

    /**
     * The io dispatcher is requested from coroutineUtilsDependencies once, while this source is
     * being built.
     */
    @FragmentsScope
    @Provides
    fun provideArchiveFreebetsRemoteSource(
        service: ArchiveFreebetsCardListService,
        coroutineUtilsDependencies: CoroutineUtilsDependencies
    ): ArchiveFreebetsRemoteSource =
        ArchiveFreebetsRemoteSourceImpl(service, coroutineUtilsDependencies.dispatcherProvider.io())

    /**
     * sendNonFatalExceptionToAnalytics is handed to the usecase as a value alongside the source,
     * and nothing is reported from here.
     */
    @FragmentsScope
    @Provides
    fun provideGetArchiveFreebetsFromServerUsecase(source: ArchiveFreebetsRemoteSource): GetArchiveFreebetsFromServerUsecase =
        GetArchiveFreebetsFromServerUsecaseImpl(source, sendNonFatalExceptionToAnalytics)
}
