/*
 * Links a TabLayout of hour windows to the shared state LineFilterController.curLineFilterObject.
 * fillTabLayout can rebuild nine tabs and can restore the selection from the shared state through
 * selectTabLayout. It then installs a listener that writes the chosen window back and calls the
 * caller's callback. The order in which tabs are added, the position-to-state table in the
 * listener and the state-to-position table in selectTabLayout must stay in step.
 */
package com.norlenor.android.norlenor.ui.line

import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.SimpleOnTabSelectedListener
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.singletones.LineFilterController.FilterHourStates
import com.google.android.material.tabs.TabLayout

/**
 * Nothing happens when tabLayout is null. With isNeedReplace false the existing tabs are kept and
 * are assumed to follow the same nine-slot order.
 */
fun fillTabLayout(
    tabLayout: TabLayout?,
    filterCallback: () -> Unit,
    isNeedReplace: Boolean = true,
    isNeedSelectTab: Boolean = false,
) {
    tabLayout?.apply {
        // Clearing first stops repeated calls from stacking callbacks, but it also removes
        // listeners that other code attached.
        clearOnTabSelectedListeners()
        if (isNeedReplace) {
            removeAllTabs()
            addTab(newTab().setText(R.string.line_filter_all_time))
            addTab(newTab().setText(R.string.line_filter_one_hour))
            addTab(newTab().setText(R.string.line_filter_two_hour))
            addTab(newTab().setText(R.string.line_filter_four_hour))
            addTab(newTab().setText(R.string.line_filter_six_hour))
            addTab(newTab().setText(R.string.line_filter_twelve_hour))
            addTab(newTab().setText(R.string.line_filter_twenty_four_hour))
            addTab(newTab().setText(R.string.line_filter_forty_eight_hour))
            addTab(newTab().setText(R.string.line_filter_seventy_two_hours))
            // Scrollable mode lets the nine tabs be reached by scrolling instead of being squeezed
            // to fit.
            tabMode = TabLayout.MODE_SCROLLABLE
        }

        // The selection is restored before the new listener is added, so restoring it neither
        // fires filterCallback nor rewrites the state.
        if (isNeedSelectTab) selectTabLayout(tabLayout)

        addOnTabSelectedListener(object : SimpleOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Maps the position to a state: position 3 sets STATE_FOUR_HOUR, while position 0,
                // or -1 when nothing is selected, falls through to STATE_ALL.
                when (tabLayout?.selectedTabPosition) {
                    1 -> LineFilterController.curLineFilterObject = FilterHourStates.STATE_ONE_HOUR
                    2 -> LineFilterController.curLineFilterObject = FilterHourStates.STATE_TWO_HOUR
                    3 -> LineFilterController.curLineFilterObject = FilterHourStates.STATE_FOUR_HOUR
                    4 -> LineFilterController.curLineFilterObject = FilterHourStates.STATE_SIX_HOUR
                    5 -> LineFilterController.curLineFilterObject = FilterHourStates.STATE_TWELVE_HOUR
                    6 -> LineFilterController.curLineFilterObject = FilterHourStates.STATE_TWENTY_FOUR_HOUR
                    7 -> LineFilterController.curLineFilterObject = FilterHourStates.STATE_FORTY_EIGHT_HOUR
                    8 -> LineFilterController.curLineFilterObject = FilterHourStates.STATE_SEVENTY_TWO_HOURS
                    else -> LineFilterController.curLineFilterObject = FilterHourStates.STATE_ALL
                }

                // Runs after the shared state is updated, so the callback reads the newly chosen
                // window.
                filterCallback()
            }
        })
    }
}

/**
 * Reverses the listener's table: STATE_FOUR_HOUR selects tab 3, and STATE_ALL or any state not
 * listed selects tab 0. If the layout has fewer tabs, getTabAt returns null and nothing is
 * selected. On a layout that already has fillTabLayout's listener, moving to a different tab fires
 * that listener and so calls filterCallback.
 */
fun selectTabLayout(tabLayout: TabLayout?) {
    when (LineFilterController.curLineFilterObject) {
        FilterHourStates.STATE_ONE_HOUR -> tabLayout?.getTabAt(1)?.select()
        FilterHourStates.STATE_TWO_HOUR -> tabLayout?.getTabAt(2)?.select()
        FilterHourStates.STATE_FOUR_HOUR -> tabLayout?.getTabAt(3)?.select()
        FilterHourStates.STATE_SIX_HOUR -> tabLayout?.getTabAt(4)?.select()
        FilterHourStates.STATE_TWELVE_HOUR -> tabLayout?.getTabAt(5)?.select()
        FilterHourStates.STATE_TWENTY_FOUR_HOUR -> tabLayout?.getTabAt(6)?.select()
        FilterHourStates.STATE_FORTY_EIGHT_HOUR -> tabLayout?.getTabAt(7)?.select()
        FilterHourStates.STATE_SEVENTY_TWO_HOURS -> tabLayout?.getTabAt(8)?.select()
        else -> tabLayout?.getTabAt(0)?.select()
    }
    // The layout is made visible even when no tab could be selected.
    tabLayout?.visibility = View.VISIBLE
}
