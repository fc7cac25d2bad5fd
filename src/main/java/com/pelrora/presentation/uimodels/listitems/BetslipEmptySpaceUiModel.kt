/*
 * Item model holding only a nullable uniqueId, which data-class equality compares.
 */
package com.pelrora.presentation.uimodels.listitems

data class BetslipEmptySpaceUiModel(
    val uniqueId: String?
)
