/*
 * Adds a callback that receives the bonus balance as a string.
 */
package com.norlenor.android.norlenor.base.utils.balanceController

interface IBalanceControllerWithBonus : IBalanceController {
    fun onUpdateBonusCallback(
            callBack: (String) -> Unit
    )
}
