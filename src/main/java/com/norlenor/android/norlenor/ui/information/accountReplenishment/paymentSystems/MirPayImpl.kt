/*
 * Reports the system as supported only when it has an app package ID and that package is
 * installed. A null ID yields false.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment.paymentSystems

import com.norlenor.android.norlenor.base.utils.packageManager.AppPackageManager

import javax.inject.Inject

class MirPayImpl @Inject constructor(
    private val appPackageManager: AppPackageManager
    ): MirPay {

    override fun isSystemSupported(): Boolean {
        return getSystemAppPackageID()?.let { appPackageManager.isPackageInstalled(it) } ?: false
    }
}
