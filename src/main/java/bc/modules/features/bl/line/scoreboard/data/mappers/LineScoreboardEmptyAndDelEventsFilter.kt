/*
 * Returns a copy of the scoreboard DTO with deleted events removed from every championship, and
 * the championships themselves stay in place even when they become empty.
 */
package bc.modules.features.bl.line.scoreboard.data.mappers

import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardDTO

import com.pelrora.genericUpdaterItemsListDomain.api.filter.IEmptyAndDelEventsFilter

import me.tatarka.inject.annotations.Inject

/**
 * Удаляет из чемпионатов события, ключи которых входят в delEvents.
 */
class LineScoreboardEmptyAndDelEventsFilter @Inject constructor() : IEmptyAndDelEventsFilter<LineScoreboardDTO> {
    override fun invoke(sportsMapDTO: LineScoreboardDTO, delEvents: List<Int>): LineScoreboardDTO {
        return sportsMapDTO.copy(
            sport = with(sportsMapDTO.sport){
                copy(
                    championships = sportsMapDTO.sport.championships.map {
                        // Matching uses the map key parsed with toInt, not the event's eventId. So
                        // key "12" is removed when delEvents holds 12, and a non-numeric key makes
                        // toInt throw NumberFormatException.
                        it.copy(championshipEvents = it.championshipEvents.filterNot { event -> event.key.toInt() in delEvents })
                    }
                )
            }
        )
    }
}
