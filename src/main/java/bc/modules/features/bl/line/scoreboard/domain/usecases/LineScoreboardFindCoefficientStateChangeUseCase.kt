/*
 * Compares two scoreboard snapshots outcome by outcome and returns, per outcome id, whether its
 * coefficient went up or down. The old snapshot drives the walk. Private extension helpers flatten
 * each group list, through its data or its rows, into blocks of one, two or three outcomes. Each
 * old outcome is then looked up by id in the matching list of the new snapshot, and
 * compareOutcomes decides the direction.
 */
package bc.modules.features.bl.line.scoreboard.domain.usecases

import bc.modules.features.api.line.scoreboard.model.LineScoreboardDomain
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.LineScoreboardOutcomesGroupData
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlock
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.rows.LineScoreboardOutcomesGroupDataRow
import bc.modules.features.bl.line.scoreboard.domain.findOutcomeInGroup
import bc.modules.features.bl.line.scoreboard.utils.toLineOutcome

import com.pelrora.genericUpdaterItemsListDomain.api.utils.IFindCoefficientStateChangeUseCase
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange

import me.tatarka.inject.annotations.Inject

class LineScoreboardFindCoefficientStateChangeUseCase @Inject constructor() : IFindCoefficientStateChangeUseCase<LineScoreboardDomain> {
    /**
     * Old main groups are searched only in the new main groups, and old depends groups only in the
     * new depends groups, so an outcome that moves between the two lists is skipped. Outcomes
     * found only in the new snapshot are never visited. Unchanged, Info or missing outcomes add no
     * entry, so identical snapshots yield an empty map.
     */
    override operator fun invoke(oldSports: LineScoreboardDomain, newSports: LineScoreboardDomain): Map<OutcomeId, CoefficientStateChange> {
        val changes = mutableMapOf<OutcomeId, CoefficientStateChange>()
        oldSports.mainGroups.forEachOutcomesInGroups { oldOutcome ->
            val outcome = newSports.mainGroups.findOutcomeInGroup(oldOutcome.outcomeId)
                ?: return@forEachOutcomesInGroups
            compareOutcomes(oldOutcome = oldOutcome, newOutcome = outcome) {
                    outcomeId, coefficient ->
                changes[outcomeId] = coefficient
            }
        }
        // This pass runs after the main pass, so if the same id appears in both lists, the
        // depends-group result replaces the main-group one in the map.
        oldSports.dependsGroups.forEachOutcomesInGroups { oldOutcome ->
            val outcome = newSports.dependsGroups.findOutcomeInGroup(oldOutcome.outcomeId)
                ?: return@forEachOutcomesInGroups
            compareOutcomes(oldOutcome = oldOutcome, newOutcome = outcome) {
                    outcomeId, coefficient ->
                changes[outcomeId] = coefficient
            }
        }
        return changes
    }

    /**
     * Visits outcomes group by group in list order. Data groups hand their blocks straight to
     * forEachGroupBlocks, Rows groups go through every row first, and any other group data variant
     * contributes nothing.
     */
    private fun List<LineScoreboardOutcomesGroup>.forEachOutcomesInGroups(action: (LineScoreboardOutcome) -> Unit) {
        forEach { group ->
            when (val outcomeGroupData = group.outcomeGroupData) {
                is LineScoreboardOutcomesGroupData.Data -> outcomeGroupData.outcomesBlocks.forEachGroupBlocks(action)
                is LineScoreboardOutcomesGroupData.Rows -> outcomeGroupData.rows.forEachGroupRows(action)
                else -> {}
            }
        }
    }

    private fun List<LineScoreboardOutcomesGroupDataRow>.forEachGroupRows(action: (LineScoreboardOutcome) -> Unit) {
        forEach { row ->
            row.data.outcomesBlocks.forEachGroupBlocks(action)
        }
    }

    /**
     * Calls action once per outcome slot in block order, outcome1 before outcome2 before outcome3,
     * and skips block variants other than One, Two and Three.
     */
    private fun List<LineScoreboardOutcomesGroupBlock>.forEachGroupBlocks(action: (LineScoreboardOutcome) -> Unit) {
        forEach { block ->
            when (block) {
                is LineScoreboardOutcomesGroupBlock.One -> action.invoke(block.outcome)
                is LineScoreboardOutcomesGroupBlock.Three -> {
                    action.invoke(block.outcome1)
                    action.invoke(block.outcome2)
                    action.invoke(block.outcome3)
                }
                is LineScoreboardOutcomesGroupBlock.Two -> {
                    action.invoke(block.outcome1)
                    action.invoke(block.outcome2)
                }
                else -> {}
            }
        }
    }

    // Reports a coefficient rise or fall only when both outcomes are full ones.
    private fun compareOutcomes(
        oldOutcome: LineScoreboardOutcome,
        newOutcome: LineScoreboardOutcome,
        outcomeChange: (outcomeId: OutcomeId, change: CoefficientStateChange) -> Unit
    ) {
        when(oldOutcome) {
            is LineScoreboardOutcome.Full -> {
                when(newOutcome) {
                    is LineScoreboardOutcome.Full -> {
                        // Equal coefficients match neither branch, so nothing is reported: kf 1.85
                        // to 2.10 reports Up, 2.10 to 1.85 reports Down, and 1.85 to 1.85 reports
                        // nothing.
                        when {
                            // The map key comes from toLineOutcome() on the new outcome, not from
                            // the oldOutcome.outcomeId used for the lookup.
                            newOutcome.kf > oldOutcome.kf ->
                                outcomeChange(
                                    newOutcome.toLineOutcome(),
                                    CoefficientStateChange.Up
                                )
                            newOutcome.kf < oldOutcome.kf ->
                                outcomeChange(
                                    newOutcome.toLineOutcome(),
                                    CoefficientStateChange.Down
                                )
                        }
                    }
                    is LineScoreboardOutcome.Info -> {}
                }
            }
            is LineScoreboardOutcome.Info -> {}
        }
    }
}
