/*
 * Turns the scoreboard navigation arguments into the domain LineScoreboardParams. The event id,
 * dependent event id, method path, templates path and flags url come from the UI side, and
 * everything else is filled with fixed constants.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers

import bc.modules.features.bl.line.scoreboard.model.LineScoreboardApiPathConfig
import bc.modules.features.bl.line.scoreboard.model.LineScoreboardParams
import bc.modules.features.bl.line.scoreboard.model.UpdateDelayTime
import bc.modules.features.presentation.line.scoreboard.ui.model.LineScoreboardNavigationParams
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import javax.inject.Inject

class UiNavigationParamsToDomainNavigationParams @Inject constructor() {
    fun map(uiParams: LineScoreboardNavigationParams): LineScoreboardParams {
        // Only the event value comes from the UI. The championship and sport ids inside EventId
        // are always 0, and the fourth constructor argument is passed positionally as 0.
        return LineScoreboardParams(
            eventId = EventId(
                championshipId = ChampionshipId(
                    sportId = SportId(
                        value = 0
                    ),
                    value = 0
                ),
                value = uiParams.eventId
            ),
            depEventId = uiParams.depEventId,
            lineScoreboardApiPathConfig = LineScoreboardApiPathConfig(
                lineEventPath = uiParams.methodPath,
                methodRevision = LINE_SCOREBOARD_METHOD_REVISION,
                dependedEvents = LINE_SCOREBOARD_DEPENDED_EVENTS,
                isAddExt = LINE_SCOREBOARD_IS_ADD_EXT,
                templatesPath = uiParams.templatesPath,
                baseFlagsUrl = uiParams.flagsUrl
            ),
            0,
            delayTime = UpdateDelayTime(
                value = LINE_SCOREBOARD_UPDATE_TIMEOUT
            )
        )
    }

}

/**
 * These request settings are the same for every scoreboard load. The revision, dependent events
 * name and add-ext flag are passed as strings, and the 60_000 timeout goes into UpdateDelayTime
 * unchanged.
 */
private const val LINE_SCOREBOARD_METHOD_REVISION = "5"
private const val LINE_SCOREBOARD_DEPENDED_EVENTS = "dep_events"
private const val LINE_SCOREBOARD_IS_ADD_EXT = "1"
private const val LINE_SCOREBOARD_UPDATE_TIMEOUT: Long = 60_000
