/*
 * Holds the shown section, with a flag that is set on selection and cleared when that list
 * scrolls.
 */
package com.pelrora.popular.impl.presentation.liveLineTypeCheckStore

sealed interface LiveLineTypeCheckState {
    data class Live(val isNeedScroll: Boolean) : LiveLineTypeCheckState
    data class Line(val isNeedScroll: Boolean) : LiveLineTypeCheckState
}
