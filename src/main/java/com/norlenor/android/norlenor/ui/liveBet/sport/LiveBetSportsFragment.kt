/*
 * Shows the live-bet sports list on top of SportsFragment, with a filter panel and a row of
 * video-filter tabs. The FilterLineDialogFragment is not attached through a fragment manager: this
 * fragment adds its view over the list and forwards view creation, back presses and view
 * destruction to it by hand. Opening the filter hides the list controls and closing it restores
 * them and re-sorts. Selecting a tab writes the chosen FilterVideoStates to LineFilterController
 * and asks the presenter to sort again, so the filter and sort choices live in that shared
 * controller across screens.
 */
package com.norlenor.android.norlenor.ui.liveBet.sport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.SimpleOnTabSelectedListener
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.singletones.LineFilterController.FilterVideoStates
import com.norlenor.android.norlenor.ui.adapterDelegates.SportType
import com.norlenor.android.norlenor.ui.filter.FilterLineDialogFragment
import com.norlenor.android.norlenor.ui.filter.FilterSportType
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.sports.SportsComponents
import com.norlenor.android.norlenor.ui.sports.SportsFragment
import com.google.android.material.tabs.TabLayout

class LiveBetSportsFragment : SportsFragment() {
    override var type = SportType.LIVE
    /**
     * This instance is created with the fragment, in live-sort mode, and lives as long as the
     * fragment does, not just its view.
     */
    private var filter: FilterLineDialogFragment? = FilterLineDialogFragment(FilterSportType.SORT_LIVE)
    override var isNeedBackNavigationIcon: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen component and presenter are replaced only when arguments exist. valueOf
        // throws IllegalArgumentException if the name does not match a SportsComponents constant.
        if (arguments != null) {
            val bundle = LiveBetSportsFragmentArgs.fromBundle(requireArguments())
            screenComponent = SportsComponents.valueOf(bundle.screenComponentGetter).component
            presenter = screenComponent.getPresenter()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The parent's view must be a ViewGroup, or this cast throws. The filter view is added
        // last and matches the parent, so it sits above the list.
        val root = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        root.addView(filter?.onCreateView(inflater, root), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        return root
    }

    /**
     * The host must be a NavigationDrawerActivity or null; any other activity type makes the cast
     * throw.
     */
    override fun hideBottomEvent() {
        (activity as NavigationDrawerActivity?)?.coloredLive(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The flag is reset before the parent's onViewCreated runs, so view setup sees false until
        // a filter callback changes it.
        isNeedBackNavigationIcon = false
        super.onViewCreated(view, savedInstanceState)

        // The open callback clears the list and hides the card, menu actions and tabs. The close
        // callback shows the card only when request is non-empty, marks the filter icon active for
        // any sort other than SORT_POPULAR, re-sorts, and shows the back icon unless the filter
        // reports isNeedChangeBackIcon.
        filter?.onViewCreated(savedInstanceState,activity,
            openCallback = {
                ivCard.visibility = View.GONE
                adapter.clear()
                menu?.findItem(R.id.menu_action_filter)?.isVisible = false
                menu?.findItem(R.id.menu_action_refresh)?.isVisible = false
                tabLayout?.visibility = View.GONE

                isNeedBackNavigationIcon = true
            },
            closeCallback = {
                if (request.isNotEmpty())
                    ivCard.visibility = View.VISIBLE
                else
                    ivCard.visibility = View.GONE

                menu?.findItem(R.id.menu_action_filter)?.isVisible = true
                menu?.findItem(R.id.menu_action_refresh)?.isVisible = true
                if (LineFilterController.curLiveSortObject != LineFilterController.LineSortStates.SORT_POPULAR) {
                    menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter_active)
                } else {
                    menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter)
                }

                presenter.sortSports()

                tabLayout?.visibility = View.VISIBLE

                isNeedBackNavigationIcon = !(filter?.isNeedChangeBackIcon == true)
            })

        createToolbar()
    }

    /**
     * When the filter is visible it consumes the back press and true is returned. Null leaves back
     * handling to the caller.
     */
    override fun onBackNavigation(): Boolean? {
        return if (filter?.isVisible() == true) {
            filter?.onBackPressed()

            true
        }
        else {
            null
        }
    }

    /**
     * Old listeners are removed first, so repeated calls do not stack sortSports triggers.
     */
    fun createToolbar() {
        tabLayout?.clearOnTabSelectedListeners()
        tabLayout?.visibility = View.VISIBLE

        // Tabs are rebuilt only when the last screen was not LIVE_BET_EVENTS_SCREEN. Otherwise the
        // existing tabs and their selection are kept.
        if (NavigationDrawerActivity.lastScreenId != R.id.LIVE_BET_EVENTS_SCREEN) {
            tabLayout?.removeAllTabs()
            tabLayout?.newTab()?.setText(R.string.live_bet_filter_without_filter)?.let {
                tabLayout?.addTab(it)
            }
            tabLayout?.newTab()?.setText(R.string.live_bet_filter_video)?.let {
                tabLayout?.addTab(it)
            }
            // The graphics tab exists only behind this flag, so tab positions shift: TV is at
            // index 3 with the flag and at index 2 without it.
            if (FEATURE_FLAGS.FLAG_GRAPHIC.isEnabled()) {
                tabLayout?.newTab()?.setText(R.string.live_bet_filter_graphics)?.let {
                    tabLayout?.addTab(it)
                }
            }
            tabLayout?.newTab()?.setText(R.string.live_bet_filter_tv)?.let {
                tabLayout?.addTab(it)
            }

            tabLayout?.tabMode = TabLayout.MODE_FIXED

            // Tab titles mapped to positions, to select the tab of the saved filter
            val tabMap = mutableMapOf<String, Int>()
            // Tabs are matched by title rather than index because of that shift. With the flag off
            // the map is {without filter: 0, video: 1, tv: 2}.
            tabLayout?.let { tabLayout ->
                for (i in 0 until tabLayout.tabCount) {
                    tabLayout.getTabAt(i).also {
                        tabMap[it?.text.toString()] = i
                    }
                }
            }

            // Each state's resourceId text must equal its tab title to be found. STATE_ALL, an
            // unmatched title, or graphics with the flag off selects nothing, leaving the first
            // tab, which TabLayout selects on add.
            when (LineFilterController.curLiveFilterVideoObject) {
                FilterVideoStates.STATE_VIDEO ->
                    tabMap[getString(FilterVideoStates.STATE_VIDEO.resourceId)]?.let {
                        tabLayout?.getTabAt(it)?.select()
                    }
                FilterVideoStates.STATE_TV ->
                    tabMap[getString(FilterVideoStates.STATE_TV.resourceId)]?.let {
                        tabLayout?.getTabAt(it)?.select()
                    }
                FilterVideoStates.STATE_GRAPHICS ->
                    tabMap[getString(FilterVideoStates.STATE_GRAPHICS.resourceId)]?.let {
                        tabLayout?.getTabAt(it)?.select()
                    }
                else -> {
                }
            }
        }

        // The listener is attached after the saved tab is selected, so restoring the selection
        // does not trigger a re-sort.
        tabLayout?.addOnTabSelectedListener(object : SimpleOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The state is derived from the selected tab's title text. A title matching none
                // of the three strings, such as the no-filter tab, maps to STATE_ALL.
                val text = tabLayout?.let { layout ->
                    tabLayout?.getTabAt(layout.selectedTabPosition)?.text.toString()
                }
                LineFilterController.curLiveFilterVideoObject =
                    when (text) {
                        getString(R.string.live_bet_filter_video) ->
                            FilterVideoStates.STATE_VIDEO
                        getString(R.string.live_bet_filter_tv) ->
                            FilterVideoStates.STATE_TV
                        getString(R.string.live_bet_filter_graphics) ->
                            FilterVideoStates.STATE_GRAPHICS
                        else ->
                            FilterVideoStates.STATE_ALL
                    }

                presenter.sortSports()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_action_filter -> {
                // Opening the filter does not consume the event; it still goes to the parent's
                // handler.
                openFilterDialog()
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun openFilterDialog() {
        filter?.show()
    }

    override fun onDestroyView() {
        // The filter's view teardown runs before the parent destroys the root that holds it.
        filter?.onDestroyView()
        super.onDestroyView()
    }

    companion object {
        private const val SCREEN_COMPONENT = "screen_component"
    }
}
