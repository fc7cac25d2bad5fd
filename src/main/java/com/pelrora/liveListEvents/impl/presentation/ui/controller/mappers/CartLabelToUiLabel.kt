/*
 * Maps each cart store label to a live-list screen label, one for one. The return type is
 * non-null, so no cart label is dropped.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers

import com.pelrora.linever2.domain.cartStore.CartLabel
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView

val cartLabelToUiLabel: (CartLabel) -> LiveListEventsScreenView.LiveListEventsScreenLabelUi = {
    when (it) {
        is CartLabel.AddToCartFailed -> {
            // The failure message is carried into the error label.
            LiveListEventsScreenView.LiveListEventsScreenLabelUi.ShowAddToCartFailedError(it.message)
        }

        CartLabel.AddToCartLimitNumError -> {
            // AddToCartLimitNumError is an object, matched by equality, and brings no data to the
            // dialog label.
            LiveListEventsScreenView.LiveListEventsScreenLabelUi.ShowLimitDialog
        }

        is CartLabel.RemoveFromCart -> {
            // The outcome name and formatted kf are passed through for the removal snack bar.
            LiveListEventsScreenView.LiveListEventsScreenLabelUi.ShowRemoveFromCartSnackBar(
                outcomeName = it.outcomeName,
                outcomeFormattedKf = it.outcomeFormattedKf
            )
        }

        is CartLabel.AddToFastBet -> {
            // The fast-bet transfer data is handed over as it is.
            LiveListEventsScreenView.LiveListEventsScreenLabelUi.AddToFastBet(it.fastBetTransferData)
        }
    }
}
