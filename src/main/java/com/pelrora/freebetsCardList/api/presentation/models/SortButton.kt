/*
 * Sort button pairing a typed label with one of three button types.
 */
package com.pelrora.freebetsCardList.api.presentation.models

import com.pelrora.freebetsCardList.api.presentation.resources.FreebetsCardListStrings

data class SortButton(
    val text: FreebetsCardListStrings.SortButton,
    val buttonType: ButtonType
) {
    /**
     * Data objects make each variant a singleton with a readable toString.
     */
    sealed interface ButtonType {
        data object DefaultWithExpandLessIcon : ButtonType
        data object DefaultWithExpandMoreIcon : ButtonType
        data object ActiveWithCrossIcon : ButtonType
    }
}
