/*
 * Models what the identification status widget shows. It is either a visible banner with a status
 * type, text and clickability, or a hidden state that can never be clicked.
 */
package com.tortavan.modules.features.kyc.ui.identification.status

import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusState

sealed class IdentStatusUiModel(
    open val isClickable: Boolean
) {
    data class VisibleState(
        val statusType: IdentStatusState.VisibleState.StatusType,
        val text: UiText,
        override val isClickable: Boolean
    ) : IdentStatusUiModel(isClickable)

    data object HiddenState : IdentStatusUiModel(false)
}
