/*
 * Marks a payment URL when the system's app package is installed and otherwise returns the URL
 * unchanged. Support needs a non-null package ID that is installed.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment.paymentSystems

import com.norlenor.android.norlenor.base.utils.packageManager.AppPackageManager

import javax.inject.Inject

class SBOLPayImpl @Inject constructor(
    private val appPackageManager: AppPackageManager
    ) : SBOLPay {

    override fun convertLink(url: String): String {
        return if(isSystemSupported()) {
            // The marker is appended with a leading "&", so the URL must already have a query
            // string. For example, "...?a=1" becomes "...?a=1&appInstalled=SBOL".
            url.plus("&appInstalled=SBOL")
        } else {
            url
        }
    }

    override fun isSystemSupported(): Boolean {
        return getSystemAppPackageID()?.let { appPackageManager.isPackageInstalled(it) } ?: false
    }
}
