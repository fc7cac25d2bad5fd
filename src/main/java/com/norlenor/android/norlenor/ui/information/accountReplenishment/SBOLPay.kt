/*
 * Contract for detecting SberPay, checking for the SBOL app and opening payment links.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment

interface SBOLPay {
    fun isSberPay(systemId: String): Boolean
    fun openLink(url: String?, onFailOpenLink: () -> Unit)
    fun isSBOLInstalled(): Boolean
}
