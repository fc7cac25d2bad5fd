/*
 * Binds the app-wide card list repository, the global md repository, and the two use cases that
 * write to them as singletons. Each use case is built around the repository from the neighbouring
 * binding, so clearing and setting act on the instances this component shares.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListGlobalMdRepository
import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepository
import com.pelrora.freebetsCardList.api.domain.usecases.ClearAllFreebetsFromRepositoryUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.SetGlobalMdUsecase
import com.pelrora.freebetsCardList.impl.data.repositories.FreebetsCardListGlobalMdRepositoryImpl
import com.pelrora.freebetsCardList.impl.data.repositories.FreebetsCardListRepositoryImpl
import com.pelrora.freebetsCardList.impl.domain.usecases.ClearAllFreebetsFromRepositoryUsecaseImpl
import com.pelrora.freebetsCardList.impl.domain.usecases.SetGlobalMdUsecaseImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The app-wide side of the freebet card list: the cached freebets and the global md, which
 * outlive the screen (settings clear them, the app sets the md).
 */
@Module
object FreebetsCardListAppProvideModule {

    @Singleton
    @Provides
    fun provideFreebetsCardListRepository(): FreebetsCardListRepository = FreebetsCardListRepositoryImpl

    @Singleton
    @Provides
    fun provideClearAllFreebetsFromRepositoryUsecase(repository: FreebetsCardListRepository): ClearAllFreebetsFromRepositoryUsecase =
        ClearAllFreebetsFromRepositoryUsecaseImpl(repository)

    @Singleton
    @Provides
    fun provideGlobalMdRepository(): FreebetsCardListGlobalMdRepository = FreebetsCardListGlobalMdRepositoryImpl()

    @Singleton
    @Provides
    fun provideSetGlobalMdUsecase(repository: FreebetsCardListGlobalMdRepository): SetGlobalMdUsecase =
        SetGlobalMdUsecaseImpl(repository)
}
