/*
 * Single-method callback that receives back presses for the selection view.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection

/**
 * Lets the selection view react to the back button.
 */
interface BackButtonEventHandler {
    fun onBackButtonPressed()
}
