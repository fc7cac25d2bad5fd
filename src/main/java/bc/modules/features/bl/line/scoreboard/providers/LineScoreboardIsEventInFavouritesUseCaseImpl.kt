/*
 * Answers the event favourites check by asking the injected FavoritesStore's state whether it
 * contains the event id.
 */
package bc.modules.features.bl.line.scoreboard.providers

import com.pelrora.favorites.impl.FavoritesStore

import me.tatarka.inject.annotations.Inject

@Inject
class LineScoreboardIsEventInFavouritesUseCaseImpl(
    private val favouriteStore: FavoritesStore
) : LineScoreboardIsEventInFavouritesUseCase {

    override fun invoke(
        eventId: Int
    ): Boolean {
        // The store's state is read on every call, and nothing is cached here.
        return favouriteStore.state.isEventContainsInLineFavorites(eventId)
    }
}
