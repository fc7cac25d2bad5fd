/*
 * Dagger component that hands the results screen its model and builds its presenter; Dagger
 * generates the implementation.
 */
package com.norlenor.android.norlenor.ui.result

import com.norlenor.android.norlenor.ui.result.mvp.ResultsFragmentModel
import com.norlenor.android.norlenor.ui.result.mvp.ResultsFragmentPresenter

import dagger.Component

@Component
interface IResultsScreenComponent {

    val model: ResultsFragmentModel

    fun providePresenter(): ResultsFragmentPresenter

}
