/*
 * Shows championships and events for one day of the live calendar, on top of the inherited
 * championship list. onCreateView builds a layout that holds the calendar and the list, and lays
 * the shared filter view over it. onViewCreated connects two filter callbacks that hide or restore
 * the calendar and the menu items. Loads go through presenter.getChampionships with a yyyy-MM-dd
 * date. Results come back through onItemsLoaded for the list and onItemsWithDateLoaded for the
 * calendar days. onDestroyView saves the scroll position and the next non-empty load restores it,
 * unless isNeedToScrollToTop asks for a jump to the top.
 */
package com.norlenor.android.norlenor.ui.liveCalendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.TimeDelegate
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.LiveCalendarFragmentHelper
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.databinding.CalendarViewBinding
import com.norlenor.android.norlenor.databinding.FragmentResultRedesignBinding
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.LiveCalendarBetDate
import com.norlenor.android.norlenor.singletones.CurrentSportsController
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.ui.adapterDelegates.ChampionshipsDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.LiveCalendarEventDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.calendar.CalendarActionsDelegate
import com.norlenor.android.norlenor.ui.calendar.CalendarType
import com.norlenor.android.norlenor.ui.calendar.MyCalendar
import com.norlenor.android.norlenor.ui.championships.ChampionshipType
import com.norlenor.android.norlenor.ui.championships.ChampionshipsFragment
import com.norlenor.android.norlenor.ui.filter.FilterFragment
import com.norlenor.android.norlenor.ui.filter.FilterTypes
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.line.events.LineEventsFragment
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragment
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetEventsFragment
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.LiveCalendarFragmentModel
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.newLive.NewLiveBetFragment
import com.norlenor.android.norlenor.ui.statistics.StatisticsFragment
import java.text.SimpleDateFormat
import java.util.Calendar

class LiveCalendarFragment : ChampionshipsFragment() {

    companion object {
        /**
         * Set in openFilterDialog and cleared in onViewCreated; because it sits in the companion,
         * all instances of this fragment share one value.
         */
        var isFilter = false

        /**
         * Built once when the companion initialises and reused by every instance of this fragment;
         * each instance attaches the filter's view in onCreateView and releases it in
         * onDestroyView.
         */
        private val filter = FilterFragment.newInstance(FilterTypes.LIVE_CALENDAR) as IFilterFragment

        /**
         * sportId defaults to null; both values are handed to the inherited putDataInFragment.
         */
        fun newInstance(screenComponentGetter: String, sportId: String? = null): LiveCalendarFragment {
            val fragment = LiveCalendarFragment()
            fragment.putDataInFragment(screenComponentGetter, sportId)
            return fragment
        }
    }

    /**
     * Set after the filter closes, a calendar day is picked or the video toggle changes;
     * onItemsLoaded consumes it once with a smooth scroll to position 0.
     */
    private var isNeedToScrollToTop = false
    /**
     * These three are filled in onDestroyView and reset to 0 once a later load has restored the
     * position; lastListCount > 0 marks that there is something to restore.
     */
    private var lastFirstVisibleItem: Int = 0
    private var lastFirstVisibleItemOffset: Int = 0
    private var lastListCount: Int = 0

    private var localBinding: FragmentResultRedesignBinding? = null
    private fun getCalendarView() = localBinding?.calendarView
    /**
     * Remembered when an event is opened or a day is picked; it is preferred over the calendar
     * view's own selection and is passed to MyCalendar as the initial day.
     */
    var selectedDate: Calendar? = null

    override var isNeedBackNavigationIcon: Boolean = true

    /**
     * Rebuilt in every non-empty onItemsLoaded, so this first instance only covers the list until
     * the first load.
     */
    var decorator = LiveCalendarHeadersDecorator(adapter.adapterItems, adapter)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        localBinding = FragmentResultRedesignBinding.inflate(inflater, container, false)
        // The inherited code works with the inner championship layout through binding, while
        // localBinding keeps the outer layout that also holds the calendar.
        binding = localBinding?.fragmentChampionShipLayout
        // The filter view is added last and fills the root, so it is drawn above the calendar and
        // the list.
        filter.onCreateView(inflater, localBinding?.root).let {
            localBinding?.root?.addView(it, MATCH_PARENT, MATCH_PARENT)
        }
        return localBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Cleared before super.onViewCreated runs, so the parent's setup sees false.
        isNeedBackNavigationIcon = false
        super.onViewCreated(view, savedInstanceState)
        // The first callback hides the calendar, the filter and refresh items and the helper's
        // menu items, and requests the back icon; the second callback restores all of them.
        filter.onViewCreated(
            savedInstanceState,
            activity,
            {
                getCalendarView()?.visibility = View.GONE
                menu?.findItem(R.id.menu_action_filter)?.isVisible = false

                menu?.findItem(R.id.menu_action_refresh)?.isVisible = false

                LiveCalendarFragmentHelper.setItemMenuVisible(menu,false)

                isNeedBackNavigationIcon = true
            },
            {
                getCalendarView()?.visibility = View.VISIBLE
                menu?.findItem(R.id.menu_action_filter)?.isVisible = true

                menu?.findItem(R.id.menu_action_refresh)?.isVisible = true

                LiveCalendarFragmentHelper.setItemMenuVisible(menu,true)

                // A non-empty live-calendar sport choice counts as an active filter and gets the
                // highlighted icon.
                if(!CurrentSportsController.currentChoiceSportsLiveCalendar.isNullOrEmpty()){
                    menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter_active)
                }else{
                    menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter)
                }

                isNeedToScrollToTop = true
                // The scroll flag is set before the re-sort, so the list it produces starts at the
                // top.
                presenter.sortSport()
                isNeedBackNavigationIcon = !filter.isNeedChangeBackIcon
            }
        )
        tvInfo?.text = getString(R.string.fragment_no_events_info)
        btnInfo?.setOnClickListener {
            // The info button appears with the "no events" text, so it clears the filter to bring
            // events back.
            presenter.removeFilter()
        }
        // Touching the list while the calendar is expanded collapses it and consumes the event
        rvBets?.setOnTouchListener { v, event ->
            getCalendarView()?.let {
                // A height equal to bigHeight is treated as expanded; clicking the date label is
                // the existing toggle, and returning true keeps the list from scrolling under the
                // touch.
                if(it.height == it.bigHeight) {
                    val res = CalendarViewBinding.bind(it)
                    res.currentDateLabel.performClick()
                    true
                } else {
                    false
                }
            }?: false
        }
        isFilter = false
    }

    override fun getData() {
        initializeResultsScreen()
    }

    private fun initializeResultsScreen() {
        // Falls back from the remembered date to the calendar's selection, and then to now.
        var selectedDate2 = selectedDate ?: getCalendarView()?.selectedDate ?: Calendar.getInstance()

        // Switches to the calendar's day only when the remembered date is earlier and on a
        // different day of month. For example, remembered 10th 18:00 and calendar 12th 09:00 gives
        // the 12th. When selectedDate is null, 0 is compared and the calendar's day wins. The !!
        // is reached only when the calendar's time is above 0, so its date is present.
        if((selectedDate?.timeInMillis ?: 0) < (getCalendarView()?.selectedDate?.timeInMillis ?: 0) &&
            selectedDate?.get(Calendar.DAY_OF_MONTH) != getCalendarView()?.selectedDate?.get(Calendar.DAY_OF_MONTH)
        ){
            selectedDate2 = getCalendarView()?.selectedDate!!
        }

        // Produces a four-digit year, a two-digit month and a two-digit day, joined by hyphens,
        // using the default locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        var actualDate = sdf.format(selectedDate2.time)

        presenter.getChampionships(
            sportId,
            actualDate
        )
    }

    override fun fillAdapterDelegates() {
        val listener = ChampionshipsExpandedListener<String>()
        // Redraws the rows of one championship group when it expands or collapses. With the first
        // match at 4 and the last at 7, the count is 7 - 4 + 2 = 5, so positions 4 to 8 are
        // refreshed: one row past the last event.
        listener.subscribe { id ->
            val position = adapter.adapterItems.indexOfFirst {
                if (it is EventResponse) {
                    if (it.champGroupId == id) {
                        return@indexOfFirst true
                    }
                }
                false
            }
            val countItemsChanged = adapter.adapterItems.indexOfLast {
                if (it is EventResponse) {
                    if (it.champGroupId == id) {
                        return@indexOfLast true
                    }
                }
                false
            } - position + 2
            adapter.notifyItemRangeChanged(
                position,
                countItemsChanged
            )
        }

        // Without an item animator, the range change redraws the rows in place and no change
        // animation runs.
        rvBets?.itemAnimator = null

        adapter.getManager()
            .addDelegate(
                ChampionshipsDelegate(
                    { item ->
                        if (screenComponent.getChampionshipType() == ChampionshipType.LIVE) {
                            // The live video filter is reset to "all" before any live screen
                            // opens; the feature flag then picks the new or the old live screen.
                            LineFilterController.curLiveFilterVideoObject = LineFilterController.FilterVideoStates.STATE_ALL
                            if (FEATURE_FLAGS.FLAG_NEW_LIVE.isEnabled()) {
                                val bundle = NewLiveBetFragment.getDataBundle(item.id_sp?.toString(), item.id_ch?.toString())
                                getNavigationParent().navigate(R.id.NEW_LIVE_BET_SCREEN,bundle)
                            } else {
                                val bundle = LiveBetEventsFragment.getDataBundle(
                                    item.id_sp.toString(), item.id_ch.toString(), getString(
                                        R.string.nav_drawer_live_bet_events_title
                                    )
                                )
                                getNavigationParent().navigate(R.id.LIVE_BET_EVENTS_SCREEN,bundle)
                            }
                        } else if (screenComponent.getChampionshipType() == ChampionshipType.LINE) {
                            val bundle = LineEventsFragment.getDataBundle(item.id_ch.toString())
                            getNavigationParent().navigate(R.id.LINE_EVENTS_SCREEN,bundle)
                        }
                        // The lambda's result is true only while this fragment is not hidden.
                        !isHidden
                    },
                    screenInfo.getType(),
                    itemsExpanded = listener
                )
            )
        adapter.getManager().addDelegate(
            LiveCalendarEventDelegate(
                screenInfo.getType(),
                {
                    // Storing the day here lets the reload after returning from the event show the
                    // same date.
                    selectedDate = getCalendarView()?.selectedDate ?: Calendar.getInstance()
                    // Only events marked "1" as in line open a full-event screen; other taps just
                    // remember the date.
                    if (it.isInLine == "1") {
                        getNavigationParent().navigate(
                            R.id.LINE_FULL_EVENTS_SCREEN,
                            LineFullEventsFragment.getDataBundle(it.idEvent ?: 0)
                        )
                    }
                },
                {
                    getNavigationParent().navigate(
                        R.id.LIVE_CALENDAR_STATISTICS_SCREEN,
                        StatisticsFragment.getDataBundle(it.statLink)
                    )
                },
                listener
            )
        )
        adapter.getManager().addDelegate(
            EmptyDelegate()
        )
        (rvBets)?.addItemDecoration(decorator)
    }

    override fun onItemsLoaded(items: List<Any>?, isFiltered: Boolean?) {
        val menuItem = LiveCalendarFragmentHelper.getMenuItem(menu)
        // Keeps the video menu item's checked state and icon in step with the model, which can
        // differ from the menu after a reload.
        val videoFilter = (presenter.model as LiveCalendarFragmentModel).isVideoFilter
        menuItem?.let {
            if (it.isChecked != videoFilter)
                it.isChecked = videoFilter
        }
        if (menuItem?.isChecked == true) {
            LiveCalendarFragmentHelper.setIconChecked(menuItem)
        } else {
            LiveCalendarFragmentHelper.setIcon(menuItem)
        }

        // The filter stays enabled, and the refresh handler starts with the refresh item on each
        // load.
        menu?.findItem(R.id.menu_action_filter)?.isEnabled = true
        (activity as NavigationDrawerActivity?)?.startRefreshHandler(
            menu?.findItem(
                R.id.menu_action_refresh
            )
        )
        if (isFiltered == true) {
            menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter_active)
        } else {
            menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter)
        }
        // Time headers alone do not count as content; a list of only TimeDelegate items shows the
        // empty-info block.
        val firstEvent = items?.firstOrNull { it !is TimeDelegate }
        if (firstEvent != null) {
            btnInfo?.visibility = View.GONE
            llInfoBlock?.visibility = View.GONE
            rvBets?.animateShow()
            rvBets?.removeItemDecoration(decorator)
            // The decorator is swapped before replaceAll, so the new one is in place when the list
            // redraws.
            decorator = LiveCalendarHeadersDecorator(adapter.adapterItems, adapter)
            rvBets?.addItemDecoration(decorator)
            adapter.replaceAll(items)

            rvBets?.layoutManager.let {
                // findFirstVisibleItemPosition gives -1 when nothing is visible, and such a save
                // is ignored. A saved index before the last item is restored with its offset.
                // Otherwise the list goes to the last item, for example to 9 when 12 was saved and
                // 10 items came back. If the list has only one item, neither branch runs and the
                // saved values wait for a later load.
                if (lastFirstVisibleItem >= 0 && lastListCount > 0) {
                    if (it is LinearLayoutManager) {
                        if(lastFirstVisibleItem < adapter.getItemCount() - 1) {
                            it.scrollToPositionWithOffset(lastFirstVisibleItem, lastFirstVisibleItemOffset)
                            lastFirstVisibleItem = 0
                            lastListCount = 0
                            lastFirstVisibleItemOffset = 0
                        } else if(adapter.getItemCount() - 1 > 0){
                            it.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0)
                            lastFirstVisibleItem = 0
                            lastListCount = 0
                            lastFirstVisibleItemOffset = 0
                        }
                    }
                }
            }
            // This runs after the restore, so a pending jump to the top overrides the restored
            // position.
            if(isNeedToScrollToTop){
                isNeedToScrollToTop = false
                rvBets?.smoothScrollToPosition(0)
            }
        } else {
            rvBets?.animateHide()
            llInfoBlock?.animateShow()
            btnInfo?.animateShow()
        }
    }

    override fun onItemsWithDateLoaded(
        dates: List<LiveCalendarBetDate>?,
        isFiltered: Boolean?
    ) {
        // A new MyCalendar is built over the same view on every date load; the !! requires the
        // fragment's view to exist.
        val calendar = MyCalendar(
            getCalendarView()!!,
            object : CalendarActionsDelegate() {
                override fun getData(
                    sportsId: String?,
                    date: String,
                    doAfterTerminate: (() -> Unit)?
                ) {
                    // Picking a day reloads through the presenter, with the calendar's own
                    // callback passed through as doAfterTerminate.
                    presenter.getChampionships(
                        sportsId,
                        date,
                        doAfterTerminate
                    )
                }
            },
            sportId,
            CalendarType.LIVE_CALENDAR,
            dates,
            selectedDate,
            {
                // Runs on a day pick: stores the day and asks the next list load to start at the
                // top.
                selectedDate = it
                isNeedToScrollToTop = true
            },
            null
        )
        calendar.initialize()
        calendar.setSelectedDay(getCalendarView()?.selectedDate ?: Calendar.getInstance())
        // The calendar stays hidden while the filter is showing, so a date load does not reveal it
        // over the filter.
        if(!filter.isVisible())
            getCalendarView()?.visibility = View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Kept so the other methods can find menu items; clear drops any items already present
        // before this menu is inflated.
        this.menu = menu
        menu.clear()
        inflater.inflate(R.menu.filter_video_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Only the helper's item is handled here: the check and the icon flip together, the
        // presenter re-filters with the new state, and super still runs.
        return if (id == LiveCalendarFragmentHelper.getRes()) {
            if (!item.isChecked) {
                LiveCalendarFragmentHelper.setIconChecked(item)
                item.isChecked = true
            } else {
                LiveCalendarFragmentHelper.setIcon(item)
                item.isChecked = false
            }
            isNeedToScrollToTop = true
            presenter.filterChampionships(item.isChecked, true)
            super.onOptionsItemSelected(item)
        } else {
            super.onOptionsItemSelected(item)
        }

    }

    override fun showLoadingDialog(message: String?) {
        // The info block is hidden as well, so the empty message does not show during a load.
        rvBets?.animateHide()
        llInfoBlock?.visibility = View.GONE
        getLoadingView()?.animateShow()
    }

    override fun dismissLoadingDialog() {
        getLoadingView()?.animateHide()
    }

    /**
     * The flag is set before the filter opens; onViewCreated clears it again.
     */
    override fun openFilterDialog() {
        isFilter = true
        filter.show()
    }

    override fun onDestroyView() {
        (rvBets?.layoutManager as? LinearLayoutManager)?.let {
            lastFirstVisibleItem = it.findFirstVisibleItemPosition()
            lastListCount = rvBets?.adapter?.itemCount ?: 0
            lastFirstVisibleItemOffset = rvBets?.getChildAt(0)?.let { child -> child.top - rvBets?.paddingTop!! } ?: 0
        }
        super.onDestroyView()
        binding = null
        // The shared filter drops its view here, because the next instance attaches a new one in
        // its own onCreateView.
        filter.onDestroyView()
    }

    override fun onBackNavigation(): Boolean? {
        // While the filter is open, back closes it and returns true; otherwise null is returned
        // and this fragment does not handle back.
        return if (filter.isVisible()) {
            filter.onBackPressed()
            true
        } else null
    }
}
