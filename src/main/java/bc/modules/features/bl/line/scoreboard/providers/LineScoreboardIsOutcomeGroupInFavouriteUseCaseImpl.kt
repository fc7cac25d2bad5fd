/*
 * Answers the outcome-group favourites check by passing template id and sport id to the
 * FavoritesStore state.
 */
package bc.modules.features.bl.line.scoreboard.providers

import com.pelrora.favorites.impl.FavoritesStore

import me.tatarka.inject.annotations.Inject

@Inject
class LineScoreboardIsOutcomeGroupInFavouriteUseCaseImpl(
    private val favouriteStore: FavoritesStore,
) : LineScoreboardIsOutcomeGroupInFavouriteUseCase {

    override fun invoke(
        templateId: String,
        sportId: Int,
    ): Boolean {
        // Arguments pass through unchanged, and the store's current state alone decides the
        // result.
        return favouriteStore.state.isOutcomeGroupInFavourite(
            templateId,
            sportId
        )
    }
}
