/*
 * Compares an old and a new scoreboard snapshot and builds a map from outcome id to an up or down
 * coefficient change. Each outcome in the old snapshot's main and depends groups is looked up by
 * id in the same category of the new snapshot, and pairs of full outcomes are compared by kf.
 * Nested local functions share the map builder, so each detected change goes straight into the
 * result. Outcomes present only in the new snapshot are never visited, because the walk is over
 * the old one.
 */
package com.pelrora.lineScoreboard.impl.domain.usecases

import com.pelrora.genericUpdaterItemsListDomain.api.utils.IFindCoefficientStateChangeUseCase
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.lineScoreboard.api.domain.models.LineScoreboardDomain
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.LineScoreboardOutcomesGroupData
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlock
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.rows.LineScoreboardOutcomesGroupDataRow
import com.pelrora.lineScoreboard.impl.domain.findOutcomeInGroup
import com.pelrora.lineScoreboard.impl.domain.utils.toLineOutcome

/**
 * Holds no state of its own; each call builds and returns a fresh map from the two snapshots it is
 * given.
 */
internal class LineScoreboardFindCoefficientStateChangeUseCase : IFindCoefficientStateChangeUseCase<LineScoreboardDomain> {
    override fun invoke(
        oldSports: LineScoreboardDomain,
        newSports: LineScoreboardDomain
    ): Map<OutcomeId, CoefficientStateChange> {
        // buildMap collects entries into a map; a second put for the same id replaces the first,
        // so the category checked later wins.
        return buildMap {
            // Looks up the old outcome's id among the new groups; when there is no match (the
            // outcome is gone), nothing is recorded for it.
            fun outcomeCheckChangeFrom(oldOutcome: LineScoreboardOutcome, newGroups: List<LineScoreboardOutcomesGroup>) {
                val newOutcome = newGroups.findOutcomeInGroup(oldOutcome.outcomeId)
                    ?: return

                // The callback wraps the builder's put, so compareOutcomes writes into this map
                // without holding a reference to it.
                compareOutcomes(
                    oldOutcome = oldOutcome,
                    newOutcome = newOutcome,
                    outcomeChange = { outcomeId, coefficientStateChange ->
                        put(outcomeId, coefficientStateChange)
                    }
                )
            }

            // Walks every old group and sends each outcome of every block to
            // outcomeCheckChangeFrom, always searching the list of new groups it was given.
            fun scoreboardGroupChecking(
                outcomesGroup: List<LineScoreboardOutcomesGroup>,
                newGroups: List<LineScoreboardOutcomesGroup>
            ) {
                outcomesGroup.forEach { lineScoreboardOutcomesGroup ->
                    when (val rowData = lineScoreboardOutcomesGroup.outcomeGroupData) {
                        is LineScoreboardOutcomesGroupData.Data -> {
                            // Data groups hold their blocks directly; a Three block yields three
                            // outcome checks, a Two block two, and a One block one.
                            fun outcomeCheckingWithNew(outcomesBlocks: List<LineScoreboardOutcomesGroupBlock>) {
                                outcomesBlocks.forEach { lineScoreboardOutcomesGroupBlock ->
                                    when (lineScoreboardOutcomesGroupBlock) {
                                        is LineScoreboardOutcomesGroupBlock.Three -> {
                                            outcomeCheckChangeFrom(lineScoreboardOutcomesGroupBlock.outcome1, newGroups)
                                            outcomeCheckChangeFrom(lineScoreboardOutcomesGroupBlock.outcome2, newGroups)
                                            outcomeCheckChangeFrom(lineScoreboardOutcomesGroupBlock.outcome3, newGroups)
                                        }

                                        is LineScoreboardOutcomesGroupBlock.One -> {
                                            outcomeCheckChangeFrom(lineScoreboardOutcomesGroupBlock.outcome, newGroups)
                                        }

                                        is LineScoreboardOutcomesGroupBlock.Two -> {
                                            outcomeCheckChangeFrom(lineScoreboardOutcomesGroupBlock.outcome1, newGroups)
                                            outcomeCheckChangeFrom(lineScoreboardOutcomesGroupBlock.outcome2, newGroups)
                                        }
                                    }
                                }
                            }

                            outcomeCheckingWithNew(outcomesBlocks = rowData.outcomesBlocks)
                        }

                        is LineScoreboardOutcomesGroupData.Rows -> {
                            // Rows groups keep their blocks one level deeper, inside each row's
                            // data, but the blocks are handled exactly as in the Data case.
                            fun outcomeCheckingWithNew(rows: List<LineScoreboardOutcomesGroupDataRow>) {
                                rows.forEach { row ->
                                    row.data.outcomesBlocks.forEach { lineScoreboardOutcomesGroupBlock ->
                                        when (lineScoreboardOutcomesGroupBlock) {
                                            is LineScoreboardOutcomesGroupBlock.Three -> {
                                                outcomeCheckChangeFrom(lineScoreboardOutcomesGroupBlock.outcome1, newGroups)
                                                outcomeCheckChangeFrom(lineScoreboardOutcomesGroupBlock.outcome2, newGroups)
                                                outcomeCheckChangeFrom(lineScoreboardOutcomesGroupBlock.outcome3, newGroups)
                                            }

                                            is LineScoreboardOutcomesGroupBlock.One -> {
                                                outcomeCheckChangeFrom(lineScoreboardOutcomesGroupBlock.outcome, newGroups)
                                            }

                                            is LineScoreboardOutcomesGroupBlock.Two -> {
                                                outcomeCheckChangeFrom(lineScoreboardOutcomesGroupBlock.outcome1, newGroups)
                                                outcomeCheckChangeFrom(lineScoreboardOutcomesGroupBlock.outcome2, newGroups)
                                            }
                                        }
                                    }
                                }
                            }

                            outcomeCheckingWithNew(rows = rowData.rows)
                        }
                    }
                }
            }

            // Main groups are compared only with new main groups and depends groups only with new
            // depends groups, so an outcome that moved between categories finds no match. Depends
            // groups run second, so their result wins if one id appears in both categories.
            scoreboardGroupChecking(outcomesGroup = oldSports.mainGroups, newGroups = newSports.mainGroups)
            scoreboardGroupChecking(outcomesGroup = oldSports.dependsGroups, newGroups = newSports.dependsGroups)
        }
    }

    /**
     * Reports a change only when both sides are full outcomes with different kf; any pair that
     * involves an Info outcome is ignored.
     */
    private fun compareOutcomes(
        oldOutcome: LineScoreboardOutcome,
        newOutcome: LineScoreboardOutcome,
        outcomeChange: (outcomeId: OutcomeId, need: CoefficientStateChange) -> Unit
    ) {
        when (oldOutcome) {
            is LineScoreboardOutcome.Full -> {
                when (newOutcome) {
                    is LineScoreboardOutcome.Full -> {
                        when {
                            // Equal kf produces no entry, so the map holds only outcomes whose
                            // coefficient actually moved.
                            newOutcome.kf != oldOutcome.kf -> {
                                // For example, old kf 1.85 and new 2.10 give Up, and old 2.10 and
                                // new 1.85 give Down; a value that is neither greater nor smaller
                                // returns without reporting.
                                val outcomeChangeValue = when {
                                    newOutcome.kf > oldOutcome.kf -> CoefficientStateChange.Up
                                    newOutcome.kf < oldOutcome.kf -> CoefficientStateChange.Down
                                    else -> return
                                }

                                // The key comes from the new outcome, converted by toLineOutcome
                                // into the id type that the result map uses.
                                outcomeChange(newOutcome.toLineOutcome(), outcomeChangeValue)
                            }
                        }
                    }

                    is LineScoreboardOutcome.Info -> {
                        //ok, diff ui
                    }
                }
            }

            is LineScoreboardOutcome.Info -> {
                //ok, Info -> no kf
            }
        }
    }
}
