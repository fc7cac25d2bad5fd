/*
 * Contract for registering show, hide and balance-update callbacks; as a LifecycleObserver, an
 * implementation can be attached to a lifecycle.
 */
package com.norlenor.android.norlenor.base.utils.balanceController

import androidx.lifecycle.LifecycleObserver

interface IBalanceController : LifecycleObserver {
    fun onShowBalanceCallback(
            callBack: () -> Unit
    )

    fun onHideBalanceCallback(
            callBack: () -> Unit
    )

    fun onUpdateBalanceCallback(
            callBack: (Double) -> Unit
    )
}
