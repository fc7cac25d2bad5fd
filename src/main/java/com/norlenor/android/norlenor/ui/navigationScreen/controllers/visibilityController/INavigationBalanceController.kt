/*
 * Declares the single call that hands out a balance controller with its callbacks attached.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController

import com.norlenor.android.norlenor.base.utils.balanceController.IBalanceControllerWithBonus

interface INavigationBalanceController {
fun initBalanceController(): IBalanceControllerWithBonus
}
