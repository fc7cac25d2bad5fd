package com.norlenor.android.norlenor.extention

import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

/**
 * Clears the highlight on all four bottom items, but only while the activity window has focus.
 */
fun NavigationDrawerActivity.hideBottomEvent() {
    if (hasWindowFocus()) {
        coloredLine(false)
        coloredLive(false)
        coloredFavorite(false)
        coloredCart(false)
    }
}
