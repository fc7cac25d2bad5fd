/*
 * Turns a click on a scoreboard outcome into an OutcomeClickAction label that carries the outcome,
 * analytics data and fast-bet data. The outcome is looked up by id in filteredGroups of the
 * current Success state. Fast-bet data is built from the main event and the championship name.
 * Analytics data comes from the executor, together with a favourite check on the main event.
 */
package com.pelrora.lineScoreboard.impl.domain.store

import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import com.pelrora.lineScoreboard.impl.domain.findOutcomeInGroup
import com.pelrora.linever2.domain.cartStore.data.DataForFastBet

/**
 * Handles OnOutcomeClick: publishes an OutcomeClickAction label only when the clicked outcome is
 * found among the filtered groups and is Full.
 */
internal class OnOutcomeClickHandler constructor(
    private val intent: LineScoreboardStore.Intent,
    private val executor: LineScoreboardOutcomesExecutor
) : (LineScoreboardStore.State.Success) -> Unit {

    override operator fun invoke(state: LineScoreboardStore.State.Success) {
        // Main event and championship name are read from the state passed in, so the label
        // describes the scoreboard as it was at the click.
        val mainEvent = state.scoreboard.mainEvent
        val championshipName = state.scoreboard.championshipName

        val intent = this.intent as LineScoreboardStore.Intent.OnOutcomeClick
        // An outcome id absent from filteredGroups does nothing: no label, no fast-bet data.
        state.filteredGroups.findOutcomeInGroup(intent.outcomeId)?.let { outcome ->

            val dataForFastBet = DataForFastBet(
                mainEvent.eventId.value.toLong(),
                mainEvent.homeTeam.teamName,
                mainEvent.awayTeam.teamName,
                championshipName.value,
                isLive = false,
                typeCh = null,
                isDepEvent = state.dependsCheckedFilterId != null,
                liveTime = null,
                startedTime = mainEvent.startedTime
            )

            // Any outcome other than Full is ignored silently.
            when (outcome) {
                is LineScoreboardOutcome.Full -> {

                    // Favourite status is looked up by the main event id at click time.
                    val analyticsData =
                        executor.getOnOutcomeClickAnalyticsData(
                            state = state,
                            outcome = outcome,
                            screenDestinationId = executor.screenDestinationId,
                            isFavourite = executor.isEventInFavourites.invoke(
                                state.scoreboard.mainEvent.eventId.value
                            )
                        )

                    // The label is the only output; nothing is dispatched, so a click leaves state
                    // unchanged.
                    executor.publish(
                        LineScoreboardStore.Label.OutcomeClickAction(
                            outcome = outcome,
                            analyticsData = analyticsData,
                            dataForFastBet = dataForFastBet
                        )
                    )
                }

                else -> {}
            }
        }
    }
}
