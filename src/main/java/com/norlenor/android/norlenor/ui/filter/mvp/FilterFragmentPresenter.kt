/*
 * Connects the filter panel to its model. Sports for a filter type go from the model straight to
 * the view. A choice of plain sports is stored in the model, and a choice of result sports is
 * stored in the app-wide CurrentSportsController.
 */
package com.norlenor.android.norlenor.ui.filter.mvp

import com.norlenor.android.norlenor.base.mvp.BasePresenter
import com.norlenor.android.norlenor.network.response.ResultSportResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.CurrentSportsController
import com.norlenor.android.norlenor.ui.filter.FilterTypes
import javax.inject.Inject

class FilterFragmentPresenter @Inject constructor() :
    BasePresenter<IFilterFragment, FilterFragmentModel>(FilterFragmentModel()), IFilterFragmentPresenter {

    override fun getSports(type: FilterTypes) {
        // With no view attached, the safe call also skips model.getSports.
        view?.onItemsLoaded(model.getSports(type))
    }

    override fun onSportsResultItemClicked(sports: List<ResultSportResponse>) {
        // The list is copied, so later changes to the caller's list do not reach the stored
        // choice.
        CurrentSportsController.currentChoiceResultSports = ArrayList(sports)
    }

    override fun onSportsItemClicked(sports: List<SportResponse>, type: FilterTypes) {
        model.setChoiceSports(sports, type)
    }
}
