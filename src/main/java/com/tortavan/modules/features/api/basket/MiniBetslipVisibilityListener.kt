/*
 * Callbacks a view implements to adjust itself when the mini betslip appears or disappears.
 */
package com.tortavan.modules.features.api.basket

interface MiniBetslipVisibilityListener {
    fun updateViewAfterBetslipShowing()
    fun updateViewAfterBetslipGone()
}
