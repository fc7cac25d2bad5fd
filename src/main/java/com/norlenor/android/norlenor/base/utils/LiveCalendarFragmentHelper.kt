/*
 * Null-safe helpers for the video action in a menu: swapping its checked and unchecked icon,
 * toggling its visibility and finding it.
 */
package com.norlenor.android.norlenor.base.utils

import android.view.Menu
import android.view.MenuItem
import com.norlenor.android.norlenor.R

object LiveCalendarFragmentHelper {
    fun setIconChecked(item: MenuItem?) {
        item?.setIcon(R.drawable.ic_live_calendar_video_checked)
    }

    fun setIcon(item: MenuItem?) {
        item?.setIcon(R.drawable.ic_live_calendar_video)
    }

    fun setItemMenuVisible(menu: Menu?, value: Boolean) {
        menu?.findItem(R.id.menu_action_video)?.isVisible = value
    }

    fun getMenuItem(menu: Menu?): MenuItem? {
        return menu?.findItem(R.id.menu_action_video)
    }

    /**
     * Returns the menu item id, which is never null despite the nullable type.
     */
    fun getRes(): Int? {
        return R.id.menu_action_video
    }
}
