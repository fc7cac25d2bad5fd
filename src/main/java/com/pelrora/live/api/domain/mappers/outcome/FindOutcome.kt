/*
 * Finds a live coefficient outcome by walking the sport, championship, event, outcome group and
 * row maps with keys all taken from the outcome id, and returns null as soon as any level is
 * missing.
 */
package com.pelrora.live.api.domain.mappers.outcome

import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeGroupId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

fun findLiveOutcome(outcomeId: OutcomeId, sports: LiveSportsDomain): Outcome? {
    val sportId = outcomeId.eventId.championshipId.sportId
    val championshipId = outcomeId.eventId.championshipId
    val eventId = outcomeId.eventId
    // This rebuilds the group key the same way createOutcomeGroups does, from the event and
    // template id.
    val outcomeGroupId = OutcomeGroupId(eventId, outcomeId.templateId)
    val outcomeRowId = outcomeId.outcomeRowId

    return sports.value[sportId]//спорт лайв
        ?.championships?.value?.get(championshipId)//чемпионат
        ?.events?.value?.get(eventId)//матч
        ?.outcomeGroups?.value?.get(outcomeGroupId)//исходы
        ?.outcomeRows?.value?.get(outcomeRowId)//строка исходов
        ?.outcomes?.firstOrNull {
            // Info entries never match; the first Kf whose id equals outcomeId is returned.
            when (it) {
                is Outcome.Info -> false
                is Outcome.Kf -> it.id == outcomeId
            }
        }//ИСХОД
}
