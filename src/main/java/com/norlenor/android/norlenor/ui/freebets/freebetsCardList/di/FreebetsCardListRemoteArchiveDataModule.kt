package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.commonplatformdataproviders.sendNonFatalExceptionToAnalytics
import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.google.gson.Gson
import com.pelrora.freebetsCardList.api.data.remote.responses.ArchiveFreebetsResponse
import com.pelrora.freebetsCardList.api.data.remote.services.ArchiveFreebetsCardListService
import com.pelrora.freebetsCardList.api.data.remote.sources.ArchiveFreebetsRemoteSource
import com.pelrora.freebetsCardList.api.domain.usecases.GetArchiveFreebetsFromServerUsecase
import com.pelrora.freebetsCardList.impl.data.remote.sources.ArchiveFreebetsRemoteSourceImpl
import com.pelrora.network.impl.responses.BaseResponse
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

    @FragmentsScope
    @Provides
    fun provideArchiveFreebetsCardListService(
        serverErrorChecker: ServerErrorChecker,
        networkConnectionChecker: NetworkConnectionChecker,
        emptyIPresenterImpl: IPresenter<Unit, IModel>,
        json: Json,
        gson: Gson
    ): ArchiveFreebetsCardListService = object : ArchiveFreebetsCardListService {
        // No implementation of this request is in the tree; the remote source turns the failure
        // into its error result.
        override suspend fun getArchiveFreebets(freebetsMd: Long, page: Int): BaseResponse<ArchiveFreebetsResponse> =
            throw UnsupportedOperationException("ArchiveFreebetsCardListService.getArchiveFreebets is not implemented")
    }

    @FragmentsScope
    @Provides
    fun provideArchiveFreebetsRemoteSource(
        service: ArchiveFreebetsCardListService,
        coroutineUtilsDependencies: CoroutineUtilsDependencies
    ): ArchiveFreebetsRemoteSource =
        ArchiveFreebetsRemoteSourceImpl(service, coroutineUtilsDependencies.dispatcherProvider.io())

    @FragmentsScope
    @Provides
    fun provideGetArchiveFreebetsFromServerUsecase(source: ArchiveFreebetsRemoteSource): GetArchiveFreebetsFromServerUsecase =
        GetArchiveFreebetsFromServerUsecaseImpl(source, sendNonFatalExceptionToAnalytics)
}
