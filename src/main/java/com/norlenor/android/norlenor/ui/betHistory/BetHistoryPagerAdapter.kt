/*
 * Supplies a fixed pair of pages: current bets at position 0 and the summary at position 1. Both
 * fragments are built when the adapter is built. Only the visible page is resumed.
 */
package com.norlenor.android.norlenor.ui.betHistory

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.currentBet.CurrentBetFragment
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.summaryBet.SummaryBetFragment

class BetHistoryPagerAdapter(fragmentManager: FragmentManager, bundle: Bundle): FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object{
        /**
         * The summary page's index, used by the host fragment to show the filter menu item.
         */
        const val VISIBLE_FILTER_FRAGMENT_POSITION = 1
    }
    /**
     * Built eagerly; getItem returns these same instances, and a position outside 0..1 throws.
     */
    private val fragments: Array<Fragment> = arrayOf(CurrentBetFragment.newInstance(bundle), SummaryBetFragment.newInstance())

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles come from the activity held through NavigationDrawerActivity's reference, and
        // they are empty strings when it is gone.
        return if (position == 0) NavigationDrawerActivity.activity?.get()?.getString(R.string.bet_history_current_page_title) ?: "" else NavigationDrawerActivity.activity?.get()?.getString(R.string.bet_history_summary_page_title) ?: ""
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // An exception while restoring saved state is printed, and the pager goes on with its
        // freshly built fragments.
        try {
            super.restoreState(state, loader)
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }
}
