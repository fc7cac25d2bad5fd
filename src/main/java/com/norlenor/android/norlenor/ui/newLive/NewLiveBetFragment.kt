/*
 * Shows a live-betting list of championships and events in a RecyclerView, and keeps a sports
 * filter strip, a custom toolbar title, the options menu and the empty and loading states in step
 * with it. onViewCreated builds a Dagger screen component whose presenter loads data on every
 * onResume. The presenter reports back through viewIsUploaded, updateItemDataWithDiff,
 * setupNewLiveFilter and viewUploadedFailed. Diffs are applied to a DelegationAdapter only while
 * no fast bet is in progress; otherwise the presenter's diff queue is cleared, and it is pulled
 * again through FastBetController's subscriber or the fast bet dialog callback. Static state in
 * WidgetNewLiveSportsFilter and WidgetNewLiveSettingsFilter decides whether tapping a sport
 * filters the list or only scrolls to it. Scroll position and the selected sport are saved in
 * onDestroyView and restored on the first full load after the view is recreated.
 */
package com.norlenor.android.norlenor.ui.newLive

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.BatchingListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsScreenOpenDurationManager
import com.norlenor.android.norlenor.base.utils.analitycs.IAnalyticsScreenOpenDurationManager
import com.norlenor.android.norlenor.base.utils.tutorialController.IScreenWithTutorial
import com.norlenor.android.norlenor.base.utils.tutorialController.ITutorialController
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.const_.logTapContentEvent
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.databinding.FragmentNewLiveBinding
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.extention.customView.widgetNewBalanceMenuItem.initBalanceWidgetMenuItem
import com.norlenor.android.norlenor.extention.customView.widgetNewBalanceMenuItem.mvp.IWidgetNewBalanceMenuItemView
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter.WidgetNewLiveSettingsFilter
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.WidgetNewLiveSportsFilter
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.entity.CheckedSportEntity
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.entity.WidgetNewLiveToolBarDelegateDataEntity
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import com.norlenor.android.norlenor.ui.adapterDelegates.LiveBetChampionshipDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.LiveBetEventDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.dialogs.DaggerDialogWithBannerManagerComponent
import com.norlenor.android.norlenor.ui.dialogs.IDialogWithBannerManager
import com.norlenor.android.norlenor.ui.line.events.OnStarUpdater
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateEventListener
import com.norlenor.android.norlenor.ui.liveCalendar.LiveCalendarDecorator
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.newLive.delegate.INewLiveLastItemDelegateListener
import com.norlenor.android.norlenor.ui.newLive.delegate.NewLiveLastItemDelegate
import com.norlenor.android.norlenor.ui.newLive.mvp.INewLiveBetEventsPresenter
import com.norlenor.android.norlenor.ui.newLive.mvp.INewLiveBetEventsView
import com.google.android.material.appbar.AppBarLayout

import io.reactivex.disposables.CompositeDisposable
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.IBottomMenuAnalyticsManager
import com.norlenor.android.norlenor.ui.search.analytics.ISearchAnalyticsManager
import com.tortavan.modules.features.api.navigation.data.Router
import javax.inject.Inject

class NewLiveBetFragment : BaseFragment(), INewLiveBetEventsView, IScreenWithTutorial {
    @Inject
    lateinit var errorLogger: IErrorLogger
    @Inject
    lateinit var searchAnalyticsManager: ISearchAnalyticsManager
    @Inject
    lateinit var lineAnalyticsManager: ILineAnalyticsManager
    @Inject
    lateinit var router: Router
    @Inject
    lateinit var bottomMenuAnalyticsManager: IBottomMenuAnalyticsManager


    /**
     * Set in onCreateView and cleared in onDestroyView. Each view accessor below goes through it,
     * so outside that window they return null and every call on them is skipped.
     */
    private var binding: FragmentNewLiveBinding? = null
    internal val widgetNewLiveSportsFilter get() = binding?.widgetNewLiveSportsFilter?.root
    private val rvBets get() = binding?.rvBets
    private val btnInfo get() = binding?.btnInfo
    private val llInfoBlock get() = binding?.llInfoBlock
    private val progressBar get() = binding?.progressBar?.root

    /**
     * The activity's app bar is flattened while this screen's custom toolbar is shown. onStop
     * restores the elevation saved here, or 0 when none was saved.
     */
    private var mainAppBar: AppBarLayout? = null
    private var mainAppBarOriginalElevation: Float? = null

    private val isHasOptionMenu = true

    private var menu: Menu? = null

    /**
     * Comes from the arguments and acts as a one-shot flag: the first list update scrolls the
     * filter strip to the checked sport and then sets this back to null.
     */
    private var sportId: String? = null
    /**
     * One-shot scroll target, used and cleared by the first list update after onCreate.
     */
    private var champsId: Long? = null

    /**
     * Set in onDestroyView from the static checked sport. onViewCreated puts it back, and the next
     * list update uses its position once to scroll the filter strip.
     */
    private var lastSelectedSportItemInFilter: CheckedSportEntity? = null
    /**
     * Set when a sport tap triggers filtering, so that the next list update scrolls to that
     * sport's first championship and then resets it.
     */
    private var wasSorted = false


    /**
     * Saved in onDestroyView and restored only by an update that fills an empty adapter.
     * lastListCount > 0 there keeps a list that was empty when saved from being treated as a
     * position to restore.
     */
    private var lastFirstVisibleItem = 0
    private var lastFirstVisibleItemOffset = 0
    private var lastListCount = 0

    private var actionBar: ActionBar? = null

    private var analyticsScreenOpenDurationManager: IAnalyticsScreenOpenDurationManager? = null

    override var isNeedBackNavigationIcon: Boolean = false

    /**
     * Created in onPrepareOptionsMenu. The tutorial's before-show callback uses it to hide the
     * balance view.
     */
    private var widgetNewBalanceMenuItemView: IWidgetNewBalanceMenuItemView? = null
    /**
     * Kept so addDelegates can remove the previous decoration before adding a new one, which stops
     * decorations from stacking when the view is recreated.
     */
    protected var decorator: LiveCalendarDecorator? = null
    private var newLiveLastItemDelegateListener: INewLiveLastItemDelegateListener? = null

    /**
     * This map and the three that follow are passed by reference to the adapter delegates in
     * addDelegates, so the delegates and the fragment share the same entries.
     */
    protected val eventListeners = HashMap<Long, DelegateEventListener>()
    protected val starUpdateListeners = HashMap<String, OnStarUpdater>()
    protected val finalEventListeners = HashMap<Long, (eventId: Long) -> Unit>()

    protected val subscription = HashMap<Long, CompositeDisposable>()

    protected val adaptersMap = HashMap<Int, DelegationAdapter<Any>>()

    /**
     * The number of rows before and after the visible range that the periodic refresh rebinds. The
     * RecyclerView's view cache is twice this value, which is 6.
     */
    private val adapterVisibleClearance = 3
    /**
     * One Bundle is reused as the payload for every periodic notifyItemRangeChanged.
     * viewIsUploaded puts its key on each upload.
     */
    private val changesBundle = Bundle()

    /**
     * Passed to the championship delegate as isNeedExpandedAction.
     */
    protected open val isNeedExpandedChamps: Boolean = true

    val currentBetCancelCallback = HashMap<Long, (() -> Unit)?>()

    /**
     * This first component is built with no context. onViewCreated replaces it with one that has
     * the context, activity and root view, and takes the presenter and tutorial controller from
     * that one.
     */
    var screenComponent: INewLiveBetScreenComponent = DaggerINewLiveBetScreenComponent.builder()
        .newLiveBetScreenModule(NewLiveBetScreenModule())
        .build()

    private var cachedTutorialController: ITutorialController? = null

    /**
     * Built lazily and cached. onViewCreated overwrites the cache with the controller from the
     * rebuilt component.
     */
    override val tutorialController: ITutorialController?
        get() = cachedTutorialController
            ?: screenComponent.getTutorialController().also { cachedTutorialController = it }

    var bannerDialogManager: IDialogWithBannerManager =  DaggerDialogWithBannerManagerComponent.builder().build().getManager()

    /**
     * Reassigned in onViewCreated from the rebuilt component before attachView, so the instance
     * created here is replaced once the view exists.
     */
    override var presenter: INewLiveBetEventsPresenter = screenComponent.getPresenter()

    private val layoutManager = LinearLayoutManager(context)

    protected var adapter: DelegationAdapter<Any> = DelegationAdapter()

    /**
     * Turns DiffUtil operations into adapter notifications. It is reached through
     * batchingListUpdateCallback, so runs of the same operation arrive merged.
     */
    private val listUpdateCallback = object : ListUpdateCallback {

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(position, count, payload)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapter.notifyItemMoved(fromPosition, toPosition)
        }

        override fun onInserted(position: Int, count: Int) {
            adapter.notifyItemRangeInserted(position, count)

            // The row just before an inserted block is marked changed with a delimiter payload.
            // The i > 0 check means this happens only for inserts at position 2 or later: an
            // insert at 5 notifies row 4, while an insert at 1 gives i = 0 and notifies nothing.
            position.let {
                val i = it - 1
                if (i > 0) {
                    val bundle = Bundle()
                    bundle.putInt("LIVE_DELIMITER_CHANGE_CHANGED_DIFF_TAG", 0)
                    adapter.notifyItemRangeChanged(i, 1, bundle)
                }
            }
        }

        override fun onRemoved(position: Int, count: Int) {
            adapter.notifyItemRangeRemoved(position, count)
        }
    }

    /**
     * DiffResult.dispatchUpdatesTo uses this wrapper directly and flushes its last pending event
     * when dispatching ends.
     */
    private val batchingListUpdateCallback = BatchingListUpdateCallback(listUpdateCallback)

    /**
     * The periodic refresh runnable is posted on this handler. onStop and onDestroyView clear
     * every pending message on it.
     */
    protected open val handler: Handler = Handler()
    protected open var runnable: Runnable? = null
    /**
     * Passed to NavigationDrawerActivity.coloredLive in onViewCreated.
     */
    open val isNeedColored: Boolean = true

    private val itemsExpanded = HashMap<Long, Boolean>()

    /**
     * Recreated in addDelegates. Every expand or collapse it reports goes to
     * presenter.hideOrShowItems.
     */
    var listener: ChampionshipsExpandedListener<Long> = ChampionshipsExpandedListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the static filter state first, so a selection left over from an earlier screen
        // does not carry into this one before the arguments are read.
        WidgetNewLiveSportsFilter.resetSportsSettings()
        arguments?.let {
            if (it.containsKey(EXTRA_SPORT_ID)) {
                sportId = it.getString(EXTRA_SPORT_ID)
                // The sport id must parse as a Long; for example "12" becomes
                // CheckedSportEntity(12, null). If parsing fails, sportId is dropped, so the
                // one-shot filter scroll never runs.
                try {
                    WidgetNewLiveSportsFilter.checkedSport = CheckedSportEntity(sportId?.toLong(), null)
                } catch (e: Exception) {
                    sportId = null
                }

            }
            if (it.containsKey(EXTRA_CHAMP_ID)) {
                // A champ id that does not parse becomes null, so no scroll to a championship
                // happens.
                champsId = try {
                    it.getString(EXTRA_CHAMP_ID)?.toLong()
                } catch (e: Exception) {
                    null
                }
            }
        }

        // The screen name for duration tracking is the current navigation destination's label, or
        // "any_screen" when there is none.
        analyticsScreenOpenDurationManager = AnalyticsScreenOpenDurationManager(
            findNavController().currentDestination?.label?.toString() ?: "any_screen"
        )
        setHasOptionsMenu(isHasOptionMenu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNewLiveBinding.inflate(inflater, container, false)
        return binding?.root?.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reapplies the sport saved in onDestroyView before the filter widget is initialised
        // below.
        lastSelectedSportItemInFilter?.let { sportItem ->
            WidgetNewLiveSportsFilter.checkedSport = sportItem
        }

        screenComponent = DaggerINewLiveBetScreenComponent.builder()
            .newLiveBetScreenModule(NewLiveBetScreenModule(context, activity, view as? ViewGroup))
            .build()
        presenter = screenComponent.getPresenter()
        cachedTutorialController = screenComponent.getTutorialController()

        tutorialController?.onCreateView()

        // When the tutorial is dismissed, the banner dialog opens. Otherwise viewIsUploaded opens
        // it, but only when no tutorial is showing.
        tutorialController?.widgetTutorialView?.run {
            onDismissCallback {
                showBannerDialog()
            }
        }
        (activity as NavigationDrawerActivity?)?.coloredLive(isNeedColored)

        widgetNewLiveSportsFilter?.initControl(context)

        createToolbar()

        presenter = screenComponent.getPresenter()
        presenter.attachView(this)

        // Each new view gets a fresh adapter, so the delegates added in addDelegates register on a
        // new manager. The previous adapter was detached in onDestroyView.
        adapter = DelegationAdapter()
        rvBets?.adapter = adapter
        rvBets?.layoutManager = layoutManager
        rvBets?.setHasFixedSize(true)
        rvBets?.setItemViewCacheSize(adapterVisibleClearance*2)

        val scrollListener = object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val pos = layoutManager.findFirstCompletelyVisibleItemPosition()
                val sportId = when (val element = adapter.getItem(pos)) {
                    is ChampionshipResponse -> {
                        element.id_sp
                    }
                    is LineResultsEventsDataObject -> {
                        element.idSport
                    }
                    else -> {
                        null
                    }
                }

                // Keep the sports filter in sync with the sport of the first visible item
                if (sportId != null && sportId != WidgetNewLiveSportsFilter.checkedSport.sportId) {
                    // The filter is touched only when the sport actually changes, so scrolling
                    // within one sport leaves it alone. The update runs inside
                    // doNotInModifiedProcess.
                    widgetNewLiveSportsFilter?.doNotInModifiedProcess {
                        WidgetNewLiveSportsFilter.checkedSport = CheckedSportEntity(sportId, null)
                        widgetNewLiveSportsFilter?.setIsCheckedSportFilter()
                    }
                }
            }
        }

        rvBets?.addOnScrollListener(scrollListener)

        addDelegates()

        // Before the tutorial appears, the fast bet panel and the balance view are hidden.
        tutorialController?.onBeforeShowCallback {
            FastBetController.hide()
            widgetNewBalanceMenuItemView?.hideBalanceView()
        }

        analyticsScreenOpenDurationManager?.onScreenCreate()
    }

    /**
     * Called from onStart and undone in onStop. It replaces the action bar title with a custom
     * layout whose title tap scrolls the list and expands the sports filter.
     */
    private fun setupActionBar() {
        val appCompatActivity = activity as? AppCompatActivity
        actionBar = appCompatActivity?.supportActionBar
        actionBar?.title = ""
        actionBar?.setDisplayShowCustomEnabled(true)
        actionBar?.setCustomView(R.layout.new_live_custom_toolbar)
        actionBar?.customView?.findViewById<AppCompatTextView>(R.id.tvNewLiveToolbarTitle)?.run {
            text = getString(R.string.new_live_screen_title)
            setOnClickListener {
                onScreenTitleClick()
                widgetNewLiveSportsFilter?.setExpanded(true)
            }
        }
        clearElevationForAppBarLayoutMain()
    }

    /**
     * In scroll-to-sport mode the list always goes to the top. In filter mode it goes to the first
     * championship of the checked sport, or to the top when no sport is checked.
     */
    private fun onScreenTitleClick() {
        if (WidgetNewLiveSettingsFilter.isScrollToNextSportGlobalOption) {
            rvBets?.scrollToPosition(0)
        } else {
            WidgetNewLiveSportsFilter.checkedSport.sportId?.let { id ->
                scrollToFirstItemWithSportId(id)
            } ?: run {
                rvBets?.scrollToPosition(0)
            }
        }
    }

    /**
     * May be called off the main thread. Sport items that arrive while the list is scrolling are
     * dropped, not queued, so the strip changes only when a later call arrives while the list is
     * idle.
     */
    override fun setupNewLiveFilter(listOfSports: List<WidgetNewLiveToolBarDelegateDataEntity>) {
        activity?.runOnUiThread {
            if (rvBets?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                widgetNewLiveSportsFilter?.setSportItems(listOfSports)
            }
        }
    }

    private fun clearElevationForAppBarLayoutMain() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // When mainAppBar is null, null != 0f holds, so the app bar is looked up. Once it has
            // been flattened to 0 the block is skipped, which keeps the saved original elevation
            // from being overwritten with 0.
            if (mainAppBar?.elevation != 0f) {
                mainAppBar = activity?.findViewById(R.id.appBarLayoutMain)
                mainAppBarOriginalElevation = mainAppBar?.elevation
                mainAppBar?.elevation = 0f
            }
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
        setupActionBar()
        // While started, each FastBetController notification pulls the presenter's queued diffs.
        // onStop clears this subscriber.
        FastBetController.subscriber = {
            pullDiffUtilQueue()
        }
    }

    override fun onResume() {
        super.onResume()
        // Data is requested again on every resume, not just on the first one.
        getData()
    }

    override fun onStop() {
        super.onStop()
        FastBetController.subscriber = null
        // Stops the periodic refresh. The presenter is detached here and again in onDestroyView.
        runnable?.let { handler.removeCallbacks(it) }
        handler.removeCallbacksAndMessages(null)
        presenter.onDestroyView()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mainAppBar?.elevation = mainAppBarOriginalElevation ?: 0f
        }
        this.actionBar?.customView = null
        this.actionBar?.setDisplayShowCustomEnabled(false)
    }

    private fun addDelegates() {
        listener = ChampionshipsExpandedListener()
        listener.subscribe {
            presenter.hideOrShowItems(it)
        }

        // The championship delegate's removal callback finds the item by identity, removes it from
        // the adapter and reports its index to the presenter. An item that is no longer in the
        // list (index -1) is skipped.
        adapter.getManager().addDelegate(
            LiveBetChampionshipDelegate(
                {}
                , starUpdateListeners
                , { item ->
                    adapter.adapterItems.indexOf(item).takeIf {
                        it != -1
                    }?.let {
                        adapter.removeItem(it)
                        presenter.notifyItemRemoved(it, null, item)
                    }
                    if (adapter.isEmpty()) {
                        val activity = activity
                        val b = activity?.hasWindowFocus() ?: false
                        if (b && this !is NewLiveBetFragment) {
                            if (LineFilterController.curLiveFilterVideoObject == LineFilterController.FilterVideoStates.STATE_ALL) {
                                activity?.onBackPressed()
                            }
                        }
                    }
                }
                , finalEventListeners
                , itemsExpanded = listener
                , isNeedExpandedAction = isNeedExpandedChamps
                , isNewLive = true
            )
        )

        // Event taps go to the presenter, and removal requests go through the delayed
        // removeEventController.
        adapter.getManager().addDelegate(
            LiveBetEventDelegate(
                subscription
                , {
                    presenter.eventClick(it)
                }
                , eventListeners
                , starUpdateListeners
                , {
                    removeEventController(it)
                }
                , { _, _ -> }
                , adaptersMap
                , itemsExpanded = listener
                , currentBetCancelCallback = currentBetCancelCallback
            )
        )

        decorator?.let { rvBets?.removeItemDecoration(it) }
        decorator = LiveCalendarDecorator()
        rvBets?.addItemDecoration(decorator!!)

        // The last-item delegate gets its height and its two button actions from the fragment
        // through this listener.
        newLiveLastItemDelegateListener = object : INewLiveLastItemDelegateListener {
            override fun getCorrectViewHeight(): Int {
                return prepareRvLastItemHeight()
            }

            override fun navigateToLine() {
                this@NewLiveBetFragment.navigateToLineSports()
            }

            override fun showAllEvents() {
                this@NewLiveBetFragment.showAllEvents()
            }
        }

        newLiveLastItemDelegateListener?.let {
            adapter.getManager().addDelegate(
                NewLiveLastItemDelegate(it)
            )
        }

        adapter.getManager().addDelegate(
            EmptyDelegate()
        )
    }

    /**
     * When the root has a height, the default height is kept only if it is taller than the screen.
     * Otherwise the height is the screen minus one average row and the collapsed filter. For
     * example, with screen 2000 px, row 450 px, filter 85 px and default 800 px, the result is
     * 2000 − 450 − 85 = 1465 px. Before layout the height is 0, so the default is kept. The dp
     * fallbacks apply only when there is no context.
     */
    private fun prepareRvLastItemHeight(): Int {
        val screenHeight = binding?.root?.height
        val averageRvItemHeightPx = context?.resources?.getDimension(R.dimen.new_live_average_rv_item_height)?.toInt() ?: DimensionUtil.dpToPx(180)
        val widgetSportFilterHeightPx = context?.resources?.getDimension(R.dimen.new_live_sport_filter_item_min_collapse_height)?.toInt() ?: DimensionUtil.dpToPx(34)
        var correctViewHeight = context?.resources?.getDimension(R.dimen.new_live_default_last_item_height)?.toInt() ?: DimensionUtil.dpToPx(320)
        if (screenHeight != null) {
            correctViewHeight = if (correctViewHeight > screenHeight) correctViewHeight
            else screenHeight - averageRvItemHeightPx - widgetSportFilterHeightPx
        }

        return correctViewHeight
    }

    private fun createToolbar() {
        // Every sport tap is logged. In filter mode the presenter re-filters and wasSorted marks
        // the pending scroll; in scroll mode the list jumps straight to the sport.
        widgetNewLiveSportsFilter?.onSportClick {
            val map = hashMapOf<String, String>()
            map["sports_filter_sport_item"] = it.toString()
            NavigationDrawerActivity.getMFirebaseAnalytics()?.logTapContentEvent(map)
            if (!WidgetNewLiveSettingsFilter.isScrollToNextSportGlobalOption) {
                presenter.filterEvents()
                wasSorted = true
            } else {
                it?.let { scrollToFirstItemWithSportId(it) }
            }
        }
        widgetNewLiveSportsFilter?.onSaveFilterSettings {
            presenter.sortEvents()
        }
        widgetNewLiveSportsFilter?.onFilterClick {}
    }

    /**
     * Puts the first championship with the given id at the top with no offset. Nothing happens if
     * it is not in the list.
     */
    private fun scrollToItemWithChampId(champId: Long) {
        val selectedSportPosition = adapter.adapterItems.indexOfFirst {
            it is ChampionshipResponse && it.id_ch != null && it.id_ch == champId
        }
        if (selectedSportPosition != -1) {
            layoutManager.scrollToPositionWithOffset(selectedSportPosition, 0)
        }
    }

    /**
     * Matches on the championship's sport id, so the first championship of that sport, not an
     * event row, ends up at the top.
     */
    private fun scrollToFirstItemWithSportId(sportId: Long) {
        val selectedSportPosition = adapter.adapterItems.indexOfFirst {
            it is ChampionshipResponse && it.id_sp != null && it.id_sp == sportId
        }
        if (selectedSportPosition != -1) {
            layoutManager.scrollToPositionWithOffset(selectedSportPosition, 0)
        }
    }

    /**
     * Waits REMOVE_EVENT_TIME, then looks the event up again by id in the current items, because
     * it may have moved or already gone. Each scheduled run does this check on its own.
     */
    private fun removeEventController(event: LineResultsEventsDataObject) {
        handler.postDelayed({
            val selectedEventPosition = adapter.adapterItems.indexOfFirst {
                it is LineResultsEventsDataObject && event.idEvent == it.idEvent
            }
            if (selectedEventPosition != -1) {
                FavoritesController.removeLiveBetFavorites(event.idEvent ?: 0L)
                // The event was its championship's last one when the row before it is a
                // championship and the row after it is not an event. For example, in [Champ A,
                // Event 1, Champ B], removing Event 1 also removes Champ A from favourites.
                if (adapter.adapterItems.getOrNull(selectedEventPosition - 1) is ChampionshipResponse
                    && adapter.adapterItems.getOrNull(selectedEventPosition + 1) !is LineResultsEventsDataObject)
                    FavoritesController.removeLiveBetChampionshipFavorites(event.idChamp ?: 0L)

                presenter.notifyItemRemoved(0, event, null)
            }
        }, REMOVE_EVENT_TIME)
    }

    override fun provideAdapterItems(): List<Any> {
        return adapter.adapterItems
    }

    /**
     * FastBetController always receives the new list. The adapter is updated only when no fast bet
     * is in progress; otherwise the presenter's queue is cleared.
     */
    override fun updateItemDataWithDiff(diffResult: DiffUtil.DiffResult, newList: List<Any>) {
        FastBetController.updateList(newList)

        if (FastBetController.isFastBetInProgress) {
            presenter.clearDiffUtilQueue()
        } else {
            activity?.runOnUiThread {

                // A count of 0 means the adapter was empty, as after the view is recreated. That
                // case gets a full refresh and the scroll is restored; any other case dispatches
                // the diff.
                val changedWhileIsSuspendedCount = adapter.getItemCount()

                adapter.updateAdapterItems(newList)

                if (changedWhileIsSuspendedCount == 0) {
                    adapter.notifyDataSetChanged()

                    val layoutManager = rvBets?.layoutManager

                    // If the saved first position is still before the last index, it is restored
                    // with its offset. For example, saved 12 with 30 items goes to 12. Saved 40
                    // with 30 items goes to the last index, 29. With a single item the last index
                    // is 0, so nothing scrolls.
                    if (lastFirstVisibleItem >= 0 && lastListCount > 0 && layoutManager is LinearLayoutManager) {
                        if (lastFirstVisibleItem < (adapter.getItemCount() - 1)) {
                            layoutManager.scrollToPositionWithOffset(lastFirstVisibleItem, lastFirstVisibleItemOffset)
                            lastFirstVisibleItem = 0
                            lastFirstVisibleItemOffset = 0
                        } else if ((adapter.getItemCount() - 1) > 0){
                            layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0)
                            lastFirstVisibleItem = 0
                            lastFirstVisibleItemOffset = 0
                        }
                    }
                } else {
                    diffResult.dispatchUpdatesTo(batchingListUpdateCallback)
                }

                if (adapter.isEmpty()) {
                    activity?.hasWindowFocus() == true
                }

                // Final and stopped events are scheduled for delayed removal on every update, so
                // one event can be scheduled more than once. Each run rechecks that the event is
                // present.
                newList.forEach {
                    if (it is LineResultsEventsDataObject) {
                        if (it.status == EventStatus.EVENT_STATUS_FINAL.id || it.status == EventStatus.EVENT_STATUS_STOPPED.id) {
                            removeEventController(it)
                        }
                    }
                }

                // The one-shot scrolls below use the list that was just applied, so they must run
                // after the adapter is updated.
                if (wasSorted) {
                    WidgetNewLiveSportsFilter.checkedSport.sportId?.let { scrollToFirstItemWithSportId(it) }
                    wasSorted = false
                }

                champsId?.let {
                    scrollToItemWithChampId(it)
                    champsId = null
                }

                if (sportId != null) {
                    WidgetNewLiveSportsFilter.checkedSport.position?.let {
                        widgetNewLiveSportsFilter?.scrollToPosition(it)
                    }
                    sportId = null
                }
                lastSelectedSportItemInFilter?.let {
                    it.position?.let {
                        widgetNewLiveSportsFilter?.scrollToPosition(it)
                    }
                    lastSelectedSportItemInFilter = null
                }

                // The presenter is told to continue only after every step above has run on the UI
                // thread.
                presenter.continueUpdating()
            }
        }
    }

    private fun getData() {
        presenter.getEvents()
    }

    /**
     * With more than one item, the list is shown and the refresh loop starts. With one or zero
     * items that do not come from the database, the empty screen is shown. One item from the
     * database changes neither.
     */
    override fun viewIsUploaded(items: List<Any>, isSorted: Boolean, isFromDb: Boolean) {
        clearElevationForAppBarLayoutMain()

        changesBundle.putInt("LIVE_EVENTS_TIME_CHANGED_DIFF_TAG", 0)

        activity?.runOnUiThread {
                menu?.findItem(R.id.menu_action_filter)?.isEnabled = true
                (activity as NavigationDrawerActivity?)?.startRefreshHandler(menu?.findItem(
                    R.id.menu_action_refresh))
                when {
                    items.size > 1 -> {
                        hideEmptyScreen()
                        runnable?.let { handler.removeCallbacks(it) }
                        // Periodically refreshes the visible items plus a small margin around them
                        runnable = Runnable {
                            runnable?.let { handler.removeCallbacks(it) }

                            if (rvBets?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                val start = (layoutManager.findFirstVisibleItemPosition() - adapterVisibleClearance)
                                    .let {
                                        return@let if (it > 0) it else 0
                                    }
                                val itemCount = (layoutManager.findLastVisibleItemPosition() + adapterVisibleClearance - start)
                                    .let {
                                        return@let if (it > 0) it
                                        else if (adapter.getItemCount() > 0) adapter.getItemCount() else 1
                                    }
                                adapter.notifyItemRangeChanged(start, itemCount, changesBundle)
                            }

                            runnable?.let { handler.postDelayed(it, 1000L) }
                        }

                        runnable?.let { handler.postDelayed(it, 3000L) }

                        // For a list loaded from the database, the loading state is shown and the
                        // activity's top progress bar stays hidden.
                        if (isFromDb) {
                            showLoadingDialog()
                            activity?.findViewById<View>(R.id.topProgressBar)?.visibility = View.INVISIBLE
                        }
                    }
                    !isFromDb -> {
                        showEmptyScreen()
                    }
                }

            widgetNewLiveSportsFilter?.show()

                // The tutorial is offered on every upload. The banner opens here only while no
                // tutorial view is showing.
                tutorialController?.showTutorial()

                if (tutorialController?.widgetTutorialView?.isShowing() != true) {
                    showBannerDialog()
                }
            }
    }

    /**
     * Logs the tap, then turns off broadcast-only mode and shows every video state before
     * re-sorting.
     */
    private fun showAllEvents() {
        hashMapOf<String, String>().apply { put("new_live_show_all_events", "count") }.also {
            NavigationDrawerActivity.getMFirebaseAnalytics()?.logTapContentEvent(it)
        }
        refreshBroadcastSettings()
    }

    private fun navigateToLineSports() {
        hashMapOf<String, String>().apply { put("new_live_go_to_line", "count") }.also {
            NavigationDrawerActivity.getMFirebaseAnalytics()?.logTapContentEvent(it)
        }
        findNavController().navigate(R.id.LINE_SPORTS_SCREEN)
    }

    private fun refreshBroadcastSettings() {
        WidgetNewLiveSettingsFilter.isOnlyBroadCastGlobalOption = false
        WidgetNewLiveSettingsFilter.filterVideoObject = LineFilterController.FilterVideoStates.STATE_ALL
        widgetNewLiveSportsFilter?.setIsCheckedSportFilter()
        presenter.sortEvents()
    }

    /**
     * Picks the message and button for three cases. In filter mode with broadcast-only on, the
     * button shows all events. In filter mode otherwise, it goes to line sports. In
     * scroll-to-sport mode, the empty-live text is shown with the same line button.
     */
    private fun showEmptyScreen() {
        rvBets?.apply {
            visibility = View.GONE
        }
        val tvInfoTitle = view?.findViewById<AppCompatTextView>(R.id.tvInfoTitle)
        when {
            !WidgetNewLiveSettingsFilter.isScrollToNextSportGlobalOption -> {
                when {
                    WidgetNewLiveSettingsFilter.isOnlyBroadCastGlobalOption -> {
                        tvInfoTitle?.text = getString(R.string.new_live_last_item_no_broadcasts)
                        btnInfo?.text = getString(R.string.new_live_last_item_show_all_events_btn_text)
                        btnInfo?.setOnClickListener {
                            showAllEvents()
                        }
                    }
                    else -> {
                        tvInfoTitle?.text = getString(R.string.new_live_last_item_empty_sport_item)
                        btnInfo?.text = getString(R.string.new_live_last_item_navigate_to_line_btn_text)
                        btnInfo?.setOnClickListener {
                            navigateToLineSports()
                        }
                    }
                }
            }
            else -> {
                tvInfoTitle?.text = getString(R.string.new_live_last_item_empty_live)
                btnInfo?.text = getString(R.string.new_live_last_item_navigate_to_line_btn_text)
                btnInfo?.setOnClickListener {
                    navigateToLineSports()
                }
            }
        }
        llInfoBlock?.animateShow()
        btnInfo?.animateShow()
    }

    private fun hideEmptyScreen() {
        btnInfo?.visibility = View.GONE
        llInfoBlock?.visibility = View.GONE
        rvBets?.animateShow()
    }

    /**
     * The network error is shown only when there is nothing to display; a failure with items
     * already listed is ignored. Reload hides the error and fetches again.
     */
    override fun viewUploadedFailed(error: Throwable) {
        if (adapter.isEmpty()) {
            (activity as NavigationDrawerActivity?)?.showNetworkError()
            (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener {
                (activity as NavigationDrawerActivity?)?.hideNetworkError()
                getData()
            }
        }
    }

    override fun onDestroy() {
        analyticsScreenOpenDurationManager = null
        super.onDestroy()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The balance widget is rebuilt on every menu prepare and bound to this fragment's
        // lifecycle.
        widgetNewBalanceMenuItemView =
            menu.initBalanceWidgetMenuItem(lifecycle, findNavController())

        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (this.sportId?.firstOrNull() == 'e') {
            return
        }

        this.menu = menu
        menu.clear()

        // The menu layout depends on login state and, for logged-in users, on the global balance
        // flag. After inflation, the fast bet icon reflects whether fast bet is enabled.
        if (LoginController.isAuthorized()) {
            if (FEATURE_FLAGS.FLAG_GLOBAL_BALANCE.isEnabled()) {
                inflater.inflate(R.menu.filter_live_events_auth_with_balance, menu)
            } else {
                inflater.inflate(R.menu.filter_live_events_auth, menu)
            }
        } else {
            inflater.inflate(R.menu.filter_new_live_events_not_authorized, menu)
        }

        super.onCreateOptionsMenu(menu, inflater)

        menu.findItem(R.id.menu_fast_bet)?.setIcon(if (FastBetController.isFastBetEnabled) R.drawable.ic_flash_checked else R.drawable.ic_flash_disable)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_search -> {
                findNavController().navigate(R.id.SEARCH_SCREEN)
            }
            R.id.menu_fast_bet -> {
                // A fast bet toggle is ignored while a bet is in progress. From disabled, it opens
                // the dialog, whose callback pulls the queued diffs. From enabled and idle, it
                // hides the panel and disables fast bet.
                if (FastBetController.isFastBetEnabled && FastBetController.isFastBetInProgress) {
                    return super.onOptionsItemSelected(item)
                }

                if (!FastBetController.isFastBetEnabled) {
                    FastBetController.openFastBetDialog(item, context, view as ViewGroup){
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

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    override fun getLoadingView(): ProgressBar? = null

    /**
     * With an empty adapter, the full-screen spinner replaces the list. Otherwise the list stays
     * visible and only the activity's top progress bar is shown.
     */
    override fun showLoadingDialog(message: String?) {
        activity?.runOnUiThread {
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

    override fun dismissLoadingDialog() {
        activity?.runOnUiThread {
            super<INewLiveBetEventsView>.dismissLoadingDialog()
            rvBets?.animateShow()
            activity?.findViewById<View>(R.id.topProgressBar)?.visibility = View.INVISIBLE
            progressBar?.visibility = View.GONE
        }
    }

    override fun hideBottomEvent() {
    }

    /**
     * Saves the scroll state that updateItemDataWithDiff restores. The offset is the first child's
     * top minus the top padding; for example, top 40 and padding 16 give 24.
     */
    override fun onDestroyView() {
        analyticsScreenOpenDurationManager?.onScreenDestroy()
        val layoutManager = rvBets?.layoutManager
        if (layoutManager != null && layoutManager is LinearLayoutManager) {
            lastFirstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            lastListCount = rvBets?.adapter?.itemCount ?: 0
            lastFirstVisibleItemOffset = rvBets?.getChildAt(0)?.let { it.top - (rvBets?.paddingTop ?: 0) } ?: 0
        }

        lastSelectedSportItemInFilter = WidgetNewLiveSportsFilter.checkedSport

        activity?.findViewById<View>(R.id.topProgressBar)?.visibility = View.INVISIBLE

        // Removes the refresh loop before the adapter and layout manager are detached. The
        // layoutManager field itself is kept and reattached in onViewCreated.
        handler.removeCallbacksAndMessages(null)

        presenter.onDestroyView()
        rvBets?.adapter = null
        rvBets?.layoutManager = null
        itemsExpanded.clear()
        binding = null
        mainAppBar = null
        newLiveLastItemDelegateListener = null
        widgetNewBalanceMenuItemView = null
        tutorialController?.onDestroyView()
        FastBetController.hide()
        super.onDestroyView()
    }

    override fun onBackNavigation(): Boolean? {
        return false
    }

    private fun pullDiffUtilQueue() {
        presenter.pullDiffUtilQueue()
    }

    /**
     * Does nothing without a context. The root view must be a ViewGroup.
     */
    private fun showBannerDialog() {
        val context = context ?: return
        bannerDialogManager.showBannerDialog(context, view as ViewGroup, findNavController())
    }

    companion object {
        private const val EXTRA_SPORT_ID = "sportId"
        private const val EXTRA_CHAMP_ID = "champId"

        private const val REMOVE_EVENT_TIME = 10000L
        /**
         * Ids are passed as strings and parsed to Long in onCreate. Values that do not parse are
         * ignored there.
         */
        fun getDataBundle(sportId: String?, champsId: String?): Bundle {
            val mBundle = Bundle()
            mBundle.putString(EXTRA_SPORT_ID, sportId)
            mBundle.putString(EXTRA_CHAMP_ID, champsId)
            return mBundle
        }
    }

}
