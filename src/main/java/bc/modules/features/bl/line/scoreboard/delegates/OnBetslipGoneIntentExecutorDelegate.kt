/*
 * Maps the OnBetslipGone intent straight to Label.RecalculateCartStore through the
 * IntentToLabelExecutorDelegate base class, without reading state or dispatching a message.
 * OnBetslipShow publishes this same label.
 */
package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Label
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message

import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentToLabelExecutorDelegate

import me.tatarka.inject.annotations.Inject

class OnBetslipGoneIntentExecutorDelegate @Inject constructor() :
    IntentToLabelExecutorDelegate<Intent, State, Message, Label>(
        Intent.OnBetslipGone,
        Label.RecalculateCartStore
    )
