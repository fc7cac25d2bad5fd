/*
 * Declares the activity-level navigation surface. It covers opening destinations by id, with
 * optional Bundle arguments and back-stack clearing, and switching bottom menu screens. It also
 * covers launching activities or external links, and showing toasts, snack bars and dialogs.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController

interface INavigationOpenScreenController {
    /**
     * screenID is a destination id; clearBackStack is false by default.
     */
    fun openScreen(screenID: Int, additionalData: Bundle? = null, clearBackStack: Boolean = false)
    fun openBottomNavigationScreen(screenID: Int, additionalData: Bundle? = null)
    fun openActivity(
        className: Class<*>,
        finishCurrentActivity: Boolean = false
    )
    /**
     * Nullable, so callers must handle the case where no NavController is available.
     */
    val navController: NavController?
    fun showToast(textResId: Int)
    fun showRemoveFromCartSnackBar(outcomeName: String, outcomeKf: String)
    fun openBottomNavigationScreenWithUnionOfScreens(
        fragmentId: Int,
        fragmentLabel: String,
        unionOfScreens: Set<Int>
    )
    fun openActivity(clazz: Class<*>, flags: Int?, closeCurrent: Boolean)
    fun openExternalLink(link: String)
    fun showLimitDialog()
    fun showUpdateDialog(alwaysShowDialog: Boolean)
    fun showAddToCartFailedError(message: String)
    /**
     * With the defaults, callers can pass only the url; the two flags default to false and the
     * view to null.
     */
    fun openUrlWithCustomAction(
        url: String,
        needsToOpenWebViewOnly: Boolean = false,
        viewToSearchNavController: View? = null,
        openLinkInWebViewByForce: Boolean = false
    )
}
