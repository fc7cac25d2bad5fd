/*
 * Tells the view whether to scroll, to which position, and whether to animate it.
 */
package com.pelrora.line.linesettings.impl.presentation.ui

sealed interface ScrollTypeUiModel {

    object None : ScrollTypeUiModel
    data class Default(val position: Int) : ScrollTypeUiModel
    data class Smooth(val position: Int) : ScrollTypeUiModel
}
