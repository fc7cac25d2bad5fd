/*
 * Combines the event identifiers, API path config, destination id and update delay into one
 * immutable value; only depEventId may be null.
 */
package bc.modules.features.bl.line.scoreboard.model

import com.pelrora.line.api.domain.models.event.EventId

data class LineScoreboardParams(
    val eventId: EventId,
    val depEventId: Int?,
    val lineScoreboardApiPathConfig: LineScoreboardApiPathConfig,
    val screenDestinationId: Int,
    val delayTime: UpdateDelayTime,
)
