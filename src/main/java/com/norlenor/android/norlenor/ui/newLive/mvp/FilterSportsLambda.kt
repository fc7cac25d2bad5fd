/*
 * Predicate for the sports list. A sport with a null idSport is dropped, the sport currently
 * checked in the sports filter widget is always kept, and any other sport is kept only if the
 * model reports it has online events.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.WidgetNewLiveSportsFilter
import com.norlenor.android.norlenor.network.response.SportResponse

private class FilterSportsLambda(private val model: NewLiveBetEventsModel) :
    (SportResponse) -> Boolean {
    override fun invoke(sportResponse: SportResponse): Boolean {
        return if (sportResponse.idSport != null) {
            if (sportResponse.idSport != WidgetNewLiveSportsFilter.checkedSport.sportId)
                model.isHaveOnlineEvents(sportResponse)
            else true
        } else
            false
    }
}
