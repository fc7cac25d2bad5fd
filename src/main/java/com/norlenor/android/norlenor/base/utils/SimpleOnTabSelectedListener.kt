/*
 * Gives TabLayout listeners empty reselect and unselect handlers, so subclasses implement only
 * onTabSelected.
 */
package com.norlenor.android.norlenor.base.utils

import com.google.android.material.tabs.TabLayout

abstract class SimpleOnTabSelectedListener : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }
}
