/*
 * Adapts a fragment into a Function2 that forwards two event identifiers, the second one optional,
 * to the fragment's navigateToLiveEvent extension.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

import androidx.fragment.app.Fragment
import com.norlenor.android.norlenor.commonactions.navigateToLiveEvent
import com.pelrora.line.api.domain.models.event.EventId

internal class NavigateToLiveEventFunction(
    receiver: Fragment,
) : Function2<EventId, EventId?, Unit> {
    @Suppress("SyntheticAccessor")
    private val receiver: Fragment
    init {
        this.receiver = receiver
    }

    /**
     * A null second id is passed on as null.
     */
    override fun invoke(p1: EventId, p2: EventId?): Unit = receiver.navigateToLiveEvent(p1, p2)
}
