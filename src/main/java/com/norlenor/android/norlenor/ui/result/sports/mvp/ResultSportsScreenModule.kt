/*
 * Supplies a new sports presenter and model on each request; neither provider carries a scope, so
 * no instance is shared.
 */
package com.norlenor.android.norlenor.ui.result.sports.mvp

import dagger.Module
import dagger.Provides

@Module
class ResultSportsScreenModule {
    @Provides
    internal fun providePresenter() : IResultSportsFragmentPresenter {
        return ResultSportsFragmentPresenter()
    }

    @Provides
    internal fun provideModel() : IResultSportsFragmentModel {
        return ResultSportsFragmentModel()
    }
}
