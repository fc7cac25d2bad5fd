/*
 * Handles a tap on a dependent filter. FilterGroupOutcomesSharedDelegate refilters the outcome
 * groups with the new dependent filter id. Afterwards a scroll label tells the view where that
 * filter sits in dependsFilters. The intent is ignored outside State.Success and when the tapped
 * filter is already the checked one.
 */
package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Label
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate

import kotlinx.coroutines.CoroutineScope

import me.tatarka.inject.annotations.Inject

class OnDependsFilterIntentExecutorDelegate @Inject constructor(
    private val sharedDelegate: FilterGroupOutcomesSharedDelegate
) : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean = intent is Intent.OnDependsFilter

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) {
        if (intent !is Intent.OnDependsFilter) return
        val state = executor.state() as? State.Success ?: return
        // When the already checked dependent filter is selected again, the method returns early,
        // so neither a refilter nor a scroll label is sent.
        if (state.selectedFiltersDomain.dependsCheckedFilterId == intent.filterId) return

        sharedDelegate.filterStateGroups(
            executor = executor,
            state = state,
            depCheckFilterId = intent.filterId
        )

        // The match converts each filter's id value to Int. For example, with ids [10, 20, 30] and
        // filterId 20 the position is 1. If nothing matches, the result is null and indexOf gives
        // -1 unless the list holds a null.
        val toNumberInAdapter = state.dependsFilters.firstOrNull { it.id.value.toInt() == intent.filterId }

        // The label is published only after filterStateGroups returns, and mainFilterPosition is
        // always the fixed value -1 here.
        executor.publish(
            Label.ScrollFilterToSelected(
                mainFilterPosition = -1,
                depFilterPosition = state.dependsFilters.indexOf(toNumberInAdapter)
            )
        )
    }
}
