/*
 * Four star states as singletons; the interface is unsealed, so a when over it needs else.
 */
package com.pelrora.presentation.uimodels.listitems

interface StarUiModel {
    data object Fill : StarUiModel
    data object Empty : StarUiModel
    data object PartialFilled : StarUiModel
    data object Hide : StarUiModel
}
