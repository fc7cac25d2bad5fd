/*
 * Links the drawer layout to the toolbar's drawer button, using the open and close strings for
 * accessibility. Each time the drawer opens, it clears focus and hides the keyboard.
 */
package com.norlenor.android.norlenor.ui.navigationScreen

import android.view.View

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.KeyboardUtils

class NavigationDrawerToggle(
    activity: NavigationDrawerActivity,
    layout: DrawerLayout,
    toolbar: Toolbar,
) : ActionBarDrawerToggle(activity, layout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        // Focus is cleared first, so no field inside the drawer stays focused while the keyboard
        // is hidden.
        drawerView.clearFocus()
        KeyboardUtils.hideKeyboard(drawerView)
    }

    override fun onDrawerClosed(drawerView: View) {
        super.onDrawerClosed(drawerView)
    }
}
