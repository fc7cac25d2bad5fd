/*
 * Maps the cart store's AddToCartLimitNumError intent onto the AddToCartLimitNumError label
 * through the generic intent-to-label delegate.
 */
package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent.CartStoreIntent
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Label
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentToLabelExecutorDelegate
import me.tatarka.inject.annotations.Inject

/**
 * The intent and the label are referenced without constructor calls, so they are single objects.
 * No data travels from the intent to the label.
 */
@Inject
internal class CartStoreAddToCartLimitNumErrorIntentExecutorDelegate : IntentToLabelExecutorDelegate<Intent, State, Message, Label>(
    CartStoreIntent.AddToCartLimitNumError,
    Label.CartStoreLabel.AddToCartLimitNumError
)
