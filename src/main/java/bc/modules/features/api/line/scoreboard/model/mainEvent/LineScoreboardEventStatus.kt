/*
 * Closed set of seven singleton event statuses; because the interface is sealed, a when over it
 * can be exhaustive without an else branch.
 */
package bc.modules.features.api.line.scoreboard.model.mainEvent

sealed interface LineScoreboardEventStatus {
    /**
     * Data objects compare by identity and print their own name, so each status needs no fields.
     */
    data object Unknown : LineScoreboardEventStatus
    data object Active : LineScoreboardEventStatus
    data object Break : LineScoreboardEventStatus
    data object Final : LineScoreboardEventStatus
    data object OnlyExtra : LineScoreboardEventStatus
    data object Paused : LineScoreboardEventStatus
    data object Stopped : LineScoreboardEventStatus
}
