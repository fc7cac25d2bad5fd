/*
 * Function value that passes an event id to the fragment to open that line event.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

import com.pelrora.line.api.domain.models.event.EventId

internal class NavigateToLineEventAction(
    private val fragment: PopularRedesignFragment,
) : (@ParameterName("eventId") EventId) -> Unit {
    override fun invoke(eventId: EventId) {
        fragment.navigateToLineEvent(eventId)
    }
}
