/*
 * Presenter contract for the filter panel, tied to IFilterFragment as its view and
 * FilterFragmentModel as its model. Clicks report whole lists of chosen sports, not single items.
 */
package com.norlenor.android.norlenor.ui.filter.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.network.response.ResultSportResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.ui.filter.FilterTypes

interface IFilterFragmentPresenter : IPresenter<IFilterFragment, FilterFragmentModel> {
    /** Hands the view the sports the screen of this type has loaded. */
    fun getSports(type: FilterTypes = FilterTypes.LIVE_RESULTS)

    /** Stores the chosen result sports. */
    fun onSportsResultItemClicked(sports: List<ResultSportResponse>)

    /** Stores the chosen sports of the screen of this type. */
    fun onSportsItemClicked(sports: List<SportResponse>, type: FilterTypes)
}
