/*
 * Dagger module that creates a new presenter and a new model on each request to
 * IResultsEventsComponent.
 */
package com.norlenor.android.norlenor.ui.result.events.mvp

import dagger.Module
import dagger.Provides

@Module
class ResultsEventsFragmentScreenModule {

    @Provides
    internal fun providePresenter(): IResultsEventsFragmentPresenter {
        return ResultsEventsFragmentPresenter()
    }

    @Provides
    internal fun provideModel(): IResultsEventsFragmentModel {
        return ResultsEventsFragmentModel()
    }
}
