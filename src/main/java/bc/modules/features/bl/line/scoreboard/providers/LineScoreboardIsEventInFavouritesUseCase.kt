/*
 * Declares a check of whether a line event is in favourites.
 */
package bc.modules.features.bl.line.scoreboard.providers

interface LineScoreboardIsEventInFavouritesUseCase {
    operator fun invoke(
        eventId: Int
    ): Boolean
}
