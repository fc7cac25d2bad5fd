/*
 * Maps the OnOutcomeRemoved intent straight to the RecalculateCartStore label through the
 * library's intent-to-label base delegate. No state is read and no message is dispatched in
 * between.
 */
package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Label
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message

import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentToLabelExecutorDelegate

import me.tatarka.inject.annotations.Inject

class OnOutcomeRemovedIntentExecutorDelegate @Inject constructor() :
    IntentToLabelExecutorDelegate<Intent, State, Message, Label>(
        fromIntent = Intent.OnOutcomeRemoved,
        toLabel = Label.RecalculateCartStore
    )
