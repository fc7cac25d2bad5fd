/*
 * Opens the web view bottom sheet unless the manager has already saved its state or a fragment
 * with the fixed tag already exists.
 */
package com.tortavan.modules.celebrity.webview.ui

import androidx.fragment.app.FragmentManager
import com.tortavan.modules.celebrity.webview.ui.models.WebViewScreenArguments

object WebViewScreenNavigator {

    fun openWebViewBottomSheet(fragmentManager: FragmentManager, arguments: WebViewScreenArguments) {
        if (fragmentManager.isStateSaved) {
            return
        }
        // Runs queued transactions first so that a sheet that was just shown is found by its tag
        // and not shown a second time.
        fragmentManager.executePendingTransactions()
        if (fragmentManager.findFragmentByTag("WEB_VIEW_FRAGMENT_TAG") == null) {
            WebViewBottomSheetFragment.newInstance(arguments).show(fragmentManager, "WEB_VIEW_FRAGMENT_TAG")
        }
    }
}
