/*
 * Toggles an outcome group's expanded state when its row is clicked. In the Success state, the
 * clicked group is looked up in the open and closed sets by a six-field match. Each set is changed
 * on its own: it gains the group if the group is absent, or loses the matched element if it is
 * present. Both new sets go out in one OutcomeGroupClicked message, and outside Success nothing is
 * dispatched.
 */
package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent.OnExpandedRow
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Label
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate

import kotlinx.coroutines.CoroutineScope

import me.tatarka.inject.annotations.Inject

class OnExpandedRowIntentExecutorDelegate @Inject constructor(

) : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean {
        return intent is OnExpandedRow
    }

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope,
    ) {
        intent as? OnExpandedRow ?: return
        val state = executor.state() as? State.Success ?: return
        val clickedGroup = intent.group
        val openGroup = state.openOutcomesGroups.findGroup(clickedGroup)
        val openGroups = if (openGroup == null){
            state.openOutcomesGroups.plus(clickedGroup)
        } else {
            // The stored match is removed rather than the clicked group, because minus relies on
            // equals and the stored instance may differ in fields that checkGroupEquals ignores.
            state.openOutcomesGroups.minus(openGroup)
        }
        // The closed set is toggled separately from the open set: a group that is in open but not
        // in closed ends up removed from open and added to closed.
        val closedGroup = state.closedOutcomesGroups.findGroup(clickedGroup)
        val closedGroups = if (closedGroup == null){
            state.closedOutcomesGroups.plus(clickedGroup)
        } else {
            state.closedOutcomesGroups.minus(closedGroup)
        }

        executor.dispatch(
            Message.OutcomeGroupClicked(
                openedOutcomeGroups = openGroups,
                closedOutcomeGroups = closedGroups
            )
        )
    }

    private fun Set<LineScoreboardOutcomesGroup>.findGroup(group: LineScoreboardOutcomesGroup): LineScoreboardOutcomesGroup?{
        return this.firstOrNull { it.checkGroupEquals(group) }
    }

    /**
     * Groups match when event id, template id, type, name, state and order are all equal; every
     * other field is ignored.
     */
    private fun LineScoreboardOutcomesGroup.checkGroupEquals(
        outcomeGroup: LineScoreboardOutcomesGroup
    ): Boolean {
        return this.eventId == outcomeGroup.eventId
                && this.templateId == outcomeGroup.templateId
                && this.outcomeGroupType == outcomeGroup.outcomeGroupType
                && this.outcomeGroupName == outcomeGroup.outcomeGroupName
                && this.outcomeGroupState == outcomeGroup.outcomeGroupState
                && this.outcomeGroupOrder == outcomeGroup.outcomeGroupOrder
    }
}
