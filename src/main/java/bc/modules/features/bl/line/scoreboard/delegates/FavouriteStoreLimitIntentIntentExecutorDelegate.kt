/*
 * Turns the favourite store's ShowLimitFavoritesToast intent into the label that shows the
 * favourites-limit toast, using the generic intent-to-label delegate.
 */
package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Label
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentToLabelExecutorDelegate
import me.tatarka.inject.annotations.Inject

/**
 * The intent and label are spelled differently (Favorites and Favourite), and each is referenced
 * exactly as declared in the store.
 */
@Inject
internal class FavouriteStoreLimitIntentIntentExecutorDelegate : IntentToLabelExecutorDelegate<Intent, State, Message, Label>(
    Intent.FavouriteStoreIntent.ShowLimitFavoritesToast,
    Label.FavouriteStoreLabel.ShowLimitFavouriteToast
)
