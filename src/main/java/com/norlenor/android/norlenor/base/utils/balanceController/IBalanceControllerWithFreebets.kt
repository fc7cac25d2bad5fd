/*
 * Extends the balance controller with a callback that reports freebet amount and availability.
 */
package com.norlenor.android.norlenor.base.utils.balanceController

interface IBalanceControllerWithFreebets : IBalanceController {

    fun onUpdateFreebetsCallback(callBack: (freeBetAmount: Double, freeBetsFeatureAvailableFlag: Boolean) -> Unit)
}
