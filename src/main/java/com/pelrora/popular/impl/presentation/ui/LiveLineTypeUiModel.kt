/*
 * Wraps untyped list items in a Live or a Line variant, so callers can branch on the kind.
 */
package com.pelrora.popular.impl.presentation.ui

sealed interface LiveLineTypeUiModel {
    data class Live(
        val items: List<Any>,
    ) : LiveLineTypeUiModel

    data class Line(
        val items: List<Any>,
    ) : LiveLineTypeUiModel
}
