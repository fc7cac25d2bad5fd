/*
 * Maps every cart store label to a screen label. A limit error opens a dialog, a fast-bet label
 * passes its transfer data, a failure shows its message, and a removal shows a snackbar with the
 * outcome name and formatted Kf.
 */
package com.pelrora.lineScoreboard.impl.presentation.mappers

import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView
import com.pelrora.linever2.domain.cartStore.CartLabel

/**
 * The result type is non-null, so each cart label must lead to some UI reaction, unlike the
 * nullable mappers beside it.
 */
internal val cartLabelToUiLabel: (
    label: CartLabel,
) -> LineScoreboardView.LabelUI = { label ->
    when (label) {
        // This case is matched by equality, without is, because it carries no data to copy.
        CartLabel.AddToCartLimitNumError ->
            LineScoreboardView.LabelUI.ShowLimitDialog

        is CartLabel.AddToFastBet ->
            LineScoreboardView.LabelUI.AddToFastBet(label.fastBetTransferData)

        is CartLabel.AddToCartFailed ->
            LineScoreboardView.LabelUI.ShowAddToCartFailedError(
                message = label.message,
            )

        is CartLabel.RemoveFromCart -> LineScoreboardView.LabelUI.ShowRemoveFromCartSnackBar(
            outcomeName = label.outcomeName,
            outcomeFormattedKf = label.outcomeFormattedKf,
        )
    }
}
