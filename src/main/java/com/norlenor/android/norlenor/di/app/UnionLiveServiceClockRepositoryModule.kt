/*
 * Supplies the clock repository with its time source: a qualified lambda reads the presenter's
 * timestamp on every call, and the repository is built around that lambda.
 */
package com.norlenor.android.norlenor.di.app

import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.clock.impl.data.repositories.AppClockRepositoryImpl
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter

import dagger.Module
import dagger.Provides

@Module
class UnionLiveServiceClockRepositoryModule {

    /**
     * The qualifier keeps this apart from any other () -> Long binding, and the timestamp is read
     * each time the lambda runs, not once when it is provided.
     */
    @UnionLiveService
    @Provides
    fun provideGetNowCallback(): () -> Long =
        { TimeCheckFragmentPresenter.getTimeStamp() }

    @Provides
    fun provideClickRepository(
        @UnionLiveService getNow: () -> Long
    ): AppClockRepository =
        AppClockRepositoryImpl(getNow)
}
