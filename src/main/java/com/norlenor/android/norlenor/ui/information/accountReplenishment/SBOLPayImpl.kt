/*
 * Implements SBOLPay by looking up installed packages through AppPackageManager and opening links
 * through UrlManager. isSberPay requires both the matching system id and the installed app, so it
 * returns false on devices without SBOL.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment

import com.norlenor.android.norlenor.base.utils.networkUtil.UrlManager
import com.norlenor.android.norlenor.base.utils.packageManager.AppPackageManager

import javax.inject.Inject

class SBOLPayImpl @Inject constructor(
    private val appPackageManager: AppPackageManager,
    private val urlManager: UrlManager,
) : SBOLPay {

    companion object {
        private const val SP_ID = "cp_sberpay"
        private const val SBOL_PACKAGE_ID = "ru.sberbankmobile"
        private const val SBOL_INSTALLED = "&appInstalled=SBOL"
    }

    override fun isSberPay(systemId: String): Boolean =
        systemId == SP_ID && isSBOLInstalled()

    override fun openLink(url: String?, onFailOpenLink: () -> Unit) {
        // The suffix is appended as is, so url needs an existing query string for it to read as a
        // parameter. The fail callback runs only when UrlManager returns false.
        val updatedLink = url + SBOL_INSTALLED
        val isOpened = urlManager.openUrl(updatedLink)
        if (!isOpened) onFailOpenLink()
    }

    override fun isSBOLInstalled(): Boolean {
        return appPackageManager.isPackageInstalled(SBOL_PACKAGE_ID)
    }
}
