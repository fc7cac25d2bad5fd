package com.norlenor.android.norlenor.base.utils.deepLink.customActionsManager

import android.content.Context

import androidx.navigation.NavController

interface ICustomWebLinksActionsManager {
    /**
     * @param needsToOpenWebViewOnly flag, which indicates that the link is opened in the web view only,
     * without searching for a screen of the application that could handle it.
     * @param openLinkInWebViewByForce flag, which indicates that the link is opened in the web view
     * even if it leads to another site, instead of a separate browser.
     * */
    fun handleWebLink(
        webLink: String,
        context: Context,
        navigationController: NavController,
        needsToOpenWebViewOnly: Boolean,
        openLinkInWebViewByForce: Boolean
    )
}
