/*
 * Shows live betting events grouped under championship rows in a RecyclerView, driven by a
 * presenter taken from a Dagger component and attached as this view. Data flows in two ways. On
 * start, getData asks the presenter for events. viewIsUploaded then starts a timed repaint of the
 * visible rows, and updateItemDataWithDiff applies DiffUtil results, schedules removal of finished
 * events and tells the presenter to keep updating. An inline filter panel and a tab strip write
 * their choices into the shared LineFilterController and ask the presenter to sort or filter
 * again. FastBetController is shared state: while a fast bet is in progress, incoming diffs are
 * dropped, and its subscriber pulls the presenter's queue only between onStart and onStop.
 */
package com.norlenor.android.norlenor.ui.liveBet.events

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.BatchingListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.SimpleOnTabSelectedListener
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import com.norlenor.android.norlenor.ui.adapterDelegates.LiveBetChampionshipDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.LiveBetEventDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.championships.BaseFragmentWithChampionshipsBinder
import com.norlenor.android.norlenor.ui.favorites.liveBet.LiveBetFavoritesFragment
import com.norlenor.android.norlenor.ui.filter.FilterLineDialogFragment
import com.norlenor.android.norlenor.ui.filter.FilterSportType
import com.norlenor.android.norlenor.ui.line.DaggerILiveBetEventsComponent
import com.norlenor.android.norlenor.ui.line.ILiveBetEventsComponent
import com.norlenor.android.norlenor.ui.line.events.OnStarUpdater
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsPresenter
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsView
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.WrapContentLinearLayoutManager
import com.norlenor.android.norlenor.ui.liveCalendar.LiveCalendarDecorator
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.newLive.NewLiveBetFragment
import com.google.android.material.tabs.TabLayout

import io.reactivex.disposables.CompositeDisposable

open class LiveBetEventsFragment : BaseFragmentWithChampionshipsBinder(),
        ILiveBetEventsView {

    companion object {
        private const val EXTRA_SPORT_ID = "sportId"
        private const val EXTRA_CHAMP_ID = "champId"
        private const val EXTRA_TITLE = "title"
        /**
         * Delay in milliseconds (10 seconds) before a finished or stopped event is taken out of
         * the list by removeEventController.
         */
        private const val REMOVE_EVENT_TIME = 10000L

        /**
         * putString stores the sport key even when sportId is null, so onCreate always reads all
         * three values from this bundle; a null or empty sportId then makes getData skip loading.
         */
        fun getDataBundle(sportId: String?, champsId: String?, title: String): Bundle {
            val bundle = Bundle()
            bundle.putString(EXTRA_SPORT_ID, sportId)
            bundle.putString(EXTRA_CHAMP_ID, champsId)
            bundle.putString(EXTRA_TITLE, title)
            return bundle
        }
    }

    /**
     * These maps are handed by reference to the delegates built in addDelegates, so the delegates
     * and this fragment share the same instances.
     */
    protected val eventListeners = HashMap<Long, DelegateEventListener>()
    protected val starUpdateListeners = HashMap<String, OnStarUpdater>()
    protected val finalEventListeners = HashMap<Long, ((Long) -> Unit)>()
    protected val subscription = HashMap<Long, CompositeDisposable>()
    protected val adaptersMap = HashMap<Int, DelegationAdapter<Any>>()

    /**
     * Also sizes the RecyclerView's item view cache at twice this value (6 views) in
     * onViewCreated.
     */
    private val adapterVisibleClearance = 3 // Размер списка, для ограничения области перерисовки адаптера

    /**
     * One payload bundle is reused by every periodic repaint; viewIsUploaded puts the time-change
     * tag into it before the repaint loop starts.
     */
    private val changesBundle = Bundle()

    protected open val isNeedExpandedChamps = true

    var currentBetCancelCallback = HashMap<Long, (() -> Unit)?>()
    /**
     * Created with the live sort type; its view is added to this fragment's root in onCreateView,
     * and its lifecycle calls are forwarded from here.
     */
    private val filter = FilterLineDialogFragment(FilterSportType.SORT_LIVE)

    /**
     * Built once per fragment instance; onViewCreated fetches the presenter from it again each
     * time a view is created.
     */
    private val screenComponent: ILiveBetEventsComponent =
        DaggerILiveBetEventsComponent.builder()
            .build()

    override var presenter: ILiveBetEventsPresenter = screenComponent.getPresenter()

    // Reports layout manager crashes to analytics with the screen title and list size
    private val layoutManager = WrapContentLinearLayoutManager(context) { bundle ->
        bundle.putString("screen_title", title)
        bundle.putInt("list_size", adapter.itemCount)
        // Logs only when the activity's static analytics instance is set. The title and item count
        // are read when the crash is reported, not when the manager is created.
        NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("linear_layout_manager_crash", bundle)
    }

    /**
     * Replaced in onViewCreated; listUpdateCallback reads this property on every call, so DiffUtil
     * updates always reach the adapter that is currently attached.
     */
    protected var adapter: DelegationAdapter<Any> = DelegationAdapter()

    /**
     * Forwards DiffUtil operations to the adapter as fine-grained notifications, so rows animate
     * instead of the whole list rebinding.
     */
    private val listUpdateCallback: ListUpdateCallback = object : ListUpdateCallback {
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(position, count, payload)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapter.notifyItemMoved(fromPosition, toPosition)
        }

        override fun onInserted(position: Int, count: Int) {
            adapter.notifyItemRangeInserted(position, count)
            // The row just before an insert is rebound with a tagged payload so it can redraw
            // against its new neighbour. Because the test is position - 1 > 0, an insert at 3
            // refreshes row 2, while inserts at 0 or 1 refresh nothing.
            if (position - 1 > 0) {
                val args = Bundle().apply {
                    putInt("LIVE_DELIMITER_CHANGE_CHANGED_DIFF_TAG", 0)
                }
                adapter.notifyItemRangeChanged(position - 1, 1, args)
            }
        }

        override fun onRemoved(position: Int, count: Int) {
            adapter.notifyItemRangeRemoved(position, count)
        }
    }

    /**
     * Wraps listUpdateCallback so that consecutive operations of the same kind from one diff are
     * merged into a single notify call.
     */
    private val batchingListUpdateCallback = BatchingListUpdateCallback(listUpdateCallback)

    /**
     * Runs both the repeating repaint runnable and the delayed event removals. onStop and
     * onDestroyView clear every pending message.
     */
    protected open val handler = Handler()

    open val isNeedColored = true
    open val isLiveBetEventsScreen = true

    private val itemsExpanded = HashMap<Long, Boolean>()
    /**
     * Replaced in addDelegates by a listener that forwards expand and collapse changes to
     * presenter.hideOrShowItems.
     */
    var listener = ChampionshipsExpandedListener<Long>()

    override var isNeedBackNavigationIcon: Boolean = true

    protected var decorator: LiveCalendarDecorator? = null

    /**
     * Scroll position saved in onDestroyView and restored the next time updateItemDataWithDiff
     * fills an empty adapter.
     */
    private var lastFirstVisibleItem = 0
    private var lastFirstVisibleItemOffset = 0
    private var lastListCount = 0

    /**
     * Set only in onCreateOptionsMenu. Until then, and whenever that method skips the menu, every
     * menu update in this class does nothing.
     */
    private var menu: Menu? = null

    override fun getNavigationParent(): NavController = findNavController()

    override fun getLoadingView(): ProgressBar? = null

    /**
     * The self-rescheduling repaint task created in viewIsUploaded; it is kept so an older loop
     * can be cancelled before a new one starts.
     */
    protected open var runnable: Runnable? = null

    protected var sportId: String? = null
    protected var champsId: String? = null
    protected var title: String? = null

    /**
     * Subclasses can return false to keep the fragment out of the options menu.
     */
    open fun isHasOptionMenu() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read only when the sport key is present, so the three fields stay null for
        // fragments created without getDataBundle.
        arguments?.let { argument ->
            if (argument.containsKey(EXTRA_SPORT_ID)) {
                sportId = argument.getString(EXTRA_SPORT_ID)
                champsId = argument.getString(EXTRA_CHAMP_ID)
                title = argument.getString(EXTRA_TITLE)
            }
        }
        setHasOptionsMenu(isHasOptionMenu())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The filter panel's view is inflated against the binding root and added as its last
        // child, which places it over the content declared before it.
        val filterView = filter.onCreateView(inflater, binding?.root)
        binding?.root?.addView(filterView)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before filter.onViewCreated so that the filter starts with this flag off; the second
        // callback later reads it to restore the back icon.
        filter.isNeedChangeBackIcon = false
        // The first callback hides the filter and refresh actions and the tabs. The second brings
        // them back and shows the active filter icon whenever the live sort is not SORT_POPULAR.
        // It then re-sorts through the presenter.
        filter.onViewCreated(savedInstanceState, activity,
            {
                menu?.findItem(R.id.menu_action_filter)?.isVisible = false
                menu?.findItem(R.id.menu_action_refresh)?.isVisible = false
                tabLayout?.visibility = View.GONE
                isNeedBackNavigationIcon = true
            },
            {
                menu?.findItem(R.id.menu_action_filter)?.isVisible = true
                menu?.findItem(R.id.menu_action_refresh)?.isVisible = true
                if (LineFilterController.curLiveSortObject != LineFilterController.LineSortStates.SORT_POPULAR) {
                    menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter_active)
                } else {
                    menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter)
                }
                presenter.sortEvents()
                tabLayout?.visibility = View.VISIBLE
                isNeedBackNavigationIcon = !filter.isNeedChangeBackIcon
            })
        (activity as NavigationDrawerActivity?)?.coloredLive(isNeedColored)
        if (isNeedColored) {
            (activity as AppCompatActivity?)?.supportActionBar?.title = title
        }
        createToolbar()
        // The presenter is fetched and attached again for the new view. onStart attaches it once
        // more, and onStop detaches it through onDestroyView.
        presenter = screenComponent.getPresenter()
        presenter.attachView(this)
        // A fresh adapter is needed because onDestroyView detaches the old one. Delegates must be
        // added after this, since they are registered on the new adapter's manager.
        adapter = DelegationAdapter()
        rvBets?.adapter = adapter
        rvBets?.layoutManager = layoutManager
        rvBets?.setHasFixedSize(true)
        rvBets?.isNestedScrollingEnabled = false
        rvBets?.setItemViewCacheSize(adapterVisibleClearance * 2)
        addDelegates()
        // Selecting the first tab fires the tab listener, which sets STATE_ALL and refilters.
        // TabLayout does not fire onTabSelected if that tab is already selected.
        btnInfo?.setOnClickListener {
            tabLayout?.getTabAt(0)?.select()
        }
        tvInfo?.setText(R.string.fragment_not_events)
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
        // Data is requested on every start, including returning from the back stack.
        getData()
        // While the fragment is started, FastBetController can ask for queued diffs to be applied;
        // onStop clears this hook.
        FastBetController.subscriber = {
            pullDiffUtilQueue()
        }
    }

    override fun onStop() {
        super.onStop()
        FastBetController.subscriber = null
        // Removing the runnable and then all callbacks also cancels delayed event removals that
        // have not run yet.
        runnable?.let {
            handler.removeCallbacks(it)
        }
        handler.removeCallbacksAndMessages(null)
        presenter.onDestroyView()
    }

    open fun addDelegates() {

        // Expand and collapse state flows from the delegates through this listener to the
        // presenter, which decides which rows to hide or show.
        listener = ChampionshipsExpandedListener<Long>().apply { subscribe() { presenter.hideOrShowItems(it) } }

        // The championship delegate gets three lambdas. The first opens the championship, on the
        // new live screen when FLAG_NEW_LIVE is on, and returns true. The third removes the
        // championship row.
        adapter.manager.addDelegate(
            LiveBetChampionshipDelegate(
                {
                    if (FEATURE_FLAGS.FLAG_NEW_LIVE.isEnabled()) {
                        getNavigationParent().navigate(
                            R.id.NEW_LIVE_BET_SCREEN,
                            NewLiveBetFragment.getDataBundle(it.id_sp?.toString(), it.id_ch?.toString())
                        )
                    } else {
                        getNavigationParent().navigate(
                            R.id.LIVE_BET_EVENTS_SCREEN,
                            getDataBundle(
                                it.id_sp?.toString(),
                                it.id_ch?.toString(),
                                getString(R.string.nav_drawer_live_bet_events_title)
                            )
                        )
                    }
                    true
                },
                starUpdateListeners,
                { championship ->
                    val championshipPosition = adapter.adapterItems.indexOf(championship)
                    if (championshipPosition != -1) {
                        adapter.remove(championshipPosition)
                        presenter.notifyItemRemoved(championshipPosition, null, championship)
                    }
                    // An emptied list closes the screen only when the activity has focus, this is
                    // not the favorites screen, and no video filter is active. Otherwise the empty
                    // list stays.
                    if (adapter.isEmpty() == true) {
                        if (activity?.hasWindowFocus() == true
                            && this !is LiveBetFavoritesFragment
                            && LineFilterController.curLiveFilterVideoObject == LineFilterController.FilterVideoStates.STATE_ALL
                        ) {
                            activity?.onBackPressed()
                        }
                    }
                },
                finalEventListeners,
                itemsExpanded = listener,
                isNeedExpandedAction = isNeedExpandedChamps
            )
        )
        adapter.manager.addDelegate(
            LiveBetEventDelegate(
                subscription,
                { result -> presenter.eventClick(result) },
                eventListeners,
                starUpdateListeners,
                ::removeEventController,
                { _, _ -> },
                adaptersMap,
                itemsExpanded = listener,
                currentBetCancelCallback = currentBetCancelCallback
            ))
        // addDelegates runs on every onViewCreated, so the previous decorator is removed first.
        // Without this, decorations would stack on the RecyclerView.
        decorator?.let { rvBets?.removeItemDecoration(it) }
        decorator = LiveCalendarDecorator()
        rvBets?.addItemDecoration(decorator!!)
        adapter.manager.addDelegate(EmptyDelegate())
    }

    open fun createToolbar() {
        tabLayout?.clearOnTabSelectedListeners()
        tabLayout?.visibility = View.VISIBLE
        // A null lastScreenId also passes this test. Only when coming from LIVE_BET_SCREEN are the
        // existing tabs kept as they are.
        if (NavigationDrawerActivity.lastScreenId == null || NavigationDrawerActivity.lastScreenId != R.id.LIVE_BET_SCREEN) {
            tabLayout?.removeAllTabs()
            tabLayout?.newTab()?.setText(R.string.live_bet_filter_without_filter)?.let {
                tabLayout?.addTab(it)
            }
            tabLayout?.newTab()?.setText(R.string.live_bet_filter_video)?.let {
                tabLayout?.addTab(it)
            }
            // The graphics tab exists only when FLAG_GRAPHIC is on, so tab positions vary. That is
            // why tab text is mapped to an index below instead of using fixed positions.
            if (FEATURE_FLAGS.FLAG_GRAPHIC.isEnabled()) {
                tabLayout?.newTab()?.setText(R.string.live_bet_filter_graphics)?.let {
                    tabLayout?.addTab(it)
                }
            }
            tabLayout?.newTab()?.setText(R.string.live_bet_filter_tv)?.let {
                tabLayout?.addTab(it)
            }
            tabLayout?.tabMode = TabLayout.MODE_FIXED
            // Maps tab text to position. With graphics off, the tabs are without filter=0,
            // video=1, tv=2, so STATE_TV selects tab 2; with graphics on, STATE_TV selects tab 3.
            val values = LinkedHashMap<String, Int>()
            tabLayout?.let { tabs ->
                for (i in 0 until tabs.tabCount) {
                    values[tabs.getTabAt(i)?.text.toString()] = i
                }
            }
            // The tab for the saved filter is selected while no tab listener is attached (cleared
            // above, added below), so restoring it does not trigger filterEvents.
            when (LineFilterController.curLiveFilterVideoObject) {
                LineFilterController.FilterVideoStates.STATE_ALL -> Unit
                LineFilterController.FilterVideoStates.STATE_VIDEO,
                LineFilterController.FilterVideoStates.STATE_TV,
                LineFilterController.FilterVideoStates.STATE_GRAPHICS -> {
                    with(LineFilterController.curLiveFilterVideoObject) {
                        // The state's resourceId must match a tab's title string. If no tab has
                        // that title, no tab is selected.
                        values[getString(resourceId)]?.let { tabLayout?.getTabAt(it)?.select() }
                    }
                }
            }
        }

        tabLayout?.addOnTabSelectedListener(object : SimpleOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The selected tab is identified by its text, compared against the same string
                // resources used to create the tabs.
                val tabName = tabLayout?.let {
                    val pos = it.selectedTabPosition
                    it.getTabAt(pos)?.text
                }.toString()

                // Any unmatched text, including the "without filter" tab, falls back to STATE_ALL.
                LineFilterController.curLiveFilterVideoObject = when (tabName) {
                    getString(R.string.live_bet_filter_video) -> LineFilterController.FilterVideoStates.STATE_VIDEO
                    getString(R.string.live_bet_filter_tv) -> LineFilterController.FilterVideoStates.STATE_TV
                    getString(R.string.live_bet_filter_graphics) -> LineFilterController.FilterVideoStates.STATE_GRAPHICS
                    else -> LineFilterController.FilterVideoStates.STATE_ALL
                }

                presenter.filterEvents()
            }
        })
    }

    // Removes a finished event (and its championship favorite, if it was the last one) after a delay
    protected fun removeEventController(event: LineResultsEventsDataObject) {
        // The event is looked up again when the delay ends, because its position, or its presence
        // in the list, may change within the 10 seconds.
        handler.postDelayed({
            val eventPosition = adapter.adapterItems.indexOfFirst {
                it is LineResultsEventsDataObject && event.idEvent == it.idEvent
            }
            if (eventPosition != -1) {
                // A null idEvent is passed as 0.
                FavoritesController.removeLiveBetFavorites(event.idEvent ?: 0)
                // The championship favorite is also removed when the row before the event is a
                // championship and the row after is not an event. For [champ A, event 1, champ B],
                // event 1 is A's only event; at the end of the list getOrNull gives null, which
                // also counts.
                adapter.adapterItems.getOrNull(eventPosition - 1).let {
                    if (it is ChampionshipResponse) {
                        adapter.adapterItems.getOrNull(eventPosition + 1).let { item ->
                            if (item !is LineResultsEventsDataObject) {
                                FavoritesController.removeLiveBetChampionshipFavorites(event.idChamp ?: 0)
                            }
                        }
                    }
                }
                presenter.notifyItemRemoved(0, event, null)
            }
        }, REMOVE_EVENT_TIME)
    }

    /**
     * Returns the adapter's live list, so the presenter sees the rows currently shown.
     */
    override fun provideAdapterItems(): List<Any> {
        return adapter.adapterItems
    }

    override fun insertItem(index: Int, item: Any, items: List<Any>) {

    }

    override fun updateItemData(index: Int, item: LineResultsEventsDataObject, items: List<Any>) {

    }

    override fun updateItemExt(index: Int, item: LineResultsEventsDataObject, items: List<Any>) {

    }

    override fun hideBottomEvent() {

    }

    override fun updateItemDataWithDiff(diffResult: DiffUtil.DiffResult, newList: List<Any>) {
        // FastBetController gets every new list, even when the diff is then dropped.
        FastBetController.updateList(newList)
        // During a fast bet the adapter is left unchanged and the presenter's pending diffs are
        // cleared; continueUpdating is not called on this path.
        if (FastBetController.isFastBetInProgress) {
            presenter.clearDiffUtilQueue()
        } else {
            // If the fragment has no activity, the diff is not applied and the presenter is not
            // told to continue.
            activity?.runOnUiThread {
                val itemCount: Int = adapter.adapterItems.size
                adapter.updateAdapterItems(newList)
                // The first fill of an empty adapter rebinds everything and restores the saved
                // scroll. For example, with 12 saved and 40 new items it scrolls to 12; with 10
                // items it scrolls to the last row, 9; with one item it does not scroll and the
                // saved values stay.
                if (itemCount == 0) {
                    adapter.notifyDataSetChanged()
                    rvBets?.layoutManager.let { lm ->
                        if (lastFirstVisibleItem >= 0 && lastListCount > 0 && lm is LinearLayoutManager) {
                            if (lastFirstVisibleItem < adapter.itemCount - 1) {
                                lm.scrollToPositionWithOffset(lastFirstVisibleItem, lastFirstVisibleItemOffset)
                                lastFirstVisibleItem = 0
                                lastFirstVisibleItemOffset = 0
                            } else if (adapter.itemCount - 1 > 0) {
                                lm.scrollToPositionWithOffset(adapter.itemCount - 1, 0)
                                lastFirstVisibleItem = 0
                                lastFirstVisibleItemOffset = 0
                            }
                        }
                    }
                } else {
                    // Afterwards, only the computed changes are sent through the batching
                    // callback.
                    diffResult.dispatchUpdatesTo(batchingListUpdateCallback)
                }
                // Same close-on-empty rule as in the championship delegate's removal callback.
                if (adapter.isEmpty() == true) {
                    if (activity?.hasWindowFocus() == true
                        && this !is LiveBetFavoritesFragment
                        && LineFilterController.curLiveFilterVideoObject == LineFilterController.FilterVideoStates.STATE_ALL
                    ) {
                        activity?.onBackPressed()
                    }
                }
                // Every update schedules removal for each final or stopped event it contains. A
                // later run of the removal finds nothing and does nothing once the event is gone.
                for (item in newList) {
                    when (item) {
                        is LineResultsEventsDataObject -> {
                            if (item.status == EventStatus.EVENT_STATUS_FINAL.id
                                || item.status == EventStatus.EVENT_STATUS_STOPPED.id) {
                                removeEventController(item)
                            }
                        }
                    }
                }
                // Signals the presenter that this diff has been applied, so it can send the next
                // one.
                presenter.continueUpdating()
            }
        }
    }

    /**
     * Loads only when a non-empty sport id came in the arguments; subclasses override this to load
     * other data.
     */
    open fun getData() {
        if (sportId?.isNotEmpty() == true) {
            presenter.getEvents(sportsId = sportId ?: "", champsId = champsId ?: "")
        }
    }

    override fun viewIsUploaded(items: List<Any>, isSorted: Boolean, isFromDb: Boolean) {
        // The payload tag lets delegates rebind only time-dependent parts of a row instead of the
        // whole row.
        changesBundle.putInt("LIVE_EVENTS_TIME_CHANGED_DIFF_TAG", 0)
        activity?.let { item ->
            item.runOnUiThread {
                menu?.findItem(R.id.menu_action_filter)?.isEnabled = true
                (activity as NavigationDrawerActivity?)?.startRefreshHandler(menu?.findItem(R.id.menu_action_refresh))
                if (items.isNotEmpty()) {
                    hideEmptyScreen()
                    // Any earlier loop is cancelled first, so only one repaint loop runs after
                    // repeated uploads.
                    runnable?.let { handler.removeCallbacks(it) }
                    // The first run comes 3 seconds after upload, and each run then re-posts
                    // itself every second until the handler is cleared.
                    runnable = Runnable {
                        runnable?.let { handler.removeCallbacks(it) }
                        // Rows are repainted only when the list is idle (scroll state 0), so
                        // active scrolling is not disturbed.
                        if (rvBets?.scrollState == 0) {
                            // The window reaches the clearance beyond each visible edge. With
                            // visible rows 10 to 15, it starts at 7 with count 15 + 3 - 7 = 11;
                            // with rows 2 to 6, it starts at 0 with count 9.
                            val adapterRefreshFrom = if (layoutManager.findFirstVisibleItemPosition() - adapterVisibleClearance > 0) {
                                layoutManager.findFirstVisibleItemPosition() - adapterVisibleClearance
                            } else {
                                0
                            }

                            val adapterRefreshCount = if (layoutManager.findLastVisibleItemPosition() + adapterVisibleClearance - adapterRefreshFrom > 0) {
                                layoutManager.findLastVisibleItemPosition() + adapterVisibleClearance - adapterRefreshFrom
                            } else {
                                if (adapter.itemCount > 0) {
                                    adapter.itemCount
                                } else {
                                    1
                                }
                            }

                            adapter.notifyItemRangeChanged(
                                adapterRefreshFrom,
                                adapterRefreshCount,
                                changesBundle)
                        }
                        runnable?.let { handler.postDelayed(it, 1000) }
                    }
                    runnable?.let { handler.postDelayed(it, 3000) }
                    // For database results, the loading state is applied and then the top progress
                    // bar is hidden again.
                    if (isFromDb) {
                        showLoadingDialog()
                        activity?.findViewById<View>(R.id.topProgressBar)?.visibility = View.INVISIBLE
                    }
                } else if (!isFromDb) {
                    showEmptyScreen()
                }
                setFilterState(isSorted)
            }
        }
    }

    open fun showEmptyScreen() {
        rvBets?.visibility = View.GONE
        llInfoBlock?.animateShow()
        btnInfo?.animateShow()
    }

    open fun hideEmptyScreen() {
        btnInfo?.visibility = View.GONE
        llInfoBlock?.visibility = View.GONE
        rvBets?.animateShow()
    }

    open fun setFilterState(isSorted: Boolean) {
        if (isSorted) {
            menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter_active)
        } else {
            menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter)
        }
    }

    override fun viewUploadedFailed(error: Throwable) {
        menu?.findItem(R.id.menu_action_filter)?.isEnabled = true
        // The network error and its reload handler appear only when nothing is shown. With rows
        // already listed, a failed refresh only re-enables the filter action.
        if (adapter.isEmpty()) {
            (activity as NavigationDrawerActivity?)?.startRefreshHandler(menu?.findItem(R.id.menu_action_refresh))
            (activity as NavigationDrawerActivity?)?.showNetworkError()
            (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener {
                (activity as NavigationDrawerActivity?)?.hideNetworkError()
                getData()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // When the sport id starts with 'e', no menu is built and the menu field stays null. A
        // null sport id still gets the menu.
        if (sportId?.firstOrNull() != 'e') {
            this.menu = menu
            menu.clear()
            // Signed-in users get a different menu resource.
            if (LoginController.isAuthorized()) inflater.inflate(R.menu.filter_video_menu_live_auth, menu)
            else inflater.inflate(R.menu.filter_video_menu_live, menu)
            super.onCreateOptionsMenu(menu, inflater)

            // The fast bet icon reflects whether fast bet is currently enabled.
            menu.findItem(R.id.menu_fast_bet)?.setIcon(
                if (FastBetController.isFastBetEnabled) {
                    R.drawable.ic_flash_checked
                } else {
                    R.drawable.ic_flash_disable
                }
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_action_filter -> openFilterDialog()
            R.id.menu_action_refresh -> getData()
            R.id.menu_fast_bet -> {
                // While a fast bet is in progress, the fast bet action does nothing. Otherwise it
                // either opens the fast bet dialog, whose callback applies queued diffs, or turns
                // fast bet off.
                if (FastBetController.isFastBetEnabled && FastBetController.isFastBetInProgress) return super.onOptionsItemSelected(item)
                if (!FastBetController.isFastBetEnabled) {
                    FastBetController.openFastBetDialog(
                        item,
                        context,
                        view as ViewGroup
                    ) {
                        pullDiffUtilQueue()
                    }
                } else {
                    FastBetController.hide()
                    FastBetController.isFastBetEnabled = false
                    item.setIcon(R.drawable.ic_flash_disable)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    open fun openFilterDialog() {
        filter.show()
    }

    /**
     * An empty list shows the central progress bar. A populated list stays visible while the top
     * bar signals the reload.
     */
    override fun showLoadingDialog(message: String?) {
        activity?.let { item ->
            item.runOnUiThread {
                if (adapter.isEmpty()) {
                    progressBar?.visibility = View.VISIBLE
                    rvBets?.animateHide()
                    activity?.findViewById<View>(R.id.topProgressBar)?.visibility = View.INVISIBLE
                } else {
                    progressBar?.visibility = View.GONE
                    activity?.findViewById<View>(R.id.topProgressBar)?.visibility = View.VISIBLE
                    rvBets?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun dismissLoadingDialog() {
        activity?.let { item ->
            item.runOnUiThread {
                super<ILiveBetEventsView>.dismissLoadingDialog()
                rvBets?.animateShow()
                activity?.findViewById<View>(R.id.topProgressBar)?.visibility = View.INVISIBLE
                progressBar?.visibility = View.GONE
            }
        }
    }

    override fun onBackNavigation(): Boolean? {
        // Back presses close the filter panel first. Returning false lets normal back navigation
        // run.
        if (filter.isVisible()) {
            filter.onBackPressed()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        (rvBets?.layoutManager).let { it ->
            if (it is LinearLayoutManager) {
                // The first visible position, the item count and the first child's offset below
                // the top padding are saved. A child top of 40 with padding 16 gives an offset of
                // 24.
                lastFirstVisibleItem = it.findFirstVisibleItemPosition()
                lastListCount = rvBets?.adapter?.itemCount ?: 0
                lastFirstVisibleItemOffset = rvBets?.getChildAt(0)?.let { child ->
                    child.top - (rvBets?.paddingTop ?: 0)
                } ?: 0
            }
        }
        activity?.findViewById<View>(R.id.topProgressBar)?.visibility = View.INVISIBLE
        handler.removeCallbacksAndMessages(null)
        presenter.onDestroyView()
        // The layout manager is a fragment field reused by the next view. A LayoutManager can be
        // attached to only one RecyclerView, so it is detached here.
        rvBets?.adapter = null
        rvBets?.layoutManager = null
        filter.onDestroyView()
        itemsExpanded.clear()
        // Fast bet UI is hidden whenever the view goes away.
        FastBetController.hide()
        super.onDestroyView()
    }

    override fun favoritesIsEmpty() {
        // Swaps the info text for the no-favorites message and hides the button that would switch
        // tabs.
        tvInfo?.setText(R.string.favorites_fragment_no_favorite)
        llInfoBlock?.visibility = View.VISIBLE
        btnInfo?.visibility = View.GONE
    }

    open fun pullDiffUtilQueue() {
        // Called from the FastBetController subscriber and from the fast bet dialog callback, so
        // queued diffs are applied once a fast bet no longer blocks them.
        presenter.pullDiffUtilQueue()
    }
}
