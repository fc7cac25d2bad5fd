/*
 * Shows finished events grouped by championship for the day picked on a calendar. onCreate reads
 * the arguments and gets a presenter from the screen component, onViewCreated builds the calendar,
 * list and delegates, attaches the presenter and asks it for that day's championships. The
 * presenter answers through the view methods below, several of which post to the UI thread. A
 * filter overlay held in the companion object swaps the calendar and menu out while open and
 * reloads the list when it closes. The companion also keeps the chosen date while the view is torn
 * down for the filter.
 */
package com.norlenor.android.norlenor.ui.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.toBooleanStr
import com.norlenor.android.norlenor.databinding.FragmentResultRedesignBinding
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.network.response.ResultEventResponse
import com.norlenor.android.norlenor.singletones.CurrentSportsController
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.ui.adapterDelegates.ChampionshipResultsDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.EventResultDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.calendar.CalendarType
import com.norlenor.android.norlenor.ui.calendar.MyCalendar
import com.norlenor.android.norlenor.ui.championships.ChampionshipsType
import com.norlenor.android.norlenor.ui.filter.FilterResultFragment
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventsFragment
import com.norlenor.android.norlenor.ui.liveResults.LiveResultsDecorator
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.result.mvp.IResultsFragmentPresenter
import com.norlenor.android.norlenor.ui.result.mvp.IResultsFragmentView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements IResultsFragmentView, so the presenter drives loading indicators, list contents and
 * item refreshes through the overrides in this class.
 */
class ResultFragment : BaseFragment(), IResultsFragmentView {

    private var menu: Menu? = null
    private var myCalendar: MyCalendar? = null
    /**
     * Assigned only in onCreate when the arguments hold SCREEN_COMPONENT. newInstance always puts
     * that key, so a fragment built through it has a presenter before onViewCreated uses it.
     */
    override lateinit var presenter: IResultsFragmentPresenter
    private var sportId: String? = null
    /**
     * Built once per fragment instance; onCreate takes the presenter from it.
     */
    private var screenInfo: IResultsScreenComponent = DaggerIResultsScreenComponent
        .builder()
        .build()
    /**
     * Expansion state per event id, handed to EventResultDelegate. As a fragment field it outlives
     * view recreation and data reloads.
     */
    private val eventIsExpanded: HashMap<Long, Boolean> = HashMap()
    override var isNeedBackNavigationIcon: Boolean = true
    /**
     * onViewCreated replaces this with a fresh adapter, so a recreated view never reuses delegates
     * registered on an earlier one.
     */
    private var adapter: DelegationAdapter<Any> = DelegationAdapter(true)
    /**
     * Per-id hide flags, shared with ChampionshipResultsDelegate.
     */
    private val isHideItems = HashMap<Long, Boolean>()
    private lateinit var binding: FragmentResultRedesignBinding
    /**
     * These getters read binding each time, so they only work between onCreateView and
     * onDestroyView.
     */
    private val calendarView get() = binding.calendarView
    private val rvBets get() = binding.fragmentChampionShipLayout.rvBets
    private val tvInfo get() = binding.fragmentChampionShipLayout.tvInfo
    private val btnInfo get() = binding.fragmentChampionShipLayout.btnInfo
    private val llInfoBlock get() = binding.fragmentChampionShipLayout.llInfoBlock
    private val progressBar get() = binding.fragmentChampionShipLayout.llProgressBarContainerId.progressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // sportId stays null when the key is absent, and the calendar is then built with a null
        // sport.
        arguments?.apply {
            if (containsKey(SPORT_ID)) {
                sportId = getString(SPORT_ID)
            }
        }

        arguments?.apply {
            if (containsKey(SCREEN_COMPONENT)) {
                presenter = screenInfo.providePresenter()
            }
        }
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        // Inflated without attaching, because the root is returned to the framework below.
        binding = FragmentResultRedesignBinding.inflate(inflater, container, false)
        val rootView = binding.root as ViewGroup

        // The shared filter overlay is built inside the root and added with -1 for both sizes,
        // which is MATCH_PARENT, so it covers the whole screen.
        val view = filter.onCreateView(inflater, rootView)
        rootView.addView(view, -1, -1)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The calendar gets the sport, the RESULTS type, any date saved before the filter opened,
        // a callback that empties the list, and the presenter.
        myCalendar = MyCalendar(
            this.calendarView,
            null,
            this.sportId,
            CalendarType.RESULTS,
            null,
            selectedDate,
            { adapter.clear() },
            presenter
        )

        myCalendar?.initialize()

        // Restores the day picked before the filter opened. The fallback to now only covers
        // selectedDate changing between the check and the read.
        if (selectedDate != null) {
            calendarView?.setSelectedDate(selectedDate ?: Calendar.getInstance(), Calendar.getInstance())
        }

        isNeedBackNavigationIcon = false
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getString(R.string.nav_drawer_results)

        /************** RecyclerView */
        adapter = DelegationAdapter(true)

        rvBets.adapter = adapter

        rvBets.layoutManager = LinearLayoutManager(context)
        rvBets.setHasFixedSize(true)

        // Delegates must be on the new adapter before the presenter is attached and getData can
        // deliver items.
        fillAdapterDelegates()

        // Attach must precede getData, because getData calls presenter.getChampionships.
        presenter.attachView(this)
        rvBets.addItemDecoration(LiveResultsDecorator())

        getData()

        // The first callback runs when the filter opens and hides the calendar, filter and refresh
        // items. The second runs when it closes: it restores them, picks the icon and reloads.
        filter.onViewCreated(
            savedInstanceState,
            activity,
            {
                calendarView.visibility = View.GONE
                menu?.findItem(R.id.menu_action_filter)?.isVisible = false
                menu?.findItem(R.id.menu_action_refresh)?.isVisible = false
                isNeedBackNavigationIcon = true
            },
            {
                calendarView.visibility = View.VISIBLE
                menu?.findItem(R.id.menu_action_filter)?.isVisible = true
                menu?.findItem(R.id.menu_action_refresh)?.isVisible = true

                // The icon shows as active if any sport is chosen or the sort is not SORT_POPULAR.
                // For example, an empty choice plus SORT_POPULAR gives the plain icon.
                if (CurrentSportsController.currentChoiceResultSports
                        ?.isNotEmpty() == true || LineFilterController.curLineSortObject != LineFilterController.LineSortStates.SORT_POPULAR
                ) {
                    menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter_active)
                } else {
                    menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter)
                }

                getData()

                isNeedBackNavigationIcon = !filter.isNeedChangeBackIcon
            })

        // While the calendar is expanded, a touch on the list collapses it through the date label
        // and swallows the touch. Otherwise the list scrolls as usual.
        rvBets.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (calendarView.height == calendarView.bigHeight) {
                    calendarView.findViewById<AppCompatTextView>(R.id.currentDateLabel)
                        .performClick() // клик по нужной вью, а не вызов кода напрямую, т.к. нужно обработать клик на верхних кнопках
                    return true
                }
                return false
            }
        })

        calendarView.animateShow()

        tvInfo.text = getString(R.string.fragment_no_events_info)
        // The reset button on the empty-state block clears the sport choice, restores the popular
        // sort and reloads.
        btnInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                CurrentSportsController.currentChoiceResultSports = ArrayList()
                LineFilterController.curLineSortObject =
                    LineFilterController.LineSortStates.SORT_POPULAR

                getData()
            }
        })
        // Cleared once the view is rebuilt, so a later onDestroyView drops selectedDate unless the
        // filter is opened again.
        isFilter = false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        // Clearing first stops items from doubling when the menu is recreated.
        menu.clear()
        inflater.inflate(R.menu.filter_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_action_filter -> {
                openFilterDialog()
                super.onOptionsItemSelected(item)

            }

            R.id.menu_action_refresh -> {
                // Refresh detaches and reattaches the presenter around clearing the list, then
                // forces a reload for the same day.
                presenter.detachView(this)

                adapter.clear()

                presenter.attachView(this)

                initializeResultsScreen(true)

                super.onOptionsItemSelected(item)
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getData() {
        initializeResultsScreen()
    }

    private fun initializeResultsScreen(forcedUpdate: Boolean = false) {
        // Locale.US keeps ASCII digits on any device. Month and day are zero-padded, so month 3
        // and day 5 give "-03-05".
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val date = sdf.format(calendarView.selectedDate.time)

        presenter.getChampionships(
            date,
            null,
            forcedUpdate
        )
    }

    override fun fillAdapterDelegates() {
        // One listener is shared by both delegates. When a championship toggles, the subscriber
        // redraws the span of its event rows. For example, events at indices 4 to 7 give
        // notifyItemRangeChanged(4, 4).
        val champsIsExpanded = ChampionshipsExpandedListener<Long>()
        champsIsExpanded.subscribe { champId ->
            // получаем индекс первого и последнего элемента с этим чемпионатам
            val start = adapter.adapterItems.indexOfFirst { it is ResultEventResponse && it.champId == champId }
            val end = adapter.adapterItems.indexOfLast { it is ResultEventResponse && it.champId == champId }
            adapter.notifyItemRangeChanged(start, end - start + 1)
        }
        // Championship header rows. The first lambda reports whether this fragment is visible, and
        // a click redraws the whole list.
        adapter.manager.addDelegate(
            ChampionshipResultsDelegate(
                { !isHidden },
                ChampionshipsType.RESULTS,
                HashMap(),
                isHideItems,
                clickCallback = { adapter.notifyDataSetChanged() },
                itemsExpanded = champsIsExpanded
            )
        )
        // Event rows. A click opens the full event screen with the event id, the sport id and the
        // live-stream flag passed through toBooleanStr.
        adapter.manager.addDelegate(
            EventResultDelegate(
                ChampionshipsType.RESULTS, eventIsExpanded, { },
                champsIsExpanded,
                { resultItem ->
                    getNavigationParent().navigate(
                        R.id.LIVE_BET_FULL_EVENT_SCREEN,
                        LiveBetFullEventsFragment.getDataBundle(
                            resultItem.idEvent,
                            resultItem.sportId,
                            resultItem.hasLiveStream?.toBooleanStr(),
                            null
                        )
                    )
                }
            )
        )
        // Handles items the other two delegates do not.
        adapter.manager.addDelegate(EmptyDelegate())
    }

    override fun openFilterDialog() {
        isFilter = true
        // A clone, so later calendar moves cannot change the saved day. isFilter makes
        // onDestroyView keep it.
        selectedDate = calendarView.selectedDate.clone() as Calendar
        filter.show()
    }

    override fun showLoadingDialog(message: String?) {
        // With an empty list, the central progress bar replaces the list. With items, the top bar
        // shows and the list stays visible.
        if (adapter.isEmpty()) {
            progressBar?.visibility = View.VISIBLE
            rvBets?.visibility = View.GONE
        } else {
            (activity?.findViewById(R.id.topProgressBar) as View?)?.visibility = View.VISIBLE
            rvBets?.visibility = View.VISIBLE
        }
    }

    override fun dismissLoadingDialog() {
        (activity?.findViewById(R.id.topProgressBar) as View?)?.visibility = View.INVISIBLE

        progressBar?.visibility = View.GONE
        rvBets?.visibility = View.VISIBLE
        // Fades the list back to full opacity.
        rvBets?.animate()
            ?.alpha(1f)
            ?.setDuration(300)
    }

    /**
     * The menu and refresh handler are re-enabled on every load, empty or not.
     */
    override fun onItemsLoaded(items: List<Any>, isFiltered: Boolean?) {
        // ACTIVATE MENU ITEM FILTER
        menu?.findItem(R.id.menu_action_filter)?.isEnabled = true
        (activity as NavigationDrawerActivity?)?.startRefreshHandler(menu?.findItem(R.id.menu_action_refresh))
        // With no items, the info block and reset button appear and the list is hidden. In this
        // branch the adapter keeps whatever it held before.
        if (items?.size == 0) {
            llInfoBlock?.visibility = View.VISIBLE
            btnInfo?.visibility = View.VISIBLE
            rvBets?.animateHide()
        } else {
            rvBets?.animateShow()
            btnInfo?.visibility = View.GONE
            llInfoBlock?.visibility = View.GONE

            // ACTIVATE MENU ITEM FILTER
            menu?.findItem(R.id.menu_action_filter)?.isEnabled = true
            (activity as NavigationDrawerActivity?)?.startRefreshHandler(menu?.findItem(R.id.menu_action_refresh))

            // The filter icon follows the presenter's isFiltered flag. A null flag counts as not
            // filtered.
            if (items != null) {
                if (isFiltered == true) {
                    menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter_active)
                } else {
                    menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter)
                }
                adapter.replaceAll(items)
                adapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * Hides the top progress bar, which belongs to the activity, and clears every
     * CurrentSportsController subscriber, not only this screen's.
     */
    override fun onDestroyView() {
        // DEACTIVATE CHAMPIONSHIP LINE TOP PROGRESSBAR
        (activity?.findViewById(R.id.topProgressBar) as View?)?.visibility = View.INVISIBLE
        CurrentSportsController.subscribers.clear()
        presenter.onDestroyView()

        // The adapter and layout manager are detached before the view goes away.
        rvBets.adapter = null
        rvBets.layoutManager = null

        calendarView.destroy()

        filter.onDestroyView()
        // The date survives only when the view is being destroyed because the filter was opened.
        if (!isFilter) selectedDate = null
        super.onDestroyView()
    }

    override fun onBackNavigation(): Boolean? {
        // If the filter overlay is visible, it is closed and the press is reported as handled.
        // Otherwise this returns null.
        return if (filter.isVisible()) {
            filter.onBackPressed()
            true
        } else null
    }


    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    /**
     * On failure the list is emptied and the activity shows its network error, whose retry calls
     * getData for the calendar's current day.
     */
    override fun onItemsLoadedFailed() {
        menu?.findItem(R.id.menu_action_filter)?.isEnabled = true
        (activity as NavigationDrawerActivity?)?.startRefreshHandler(menu?.findItem(R.id.menu_action_refresh))

        adapter.clear()

        (activity as NavigationDrawerActivity?)?.showNetworkError()
        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener {
            getData()
        }
    }

    override fun updateItemsAdapter(items: List<Any>) {
        // The diff is calculated against the current items before they are replaced, so the
        // dispatched moves and changes line up with the old positions.
        val diffCallback = ResultsDiffUtil(adapter.adapterItems, items)
        val diff = DiffUtil.calculateDiff(diffCallback)
        diff.dispatchUpdatesTo(adapter)
        adapter.updateAdapterItems(items)
    }

    override fun getLoadingView(): ProgressBar {
        return progressBar
    }

    override fun notifyItemChanged(index: Int) {
        // Posted through the activity so the presenter may call from any thread. If the fragment
        // has no activity, the update is dropped.
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                adapter.notifyItemChanged(index)
            }
        })
    }

    override fun notifyItemRangeChanged(index: Int, count: Int) {
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                adapter.notifyItemRangeChanged(index, count)
            }
        })
    }

    override fun notifyItemRemoved(index: Int) {
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                adapter.notifyItemRemoved(index)
            }
        })
    }

    /**
     * Appends on the UI thread. Like the notify methods, it does nothing without an activity.
     */
    override fun addElements(chmps: List<Any>) {
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                adapter.addAll(chmps)
            }
        })
    }

    /**
     * Inserts at the given position on the UI thread.
     */
    override fun addElement(item: Any, position: Int) {
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                adapter.add(item, position)
            }
        })
    }

    override fun getAdapterItems(): List<Any> {
        return adapter.adapterItems
    }

    /**
     * These fields are shared by every ResultFragment instance for as long as the process lives.
     */
    companion object {
        const val SPORT_ID = "sportId"
        const val SCREEN_COMPONENT = "screenComponentGetter"

        var isFilter: Boolean = false
        var selectedDate: Calendar? = null

        /**
         * A single filter instance, reused by each view this fragment creates.
         */
        private val filter = FilterResultFragment() as IFilterFragment

        fun newInstance(
            screenComponentGetter: String,
            sportId: String? = null
        ): ResultFragment {
            val fragment = ResultFragment()
            // The sport id is stored only when it is non-null, while the component key is always
            // stored, so onCreate can tell the cases apart with containsKey.
            putDataInFragment(fragment, screenComponentGetter, sportId)
            return fragment
        }

        private fun putDataInFragment(
            fragment: ResultFragment,
            screenComponentGetter: String,
            sportId: String?
        ) {
            val bundle = Bundle()
            sportId?.apply { bundle.putString(SPORT_ID, sportId) }
            bundle.apply { putString(SCREEN_COMPONENT, screenComponentGetter) }
            fragment.arguments = bundle
        }


    }
}
