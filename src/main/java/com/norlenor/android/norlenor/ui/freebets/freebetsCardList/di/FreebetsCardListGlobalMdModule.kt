/*
 * Builds the screen's two global md readers, one for the current value and one for a stream. Each
 * is built around the FreebetsCardListGlobalMdRepositoryReadOnly that the graph supplies. Both are
 * @FragmentsScope, so each screen component builds them once.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListGlobalMdRepositoryReadOnly
import com.pelrora.freebetsCardList.api.domain.usecases.GetCurrentGlobalMdUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetGlobalMdStreamUsecase
import com.pelrora.freebetsCardList.impl.domain.usecases.GetCurrentGlobalMdUsecaseImpl
import com.pelrora.freebetsCardList.impl.domain.usecases.GetGlobalMdStreamUsecaseImpl
import dagger.Module
import dagger.Provides

/**
 * The screen reads the app's global md through its read-only side.
 */
@Module
object FreebetsCardListGlobalMdModule {

    /**
     * Each screen component gets its own use case object, though the repository it wraps may be
     * shared app-wide.
     */
    @FragmentsScope
    @Provides
    fun provideGetCurrentGlobalMdUsecase(repository: FreebetsCardListGlobalMdRepositoryReadOnly): GetCurrentGlobalMdUsecase =
        GetCurrentGlobalMdUsecaseImpl(repository)

    @FragmentsScope
    @Provides
    fun provideGetGlobalMdStreamUsecase(repository: FreebetsCardListGlobalMdRepositoryReadOnly): GetGlobalMdStreamUsecase =
        GetGlobalMdStreamUsecaseImpl(repository)
}
