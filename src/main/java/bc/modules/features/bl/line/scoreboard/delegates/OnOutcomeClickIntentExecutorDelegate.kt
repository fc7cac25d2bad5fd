/*
 * Handles a click on a single outcome. In the Success state it finds the outcome by id among the
 * filtered groups and publishes an OutcomeClickAction label, but only for a full outcome. The
 * label carries the outcome, fast-bet data built from the main event, and bet-click analytics
 * data. The analytics data needs the screen destination id from the injected params and a
 * favourites flag from the injected use case, queried with the main event id on every click. Info
 * outcomes, unknown ids and non-Success states publish nothing.
 */
package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent.OnOutcomeClick
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Label
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message
import bc.modules.features.bl.line.scoreboard.domain.findOutcomeInGroup
import bc.modules.features.bl.line.scoreboard.model.LineScoreboardParams
import bc.modules.features.bl.line.scoreboard.providers.LineScoreboardIsEventInFavouritesUseCase

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.linever2.domain.cartStore.data.DataForFastBet

import kotlinx.coroutines.CoroutineScope

import me.tatarka.inject.annotations.Inject

class OnOutcomeClickIntentExecutorDelegate @Inject constructor(
    private val useCase: LineScoreboardIsEventInFavouritesUseCase,
    private val lineScoreboardParams: LineScoreboardParams
) : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {


    override fun canProcess(intent: Intent): Boolean {
        return intent is OnOutcomeClick
    }

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope,
    ) {
        intent as? OnOutcomeClick ?: return

        executor.state().let { storeState ->
            if (storeState is State.Success) {
                val mainEvent = storeState.scoreboard.mainEvent
                val championshipName = storeState.scoreboard.championshipName
                // Only the filtered groups are searched, so an outcome hidden by the current
                // filter or search text is not found and the click ends with nothing published.
                val outcome = storeState.filteredGroups.findOutcomeInGroup(
                    outcomeId = intent.outcomeId
                )
                if (outcome != null) {
                    when (outcome) {
                        is LineScoreboardOutcome.Full -> {
                            // The fixed fields here describe a non-live event: isLive is false and
                            // typeCh and liveTime are null. isDepEvent is true whenever a
                            // dependent filter is checked in the state.
                            val bet = DataForFastBet(
                                homeTeamName = mainEvent.homeTeam.teamName,
                                awayTeamName = mainEvent.awayTeam.teamName,
                                championshipName = championshipName.value,
                                isLive = false,
                                typeCh = null,
                                mainEventId = mainEvent.eventId.value.toLong(),
                                isDepEvent = storeState.selectedFiltersDomain.dependsCheckedFilterId != null,
                                startedTime = mainEvent.startedTime,
                                liveTime = null
                            )
                            val onOutcomeClickAnalyticsData = storeState.getOnOutcomeClickAnalyticsData(
                                outcome = outcome,
                                screenDestinationId = lineScoreboardParams.screenDestinationId,
                                isFavourite = useCase(storeState.scoreboard.mainEvent.eventId.value)
                            )
                            executor.publish(
                                Label.OutcomeClickAction(
                                    outcome = outcome,
                                    analyticsData = onOutcomeClickAnalyticsData,
                                    dataForFastBet = bet
                                )
                            )
                        }

                        is LineScoreboardOutcome.Info -> Unit
                    }
                } else {
                    return
                }
            }
        }
    }

    /**
     * Builds the analytics payload from the main event and the clicked outcome. The sport id comes
     * from the event id's championship, the template id from the outcome id's block data, and
     * betName is the outcome id's raw value. isLive is fixed to false, as in the fast-bet data.
     */
    private fun State.Success.getOnOutcomeClickAnalyticsData(
        outcome: LineScoreboardOutcome.Full,
        screenDestinationId: Int,
        isFavourite: Boolean,
    ): Line2BetClickAnalyticsData {
        val mainEvent = scoreboard.mainEvent

        return Line2BetClickAnalyticsData(
            currentDestinationId = screenDestinationId,
            eventId = mainEvent.eventId,
            sportId = mainEvent.eventId.championshipId.sportId,
            startEventTime = mainEvent.startedTime,
            templateId = outcome.outcomeId.blockId.dataId.templateId,
            betName = outcome.outcomeId.value,
            kf = outcome.kf,
            isFavorite = isFavourite,
            isLive = false
        )
    }
}
