/*
 * Provides the data-processing presenter to Dagger. The instance lives in a companion object, so
 * every module and component shares one presenter, beyond the @Singleton scope of a single
 * component.
 */
package com.norlenor.android.norlenor.ui.registration.dataProcessing

import com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp.DataProcessingFragmentPresenter
import com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp.IDataProcessingFragmentPresenter

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DataProcessingModule {

    companion object {
        private val presenter = DataProcessingFragmentPresenter()
    }

    @Singleton
    @Provides
    fun providePresenter(): IDataProcessingFragmentPresenter = presenter
}
