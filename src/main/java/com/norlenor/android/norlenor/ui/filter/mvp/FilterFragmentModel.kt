/*
 * Reads and writes the shared sports lists in CurrentSportsController and keeps no state of its
 * own.
 */
package com.norlenor.android.norlenor.ui.filter.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.CurrentSportsController
import com.norlenor.android.norlenor.ui.filter.FilterTypes
import javax.inject.Inject

/**
 * The filter offers the sports its host screen last loaded (live results and the live calendar
 * both keep them in CurrentSportsController.currentSports), and keeps the choice there.
 */
class FilterFragmentModel @Inject constructor() : IModel {

    /**
     * type is ignored, so every filter gets the same list. The list is empty when currentSports is
     * null.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getSports(type: FilterTypes): List<SportResponse> = CurrentSportsController.currentSports ?: emptyList()

    fun setChoiceSports(sports: List<SportResponse>, type: FilterTypes) {
        // A copy is stored, so later changes to the caller's list leave the choice as it is.
        // LIVE_CALENDAR has its own slot, and every other type shares currentChoiceSports.
        if (type == FilterTypes.LIVE_CALENDAR) {
            CurrentSportsController.currentChoiceSportsLiveCalendar = ArrayList(sports)
        } else {
            CurrentSportsController.currentChoiceSports = ArrayList(sports)
        }
    }
}
