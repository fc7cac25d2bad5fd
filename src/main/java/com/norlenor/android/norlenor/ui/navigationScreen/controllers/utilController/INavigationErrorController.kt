/*
 * Contract for the navigation screen's error handling: global error routing, the network error
 * layout with its retry listener, and the blocking-screen flag.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController

import com.norlenor.android.norlenor.network.AppErrorsData

interface INavigationErrorController {
    fun showGlobalError(appErrorsData: AppErrorsData)
    fun showNetworkError(message: String? = null)
    fun performReloadNetworkErrorClick()
    fun setReloadNetworkErrorListener(callback: () -> Unit)
    fun removeReloadNetworkErrorListener()
    fun hideNetworkError()
    fun setBlockingActivityVisibility(isVisible: Boolean)
}
