/*
 * Handles the request to open event statistics by reading the current state, reporting an
 * analytics event and then publishing a label that opens the statistic screen. The label carries
 * the main event's stat link and its dependent stat links. Output comes only from a Finished state
 * that has a main event, or from a Success state. Loading and Error states end the call with no
 * effect. Analytics are always reported before the label is published.
 */
package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.api.line.scoreboard.analytics.LineScoreboardAnalyticsManager
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Label
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import kotlinx.coroutines.CoroutineScope
import me.tatarka.inject.annotations.Inject

@Inject
class OpenEventStatisticIntentExecutorDelegate(
    private val analyticsManager: LineScoreboardAnalyticsManager,
    private val analyticsSharedDelegate: LineScoreboardAnalyticsSharedDelegate,
) : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    /**
     * Only OpenEventStatistic intents are claimed, and executeIntent repeats the same type check.
     */
    override fun canProcess(intent: Intent): Boolean = intent is Intent.OpenEventStatistic

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope,
    ) = with(executor) {
        // If another intent is passed in, the call returns here as a no-op instead of failing.
        if (intent !is Intent.OpenEventStatistic) return@with

        when (val state = state()) {
            is State.Loading, is State.Error -> {
                // Statistic should be available only when we have scoreboard
                return@with
            }
            is State.Finished -> {
                // In Finished the scoreboard can be null or lack a main event; either case returns
                // here, before analytics or the label.
                val mainEvent = state.scoreboard?.mainEvent ?: return@with

                // Here the analytics ids come from the main event object, while the Success branch
                // derives them from the whole state.
                analyticsManager.onOpenStatistic(
                    eventId = analyticsSharedDelegate.getEventIdForAnalytics(mainEvent),
                    sportId = analyticsSharedDelegate.getSportIdForAnalytics(mainEvent),
                )

                // Finished supplies no checked dependent filter, so selectedDepFilterId is always
                // null here.
                publish(
                    Label.OpenStatisticScreen(
                        mainStatLink = mainEvent.eventStatLink,
                        selectedDepFilterId = null,
                        depStatLinks = mainEvent.statLinks,
                    )
                )
            }
            is State.Success -> {
                // Unlike Finished, this branch reports analytics without a null check, because
                // state.scoreboard is used directly.
                analyticsManager.onOpenStatistic(
                    eventId = analyticsSharedDelegate.getEventIdForAnalytics(state),
                    sportId = analyticsSharedDelegate.getSportIdForAnalytics(state),
                )

                // A null checked filter stays null through the safe call below; otherwise toLong
                // converts it for the label.
                val depends = state.selectedFiltersDomain.dependsCheckedFilterId

                publish(
                    Label.OpenStatisticScreen(
                        mainStatLink = state.scoreboard.mainEvent.eventStatLink,
                        selectedDepFilterId = depends?.toLong(),
                        depStatLinks = state.scoreboard.mainEvent.statLinks
                    )
                )
            }
        }

    }
}
