/*
 * Declares one analytics callback for opening the support screen and one for each of its clickable
 * actions.
 */
package com.norlenor.android.norlenor.ui.support.analytics

interface ISupportAnalytics {

    fun onOpen()

    fun onDeviceDataCopyClicked()
    fun onEmailClicked()
    fun onViberClicked()
    fun onTelegramClicked()
    fun onLiveChatClicked()
    fun onHotlineClicked()
}
