package com.norlenor.android.norlenor.ui.line2

import androidx.fragment.app.Fragment

import com.norlenor.android.norlenor.ui.fastbet.shared.lineEventsToMakeFastBetFeatureData
import com.pelrora.line.api.domain.models.Sport
import com.pelrora.line.api.domain.models.allMainEventIds
import com.pelrora.line.api.domain.models.allMainEvents
import com.pelrora.line.api.domain.models.depEventsByMainEventIds
import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.sport
import com.pelrora.line.impl.presentation.ui.LineScreenView

internal fun Fragment.getIntArgument(
    key: String
): Int? {
    // -1 stands for "argument absent", so a real stored -1 is also reported as null.
    val defaultValue = -1
    // Null when the fragment has no arguments bundle; takeIf then keeps that null.
    val argument = arguments?.getInt(key, defaultValue)
    return argument.takeIf { it != defaultValue }
}

/**
 * Returns an empty list when the current sport id matches no sport. Main events come first,
 * followed by the dependent events of those main events only.
 */
fun LineScreenView.LabelUi.LineDataWillBeUpdatedUi.toMakeFastBetFeatureData(): List<Any> {
    val sport: Sport? = sports.sport(currentSportId)
    if (sport == null) {
        return listOf()
    }
    val eventsFromEventsTab: List<Event> = sport.allMainEvents()
    val allMainEventIds: List<EventId> = sport.allMainEventIds()
    val eventsFromDependTab: List<Event> = dependEvents.depEventsByMainEventIds(allMainEventIds)
    return eventsFromEventsTab.plus(eventsFromDependTab).lineEventsToMakeFastBetFeatureData()
}
