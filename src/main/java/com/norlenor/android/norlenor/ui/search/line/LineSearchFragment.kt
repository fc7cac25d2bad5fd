/*
 * Line tab of the search screen. When the selected items are shown, it uses the activity's
 * navigator to open either the line events list for several checked events or the full line event
 * for one. It reports itself as line through the same 1 or 0 flag form that the search model
 * takes.
 */
package com.norlenor.android.norlenor.ui.search.line

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreens
import com.norlenor.android.norlenor.ui.search.SearchSubFragment

class LineSearchFragment : SearchSubFragment() {

    /**
     * The fold puts each id in front of the text built so far, so keys with ids 3 then 7 give
     * "7_3_". The list is built from every key, while the count covers only entries marked true.
     * The else branch calls first(), so checkedMap must hold at least one key.
     */
    override fun showSelectedItems() {
        // Several checked events open the events list, a single one opens the full event
        if (checkedMap.values.count { it }>1) {
            (activity as NavigationDrawerActivity?)?.navigatorController?.navigate(
                R.id.LINE_EVENTS_SEARCH_SCREEN,
                NavigationScreens.LINE_EVENTS_SEARCH_SCREEN.getDataBundle(checkedMap.keys.fold("",{acc, el -> el.idEvent.toString()+"_"+acc}))
            )
        } else {
            (activity as NavigationDrawerActivity?)?.navigatorController?.navigate(
                R.id.LINE_FULL_EVENT_SEARCH_SCREEN,
                NavigationScreens.LINE_FULL_EVENT_SEARCH_SCREEN.getDataBundle(checkedMap.keys.first().idEvent)
            )
        }
    }

    /**
     * Always returns 1 for line here, and getIsLive always returns 0.
     */
    override fun getIsLine(): Int {
        return 1
    }

    override fun getIsLive(): Int {
        return 0
    }

    companion object {

        fun newInstance() =
            LineSearchFragment()
    }
}
