/*
 * Feeds a ViewPager with two search result tabs, live at index 0 and line at index 1, and routes
 * results and errors from the search screen to the matching tab. The fragments array is the shared
 * state: it is filled when the adapter is built, then instantiateItem overwrites each slot with
 * the instance the fragment manager returns, so later updates reach the fragment on screen. Page
 * titles come from the activity's string resources, with fixed text when no activity can be
 * reached.
 */
package com.norlenor.android.norlenor.ui.search

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.search.line.LineSearchFragment
import com.norlenor.android.norlenor.ui.search.liveBet.LiveBetSearchFragment

class SearchFragmentPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    /**
     * The order is fixed: updateLive, updateLine, getPageTitle and showErrorBlock all take index 0
     * as live and index 1 as line.
     */
    private val fragments = arrayOf<SearchSubFragment>(
        LiveBetSearchFragment.newInstance(),
        LineSearchFragment.newInstance()
    )

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * The manager hands back the tab it already holds (one it restored) in place of a new one, so
     * that tab is the one updated.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { fragments[position] = it as SearchSubFragment }

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence? {
        // Only position 1 gets the line title, and every other position gets the live title.
        return if (position == 1) NavigationDrawerActivity.activity?.get()?.getString(R.string.nav_drawer_line)
            ?: "Линия"
        else NavigationDrawerActivity.activity?.get()?.getString(R.string.nav_drawer_live_bet)
            ?: "Live"
    }

    fun updateLine(items: List<Any>?, searchText: String, isNextPage: Boolean = false) {
        fragments[1].updateItems(items, searchText, isNextPage)
    }

    fun updateLive(items: List<Any>?, searchText: String, isNextPage: Boolean = false) {
        fragments[0].updateItems(items, searchText, isNextPage)
    }

    /**
     * The flags count only when equal to 1. Live is checked first, so with both set to 1 only the
     * live tab shows its error block.
     */
    fun showErrorBlock(isLive: Int, isLine: Int){
        if (isLive == 1){
            fragments[0].showErrorBlock()
        } else if (isLine == 1){
            fragments[1].showErrorBlock()
        }
    }

    fun adapterIsEmpty(): Boolean{
        // Returns true only when both tabs have empty adapters.
        return fragments[1].adapterIsEmpty() && fragments[0].adapterIsEmpty()
    }
}
