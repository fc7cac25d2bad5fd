/*
 * Holds one time filter option's id and whether it is checked.
 */
package com.pelrora.line.linesettings.impl.presentation.ui

data class FilterUiModel(
    val id: Int,
    val isChecked: Boolean
)
