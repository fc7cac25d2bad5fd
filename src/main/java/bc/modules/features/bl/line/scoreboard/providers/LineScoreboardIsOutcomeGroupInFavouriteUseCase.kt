/*
 * Declares a favourites check for an outcome group keyed by template and sport.
 */
package bc.modules.features.bl.line.scoreboard.providers

interface LineScoreboardIsOutcomeGroupInFavouriteUseCase {
    operator fun invoke(
        templateId: String,
        sportId: Int,
    ): Boolean
}
