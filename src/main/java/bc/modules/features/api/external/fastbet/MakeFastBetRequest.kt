/*
 * Carries what a fast bet on one outcome needs. This is the bet id, the outcome name and its Kf
 * value, the team and championship names, and flags for live, odinars-only and dependent events.
 * It also holds the main event id and nullable live-time and start-time data.
 */
package bc.modules.features.api.external.fastbet

import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.linever2.data.entity.BetId
import com.pelrora.live.api.domain.models.event.time.LiveTimeTypesDomain

data class MakeFastBetRequest(
    val betId: BetId,
    val outcomeName: String,
    val outcomeKf: Double,
    val odinarsOnly: Boolean,
    val homeTeamName: String,
    val awayTeamName: String,
    val championshipName: String,
    val isLive: Boolean,
    val typeCh: Long?,
    val isDepEvent: Boolean,
    val mainEventId: Long,
    val liveTime: LiveTimeTypesDomain?,
    val startedTime: StartedTime?,
)
