/*
 * Wraps a single Int, spaceNumber, in a data class with value equality.
 */
package com.pelrora.serveritems.api.presentation.uimodels

data class EmptySpaceUiModel(
    val spaceNumber: Int,
)
