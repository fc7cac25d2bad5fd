/*
 * Keeps only events that start no later than a set number of hours after the clock's current time,
 * unless the time filter is ALL.
 */
package com.pelrora.line.api.domain.usecases.events.pure

import com.pelrora.clock.api.domain.model.AppClock
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.linesettings.api.domain.models.FilterByTime
import com.pelrora.line.linesettings.api.domain.models.LineSettings

class FilterLineEventsUseCasePure {

    /**
     * There is no lower bound, so events that have already started stay in. For example, with
     * byTime.value 2 and the clock at 1000, the cutoff is 1000 + 7200 = 8200: an event at 8200 is
     * kept and one at 8201 is dropped. ALL is matched by identity.
     */
    operator fun invoke(
        appClock: AppClock,
        settings: LineSettings,
        events: Events,
    ): Events {
        // byTime.value is a window in hours starting from the current time
        val filteredEvents = events.value.filter { (_, event) ->
            settings.byTime === FilterByTime.ALL ||
                event.dateInUnixEpochSeconds <= appClock.unixEpochSeconds + settings.byTime.value * 60 * 60
        }

        return events.copy(value = filteredEvents)
    }
}
