/*
 * Opens a screen either by an integer destination with an optional bundle and pop flag, defaulting
 * to null and false, or from a navigation event.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.main.implementation

import android.os.Bundle

import com.tortavan.modules.features.api.navigation.model.NavigationEvent

interface OpenScreenCallback {
    fun openScreen(
        fragment: Int,
        bundle: Bundle? = null,
        isNeedPop: Boolean = false
    )

    fun openScreen(navigationCommand: NavigationEvent)
}
