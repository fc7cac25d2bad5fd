/*
 * Handles the filter-group-outcomes intent for a line scoreboard store. It acts only when the
 * state is Success and the tapped filter differs from the one already checked. It then logs an
 * analytics click and publishes a label that scrolls the filter strip to the tapped filter. Last,
 * it asks FilterGroupOutcomesSharedDelegate to refilter the outcome groups. The statistics filter
 * is paired with the first dependent filter; every other filter is passed with no dependent
 * filter.
 */
package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.api.line.scoreboard.analytics.LineScoreboardAnalyticsManager
import bc.modules.features.api.line.scoreboard.model.LineScoreboardFilterDomain.StatisticsFilter
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Label
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate

import kotlinx.coroutines.CoroutineScope

import me.tatarka.inject.annotations.Inject

class FilterGroupOutcomesIntentExecutorDelegate @Inject constructor(
    private val analyticsManager: LineScoreboardAnalyticsManager,
    private val sharedDelegate: FilterGroupOutcomesSharedDelegate,
    private val analyticsSharedDelegate: LineScoreboardAnalyticsSharedDelegate,
) : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean = intent is Intent.FilterGroupOutcomes

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope,
    ) {
        if (intent !is Intent.FilterGroupOutcomes) return
        val currentState = executor.state() as? State.Success ?: return

        // Tapping the filter that is already checked does nothing: no analytics event, no scroll
        // label and no refiltering.
        if (currentState.selectedFiltersDomain.checkedFilterId == intent.filterId) return

        analyticsManager.onGroupFilterClick(
            eventId = analyticsSharedDelegate.getEventIdForAnalytics(currentState),
            sportId = analyticsSharedDelegate.getSportIdForAnalytics(currentState),
            filterId = intent.filterId,
        )
        // The filter ids are Long values, so intent.filterId is widened before comparing. For
        // example, with filters [A(id 3), B(id 7)] and filterId 7, the index is 1; if no filter
        // matches, the index is -1.
        val dataIndexToScroll = currentState.filters.firstOrNull {
            it.id.value == intent.filterId.toLong()
        }?.let {
            currentState.filters.indexOf(it)
        } ?: -1
        executor.publish(Label.ScrollFilterToSelected(dataIndexToScroll, -1))

        when (intent.filterId) {
            // If dependsFilters is empty, the let block is skipped. Nothing is filtered or
            // dispatched, so the state keeps its previous checked filter even though analytics and
            // the scroll label were already sent.
            StatisticsFilter.id.value.toInt() -> {
                currentState.dependsFilters.firstOrNull()?.id?.let {
                    sharedDelegate.filterStateGroups(
                        executor = executor,
                        state = currentState,
                        checkedFilterId = intent.filterId,
                        depCheckFilterId = it.value.toInt(),
                    )
                }
            }
            else ->
                sharedDelegate.filterStateGroups(
                    executor = executor,
                    state = currentState,
                    checkedFilterId = intent.filterId,
                    depCheckFilterId = null,
                )
        }
    }
}
