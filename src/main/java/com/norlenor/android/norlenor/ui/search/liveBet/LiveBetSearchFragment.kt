/*
 * Live tab of the search screen. For several checked events it opens the live events list, passing
 * the joined event ids together with the live events title. For a single event it opens the full
 * live event. It reports itself as live through 1 or 0 flags, the reverse of the line tab.
 */
package com.norlenor.android.norlenor.ui.search.liveBet

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreens
import com.norlenor.android.norlenor.ui.search.SearchSubFragment

class LiveBetSearchFragment : SearchSubFragment() {

    /**
     * As in the line tab, the fold reverses the ids and leaves a trailing "_": ids 3 then 7 give
     * "7_3_".
     */
    override fun showSelectedItems() {
        // Several checked events open the events list, a single one opens the full event
        if (checkedMap.values.count { it }>1) {
            (activity as NavigationDrawerActivity?)?.navigatorController?.navigate(
                R.id.LIVE_EVENTS_SEARCH_SCREEN,
                NavigationScreens.LIVE_EVENTS_SEARCH_SCREEN.getDataBundle(
                    Pair(
                        checkedMap.keys.fold("",{acc, el -> el.idEvent.toString()+"_"+acc}),
                        getString(R.string.nav_drawer_live_bet_events_title)
                    )
                )
            )
        } else {
            // The whole key object is passed on, not only its idEvent as the line tab does.
            // first() requires at least one key in checkedMap.
            val eventId = checkedMap.keys.first()
            (activity as NavigationDrawerActivity?)?.navigatorController?.navigate(
                R.id.LIVE_FULL_EVENT_SEARCH_SCREEN,
                NavigationScreens.LIVE_FULL_EVENT_SEARCH_SCREEN.getDataBundle(eventId)
            )
        }
    }

    /**
     * Always returns 0 for line here, and getIsLive always returns 1.
     */
    override fun getIsLine(): Int {
        return 0
    }

    override fun getIsLive(): Int {
        return 1
    }

    companion object {
        fun newInstance() = LiveBetSearchFragment()
    }
}
