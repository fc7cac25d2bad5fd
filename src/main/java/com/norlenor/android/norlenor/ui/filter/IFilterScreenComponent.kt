/*
 * Dagger component that supplies the filter presenter and model, used by FilterSummaryFragment to
 * obtain its presenter.
 */
package com.norlenor.android.norlenor.ui.filter

import com.norlenor.android.norlenor.ui.filter.mvp.FilterFragmentModel
import com.norlenor.android.norlenor.ui.filter.mvp.FilterFragmentPresenter

import dagger.Component

@Component
interface IFilterScreenComponent {

    fun getPresenter(): FilterFragmentPresenter
    fun getModel(): FilterFragmentModel
}
