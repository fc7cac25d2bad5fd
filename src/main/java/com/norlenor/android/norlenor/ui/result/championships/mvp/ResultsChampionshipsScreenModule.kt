/*
 * Dagger module that supplies the championship results presenter and model, creating a new
 * concrete instance on every request.
 */
package com.norlenor.android.norlenor.ui.result.championships.mvp

import dagger.Module
import dagger.Provides

@Module
class ResultsChampionshipsScreenModule {

    @Provides
    internal fun providePresenter(): IResultsChampionshipsFragmentPresenter {
        return ResultsChampionshipsFragmentPresenter()
    }

    @Provides
    internal fun provideModel(): IResultsChampionshipsFragmentModel {
        return ResultsChampionshipsFragmentModel()
    }
}
