/*
 * Pairs an integer championship id with an integer event id.
 */
package bc.modules.features.api.line.scoreboard.data.dto

data class LineScoreboardDependsDTO(val championshipId: Int, val eventId: Int)
