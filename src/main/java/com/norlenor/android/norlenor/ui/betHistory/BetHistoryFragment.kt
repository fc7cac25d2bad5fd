/*
 * Hosts a two-tab pager of current and summary bets and overlays a filter object owned statically
 * by SummaryBetFragment. onCreateView inflates the binding and hands the filter its layout before
 * creating it. onViewCreated gives the filter two callbacks that hide or restore the menu item,
 * calendar and app bar, then wires tabs to the pager. The options menu is kept in a static field
 * so those callbacks can reach it, and it is cleared in onDestroy.
 */
package com.norlenor.android.norlenor.ui.betHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.SimpleOnTabSelectedListener
import com.norlenor.android.norlenor.databinding.FragmentBetHistoryBinding
import com.norlenor.android.norlenor.databinding.FragmentSummaryFilterBinding
import com.norlenor.android.norlenor.extention.MaterialLiveCalendar
import com.norlenor.android.norlenor.singletones.SummaryFilterController
import com.norlenor.android.norlenor.ui.currentBet.CurrentBetFragment
import com.norlenor.android.norlenor.ui.summaryBet.SummaryBetFragment
import com.google.android.material.tabs.TabLayout

class BetHistoryFragment : BaseFragment() {
    companion object {
        /**
         * A static field shared by all instances; it is set in onCreateOptionsMenu and cleared in
         * onDestroy, and every access is null-safe.
         */
        var menu: Menu? = null
    }

    /**
     * Created only once (see onViewCreated), so the same page fragments are attached to each new
     * ViewPager after the view is recreated.
     */
    private var adapter: BetHistoryPagerAdapter? = null
    /**
     * Null between onDestroyView and the next onCreateView, and every getter below chains through
     * it, so they all return null then.
     */
    var binding: FragmentBetHistoryBinding? = null
    val fragmentSummaryFilterBinding: FragmentSummaryFilterBinding? get() = binding?.filterLayout
    val appBarLayout get() = binding?.appBarLayout
    val tabLayoutBetHistory get() = binding?.tabLayoutBetHistory
    val viewPager get() = binding?.viewPager
    val filterLayout get() = fragmentSummaryFilterBinding?.root
    val appCompatTextView get() = fragmentSummaryFilterBinding?.appCompatTextView
    val appCompatTextView2 get() = fragmentSummaryFilterBinding?.appCompatTextView2
    val view3 get() = fragmentSummaryFilterBinding?.view3
    val view5 get() = fragmentSummaryFilterBinding?.view5
    val shadowView get() = fragmentSummaryFilterBinding?.shadowView
    /**
     * Searched inside the pager's view tree, so it is found only if a page layout holding that id
     * is attached, and otherwise it is null.
     */
    val calendarView get() = viewPager?.findViewById<MaterialLiveCalendar>(R.id.calendarView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // On recreation the arguments are dropped, so a new adapter gets an empty Bundle rather
        // than the first launch's arguments.
        if (savedInstanceState != null){
            arguments = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBetHistoryBinding.inflate(inflater, container, false)
        val view = binding?.root
        // The filter must get the layout root before its onCreateView runs on the next line.
        SummaryBetFragment.filter.let { filter ->
            filter.view = binding?.filterLayout?.root
        }
        SummaryBetFragment.filter.onCreateView(inflater, container)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(getString(R.string.nav_drawer_bet_history))
        // The first callback hides the filter item, calendar and app bar and shows a back icon.
        // The second restores them, updates the icon and reloads data.
        SummaryBetFragment.filter.onViewCreated(savedInstanceState,
            activity,
            {
                menu?.findItem(R.id.menu_action_filter)?.isVisible = false
                calendarView?.visibility = View.GONE
                appBarLayout?.visibility = View.GONE
                isNeedBackNavigationIcon = true
            },
            {
                menu?.findItem(R.id.menu_action_filter)?.isVisible = true
                calendarView?.visibility = View.VISIBLE
                appBarLayout?.visibility = View.VISIBLE
                // The active icon is shown whenever the chosen filter is anything but STATE_ALL.
                if (SummaryFilterController.curFilterObject != SummaryFilterController.FilterSummaryStates.STATE_ALL) menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter_active)
                else menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter)
                // Only the summary page reloads; on tab 0 the cast gives null and nothing runs.
                getCurrentFilteredFragment()?.getData()
                isNeedBackNavigationIcon = !SummaryBetFragment.filter.isNeedChangeBackIcon
            }
        )


        if (adapter == null)
            adapter = BetHistoryPagerAdapter(childFragmentManager, arguments ?: Bundle())
        viewPager?.adapter = adapter
        tabLayoutBetHistory?.visibility = View.VISIBLE
        tabLayoutBetHistory?.tabGravity = TabLayout.GRAVITY_FILL
        tabLayoutBetHistory?.tabMode = TabLayout.MODE_FIXED

        tabLayoutBetHistory?.setupWithViewPager(viewPager)
        // After setupWithViewPager the selected tab follows the pager, and this falls back to 0
        // when the tab layout is gone.
        viewPager?.setCurrentItem(
            getCurrentViewPagerItemPosition()
            , true)
        tabLayoutBetHistory?.addOnTabSelectedListener(object : SimpleOnTabSelectedListener(){
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The filter item is visible only on the summary tab (position 1).
                menu?.findItem(R.id.menu_action_filter)?.isVisible = tab?.position == BetHistoryPagerAdapter.VISIBLE_FILTER_FRAGMENT_POSITION
                // getItem returns the adapter's stored instances, so these are the same fragments
                // that the pager shows.
                val curFragment = adapter?.getItem(0) as? CurrentBetFragment
                val otherFragment = adapter?.getItem(1) as? SummaryBetFragment
                when(tab?.position){
                    BetHistoryPagerAdapter.VISIBLE_FILTER_FRAGMENT_POSITION -> {
                        curFragment?.hideAllDialog()
                        otherFragment?.refreshScreen()
                    }
                    else -> {
                        curFragment?.refreshScreen()
                    }
                }
            }
        })
    }

    private fun getCurrentViewPagerItemPosition() = tabLayoutBetHistory?.selectedTabPosition ?: 0

    /**
     * Null unless the current tab holds a SummaryBetFragment, which means tab 1.
     */
    private fun getCurrentFilteredFragment() = (adapter?.getItem(getCurrentViewPagerItemPosition()) as? SummaryBetFragment)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps repeated calls from adding duplicate items.
        menu.clear()
        inflater.inflate(R.menu.only_filter_menu, menu)
        BetHistoryFragment.menu = menu
        (menu.findItem(R.id.menu_action_filter))?.isEnabled = true
        // The filter item's starting visibility matches the current tab, just as the tab listener
        // sets it.
        BetHistoryFragment.menu?.findItem(R.id.menu_action_filter)?.isVisible = (getCurrentViewPagerItemPosition() == BetHistoryPagerAdapter.VISIBLE_FILTER_FRAGMENT_POSITION)

        super.onCreateOptionsMenu(menu, inflater)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_action_filter) {
            getCurrentFilteredFragment()?.openFilterDialog()
            super.onOptionsItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns true after the visible filter takes back navigation, and null otherwise.
     */
    override fun onBackNavigation(): Boolean? {
        if (SummaryBetFragment.filter.isVisible()) {
            SummaryBetFragment.filter.onBackPressed()
            return true
        }
        return null
    }

    /**
     * Releases the view hierarchy, after which all binding getters return null.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        menu = null
        super.onDestroy()
    }
}
