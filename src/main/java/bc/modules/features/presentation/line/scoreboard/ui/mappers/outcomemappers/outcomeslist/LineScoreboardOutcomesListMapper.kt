/*
 * Declares the contract for building the scoreboard's outcome list: a successful store state, cart
 * and favourites state and a list of outcome groups go in, and one flat list of UI items comes
 * out.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.presentation.line.scoreboard.ui.model.ScoreboardOutcomesState

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.linever2.domain.cartStore.CartState

interface LineScoreboardOutcomesListMapper {
    /**
     * The groups to lay out are passed apart from state, while the open and closed group sets that
     * decide expansion are read from state.
     */
    fun map(
        state: LineScoreboardStore.State.Success,
        cartState: CartState,
        favouriteState: FavoritesStore.State,
        isOutcomeChanged: (LineScoreboardOutcome) -> CoefficientStateChange?,
        onEvent: (LineScoreboardStore.Intent) -> Unit,
        outcomeGroups: List<LineScoreboardOutcomesGroup>
    ): ScoreboardOutcomesState.OutcomesData
}
