/*
 * Contract for showing and hiding a banner dialog inside a given view group; extending
 * LifecycleObserver lets an implementation be registered with a Lifecycle.
 */
package com.norlenor.android.norlenor.ui.dialogs

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavController

interface IDialogWithBannerManager: LifecycleObserver {
    /**
     * Shows the banner dialog.
     */
    fun showBannerDialog(
        context: Context,
        viewGroup: ViewGroup,
        navController: NavController
    )

    fun hideBannerDialog()
}
