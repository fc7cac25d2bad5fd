/*
 * Handles the add-to-favourite intent in three steps, in this order: send analytics, refresh the
 * visible list if needed, then publish a label. The list is refreshed only while the favourite
 * filter is the checked filter. In that case the tapped group is removed from a copy of the
 * filtered groups, and the copy is dispatched as Message.OutcomesFiltered. Whatever the filter,
 * Label.AddOutcomeGroupToFavourite then carries the group's event and template ids to the store's
 * observer.
 */
package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.api.line.scoreboard.analytics.LineScoreboardAnalyticsManager
import bc.modules.features.api.line.scoreboard.model.LineScoreboardFilterDomain
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Label
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate

import kotlinx.coroutines.CoroutineScope

import me.tatarka.inject.annotations.Inject

class OnAddToFavouriteIntentExecutorDelegate @Inject constructor(
    private val analyticsManager: LineScoreboardAnalyticsManager,
    private val analyticsSharedDelegate: LineScoreboardAnalyticsSharedDelegate
) : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean = intent is Intent.OnAddToFavourite

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) {
        if (intent !is Intent.OnAddToFavourite) return
        // In any state other than State.Success the intent is dropped whole: no analytics, no
        // message and no label.
        val state = executor.state() as? State.Success ?: return

        sendAnalytics(state, intent)

        // The checked filter id is an Int, so the favourite filter's id value is converted with
        // toInt before the comparison. Both filter ids and the search text are passed back
        // unchanged, so only the group list differs from the current state.
        if (state.selectedFiltersDomain.checkedFilterId == LineScoreboardFilterDomain.FavouriteFilter.id.value.toInt()) {
            val favouriteList = removeFromFavourite(state, intent)
            executor.dispatch(
                Message.OutcomesFiltered(
                    state.selectedFiltersDomain.checkedFilterId,
                    state.selectedFiltersDomain.dependsCheckedFilterId,
                    favouriteList,
                    state.toolbarSearchText
                )
            )
        }

        // This runs after the optional dispatch, so the state change is sent before observers get
        // the label.
        publishLabelAddToFavourite(intent, executor)
    }

    private fun removeFromFavourite(
        state: State.Success,
        intent: Intent.OnAddToFavourite
    ): List<LineScoreboardOutcomesGroup> = state.filteredGroups.toMutableList().apply {
        // remove drops only the first element equal to intent.group; if none is equal, the copy
        // comes back unchanged. state.filteredGroups itself is never changed, because the edit is
        // made on a copy.
        remove(intent.group)
    }

    private fun sendAnalytics(
        state: State.Success,
        intent: Intent.OnAddToFavourite
    ) {
        analyticsManager.onAddGroupTemplateToFavourite(
            eventId = analyticsSharedDelegate.getEventIdForAnalytics(state),
            sportId = analyticsSharedDelegate.getSportIdForAnalytics(state),
            filterId = state.selectedFiltersDomain.checkedFilterId,
            templateId = intent.group.templateId.value,
            isFavouriteOutcome = !intent.isFavourite
        )
    }

    private suspend fun publishLabelAddToFavourite(
        intent: Intent.OnAddToFavourite,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>
    ) {
        executor.publish(
            Label.AddOutcomeGroupToFavourite(
                intent.group.eventId,
                intent.group.templateId
            )
        )
    }

}
