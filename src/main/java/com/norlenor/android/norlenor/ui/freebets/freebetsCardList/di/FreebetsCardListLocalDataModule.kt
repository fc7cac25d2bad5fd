/*
 * Builds the card list screen's use cases for reading and writing the freebets repository, split
 * into available, potential and archive lists. Every use case wraps the same
 * FreebetsCardListRepository binding. Only the available and potential getters also receive the
 * CoroutineDispatcher provided here; the archive getter and all setters take the repository alone.
 * All bindings are @FragmentsScope, so each screen component builds each one once.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepository
import com.pelrora.freebetsCardList.api.domain.usecases.AddArchiveFreebetsToRepositoryUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetArchiveFreebetsFromRepositoryUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetAvailableFreebetsFromRepositoryUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetPotentialFreebetsFromRepositoryUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.SetArchiveFreebetsToRepositoryUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.SetAvailableFreebetsToRepositoryUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.SetPotentialFreebetsToRepositoryUsecase
import com.pelrora.freebetsCardList.impl.domain.usecases.AddArchiveFreebetsToRepositoryUsecaseImpl
import com.pelrora.freebetsCardList.impl.domain.usecases.GetArchiveFreebetsFromRepositoryUsecaseImpl
import com.pelrora.freebetsCardList.impl.domain.usecases.GetAvailableFreebetsFromRepositoryUsecaseImpl
import com.pelrora.freebetsCardList.impl.domain.usecases.GetPotentialFreebetsFromRepositoryUsecaseImpl
import com.pelrora.freebetsCardList.impl.domain.usecases.SetArchiveFreebetsToRepositoryUsecaseImpl
import com.pelrora.freebetsCardList.impl.domain.usecases.SetAvailableFreebetsToRepositoryUsecaseImpl
import com.pelrora.freebetsCardList.impl.domain.usecases.SetPotentialFreebetsToRepositoryUsecaseImpl
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The screen's reads and writes of the app-wide freebets cache; sorting runs on the default
 * dispatcher.
 */
@Module
object FreebetsCardListLocalDataModule {

    /**
     * The CoroutineDispatcher binding has no qualifier. Any unqualified CoroutineDispatcher
     * injected anywhere in this subcomponent therefore resolves to this default dispatcher, not
     * only in the sort getters.
     */
    @FragmentsScope
    @Provides
    fun provideSortDispatcher(coroutineUtilsDependencies: CoroutineUtilsDependencies): CoroutineDispatcher =
        coroutineUtilsDependencies.dispatcherProvider.default()

    /**
     * Takes the dispatcher as a parameter, so changing which dispatcher sorting uses means
     * changing only provideSortDispatcher.
     */
    @FragmentsScope
    @Provides
    fun provideGetAvailableFreebetsFromRepositoryUsecase(
        repository: FreebetsCardListRepository,
        sortDispatcher: CoroutineDispatcher
    ): GetAvailableFreebetsFromRepositoryUsecase =
        GetAvailableFreebetsFromRepositoryUsecaseImpl(repository, sortDispatcher)

    @FragmentsScope
    @Provides
    fun provideSetAvailableFreebetsToRepositoryUsecase(repository: FreebetsCardListRepository): SetAvailableFreebetsToRepositoryUsecase =
        SetAvailableFreebetsToRepositoryUsecaseImpl(repository)

    /**
     * Shares the sort dispatcher binding with the available getter, so both lists are handled on
     * the same dispatcher.
     */
    @FragmentsScope
    @Provides
    fun provideGetPotentialFreebetsFromRepositoryUsecase(
        repository: FreebetsCardListRepository,
        sortDispatcher: CoroutineDispatcher
    ): GetPotentialFreebetsFromRepositoryUsecase =
        GetPotentialFreebetsFromRepositoryUsecaseImpl(repository, sortDispatcher)

    @FragmentsScope
    @Provides
    fun provideSetPotentialFreebetsToRepositoryUsecase(repository: FreebetsCardListRepository): SetPotentialFreebetsToRepositoryUsecase =
        SetPotentialFreebetsToRepositoryUsecaseImpl(repository)

    /**
     * Unlike the available and potential getters, this one is built without the sort dispatcher.
     */
    @FragmentsScope
    @Provides
    fun provideGetArchiveFreebetsFromRepositoryUsecase(repository: FreebetsCardListRepository): GetArchiveFreebetsFromRepositoryUsecase =
        GetArchiveFreebetsFromRepositoryUsecaseImpl(repository)

    @FragmentsScope
    @Provides
    fun provideSetArchiveFreebetsToRepositoryUsecase(repository: FreebetsCardListRepository): SetArchiveFreebetsToRepositoryUsecase =
        SetArchiveFreebetsToRepositoryUsecaseImpl(repository)

    /**
     * Archive is the only list with both a Set and an Add use case, and both wrap the same
     * repository binding.
     */
    @FragmentsScope
    @Provides
    fun provideAddArchiveFreebetsToRepositoryUsecase(repository: FreebetsCardListRepository): AddArchiveFreebetsToRepositoryUsecase =
        AddArchiveFreebetsToRepositoryUsecaseImpl(repository)
}
