/*
 * A subtype of the group filter contract that adds no members of its own.
 */
package bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases

interface LineScoreboardGroupFilterDependedUseCase : LineScoreboardGroupFilterUseCase
