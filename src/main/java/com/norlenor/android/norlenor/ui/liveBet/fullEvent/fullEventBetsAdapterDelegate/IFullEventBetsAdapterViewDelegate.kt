/*
 * Drives the bets screen of a live event: it binds the views, reacts to changes in the event's
 * status, runs a countdown before leaving the screen when the event is empty or over, and feeds
 * filtered bet lists into a DelegationAdapter. onViewCreated first resets state through
 * initializeContainers, then finds the views and attaches the adapter and a layout manager from
 * the subclass. Presenter callbacks then drive the screen: itemsIsUploaded or itemUpdatedElem map
 * items into fullEvents, pass them to the filter through openFilter, and ask the presenter to
 * filter through showEvents. The result comes back in itemsFilteredWithDiff, which updates the
 * adapter and calls presenter.continueUpdating. isHide, currentEventStatus and the single
 * timerRunnable are shared across these callbacks and decide which views are visible.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventBetsAdapterDelegate

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.mvp.MvpSettingsProvider
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.mapping.getMapItems
import com.norlenor.android.norlenor.network.EventStatus.EVENT_STATUS_ACTIVE
import com.norlenor.android.norlenor.network.EventStatus.EVENT_STATUS_BREAK
import com.norlenor.android.norlenor.network.EventStatus.EVENT_STATUS_FINAL
import com.norlenor.android.norlenor.network.EventStatus.EVENT_STATUS_PAUSED
import com.norlenor.android.norlenor.network.EventStatus.EVENT_STATUS_STOPPED
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import com.norlenor.android.norlenor.singletones.fastBet.LiteBasket
import com.norlenor.android.norlenor.ui.adapterDelegates.LiveBetFilterItem
import com.norlenor.android.norlenor.ui.filter.FilterFullEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventBetsAdapterDelegate.delegates.LiveResultDelegate
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventViewDelegate
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsPresenter
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * Subclasses supply the bet and title adapter delegates, the item decorations and the layout
 * manager. curItem is a function, so every call reads the event that is current at that moment
 * rather than one captured at construction.
 */
abstract class IFullEventBetsAdapterViewDelegate(
    val presenter: ILiveBetFullEventsPresenter,
    val curItem: () -> LineResultsEventsDataObject?,
    val filter: FilterFullEvent?,
    val searchTextDelivery: SearchTextDelivery?,
    val isNeedExtItem: Boolean
) : ILiveBetFullEventViewDelegate {

    /**
     * Replaced by initializeContainers, which onViewCreated runs before it attaches the adapter to
     * rvBets, so the RecyclerView always gets the fresh instance.
     */
    var adapter = DelegationAdapter<Any>()
    protected var handler = Handler()
    /**
     * The mapped, unfiltered items that showEvents and openFilter pass on to the presenter and the
     * filter.
     */
    var fullEvents: List<Any> = ArrayList()
        protected set
    protected var rvBets: RecyclerView? = null
    protected var etSearch: EditText? = null
    protected var layoutManager: RecyclerView.LayoutManager? = null
    protected var tvEventInfo: TextView? = null
    protected var appBarLayout: AppBarLayout? = null
    protected var collapsingToolbar: CollapsingToolbarLayout? = null
    protected var swipeRefreshLayout: SwipeRefreshLayout? = null
    protected var filterLayout: View? = null
    protected var cardView: View?=null
    protected var tvSelectedTemplatesInfoShowAll: AppCompatTextView? = null
    /**
     * Start value for the next countdown. It is set to the short value when a countdown reaches
     * zero while the screen lacks focus, and cleared on every tick that counts down, so it applies
     * to one countdown only; null means the long start value.
     */
    private var secondsOnTimerWhenReturnOnScreen: Int? = null
    protected var llFilterNoItemsInfo: LinearLayoutCompat? = null
    protected var isHide = false
    /**
     * Maps each visual group id to the template ids that use it. openFilter adds to it on every
     * call, and initializeContainers does not reset it.
     */
    private var filterVisualGroupMap = HashMap<Long, HashSet<String>>()
    /**
     * Passed to presenter.filterElem on each filtering request and replaced with an empty map by
     * initializeContainers.
     */
    var removedItems = HashMap<String, Boolean>()
        protected set
    /**
     * Makes fillBetsAdapterDelegates run once per view creation, on the first eventUploaded;
     * initializeContainers sets it back to true.
     */
    protected var betsDelegatesWereNotAdded = true
    protected var timerRunnable: Runnable? = null
    /**
     * Starts as paused. Only the ACTIVE value lets itemsFilteredWithDiff change which views are
     * shown.
     */
    private var currentEventStatus: Int? = EVENT_STATUS_PAUSED.id

    abstract fun fillBetsAdapterDelegates(item: LineResultsEventsDataObject)
    abstract fun fillBetsTitleAdapterDelegates(swipeToRefreshLayout: SwipeRefreshLayout?)
    abstract fun getDecoratorList(): List<RecyclerView.ItemDecoration>?
    abstract fun fillLayoutManager(): RecyclerView.LayoutManager

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        rootView: View?
    ) {
    }

    /**
     * The order matters: initializeContainers must build the new adapter before the adapter is
     * attached below. The LinearLayoutManager made there is then replaced by fillLayoutManager.
     */
    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        initializeContainers(view)
        rvBets = view?.findViewById(R.id.rvBets)
        etSearch = view?.findViewById(R.id.etSearch)
        tvEventInfo = view?.findViewById(R.id.tvEventInfo)
        appBarLayout = view?.findViewById(R.id.appBarLayout)
        collapsingToolbar = view?.findViewById(R.id.collapsingToolbar)
        cardView = view?.findViewById(R.id.cardView)
        swipeRefreshLayout = view?.findViewById(R.id.swipeToRefreshLayout)
        filterLayout = view?.findViewById(R.id.includeFilterBets)
        tvSelectedTemplatesInfoShowAll = view?.findViewById(R.id.tvSelectedTemplatesInfoShowAll)
        llFilterNoItemsInfo = view?.findViewById(R.id.includeFilterSelectFavouriteTemplatesInfo)
        // "Show all" hides the no-items info and sets the filter's check list to one item with id
        // -1, so it no longer matches the -2 case in itemsFilteredWithDiff. It then filters again.
        tvSelectedTemplatesInfoShowAll?.setOnClickListener {
            llFilterNoItemsInfo?.setVisibility(View.GONE)
            filter?.fillCheckFilterList(
                LiveBetFilterItem(
                    -1L,
                    null,
                    ArrayList()
                )
            )
            showEvents()
        }
        rvBets?.adapter = adapter
        layoutManager = fillLayoutManager()
        rvBets?.layoutManager = layoutManager
        getDecoratorList()?.forEach {
            rvBets?.addItemDecoration(it)
        }
        // With no item animator, the diff updates dispatched in itemsFilteredWithDiff apply
        // without change animations.
        rvBets?.itemAnimator = null
    }

    override fun itemUpdated(index: Int) {
    }

    override fun emptyEventUploaded() {
        emptyEventUploaded(MvpSettingsProvider.provideActivity() as Activity?)
    }

    /**
     * Hides the bet list and starts a countdown only if none is running, so repeated status
     * updates do not stack timers. Swipe-to-refresh is turned off either way.
     */
    override fun emptyEventUploaded(activity: Activity?) {
        rvBets?.setVisibility(View.GONE)
        filterLayout?.setVisibility(View.GONE)
        cardView?.setVisibility(View.GONE)
        if (timerRunnable == null) {
            // Counts down once per second; at zero leaves the screen if it still has focus
            var time = secondsOnTimerWhenReturnOnScreen ?: SECONDS_OF_TIMER_WHEN_START_EMPTY_EVENT
            timerRunnable = Runnable {
                // Trace with a start value of 30: the label first shows 30, and each later tick
                // shows 29 and so on down to 0. The 31st tick sees 0 and exits, about 31 seconds
                // after the start.
                if (time == 0) {
                    if (rvBets?.hasWindowFocus() == true) {
                        activity?.onBackPressed()
                    } else {
                        // When the screen is not focused, it does not leave; it stores the short
                        // start value and clears the runnable, so the next emptyEventUploaded
                        // starts a fresh 3-second countdown.
                        secondsOnTimerWhenReturnOnScreen = SECONDS_OF_TIMER_WHEN_RETURN_ON_EVENT
                        timerRunnable?.let {
                            handler.removeCallbacks(it)
                        }
                        timerRunnable = null
                    }
                } else {
                    secondsOnTimerWhenReturnOnScreen = null
                    tvEventInfo?.setVisibility(View.VISIBLE)
                    tvEventInfo?.setText(tvEventInfo?.context?.getString(R.string.event_status_final_timer,
                        (--time).toString())
                    )
                    timerRunnable?.let {
                        handler.postDelayed(it, 1000)
                    }
                }
            }
            timerRunnable?.let {
                handler.postDelayed(it, 1000)
            }
            appBarLayout?.setVisibility(View.VISIBLE)
            tvEventInfo?.setVisibility(View.VISIBLE)
            tvEventInfo?.setText(tvEventInfo?.context?.getString(R.string.event_status_final_timer, time.toString()))
        }
        swipeRefreshLayout?.setEnabled(false)
    }

    /**
     * Does nothing until rvBets has a context. The bet delegates are added before the isHide
     * check, so a hidden view still gets its delegates on the first update.
     */
    override fun eventUploaded(item: LineResultsEventsDataObject) {
        rvBets?.context?: return
        if (betsDelegatesWereNotAdded) {
            betsDelegatesWereNotAdded = false
            fillBetsAdapterDelegates(item)
        }
        if (isHide) {
            return
        }
        // Status value 15 or a stopped or final status number turns off the confirm button in the
        // fast-bet dialog.
        if (item.eventStatus == 15 ||
            item.statusNumber == EVENT_STATUS_STOPPED.id ||
            item.statusNumber == EVENT_STATUS_FINAL.id
        ) {
            FastBetController.disableDialogConfirmButton?.invoke()
        }
        // A status of 15 is treated as final whatever the status number is. The final label is
        // written only when no countdown runs, so it never overwrites the timer text.
        if (item.status == 15) {
            currentEventStatus = EVENT_STATUS_FINAL.id
            tvEventInfo?.setVisibility(View.VISIBLE)
            if (timerRunnable == null) {
                tvEventInfo?.setText(getString(EVENT_STATUS_FINAL.tagRes))
            }
            rvBets?.setVisibility(View.GONE)
            filterLayout?.setVisibility(View.GONE)
            cardView?.setVisibility(View.GONE)
        } else {
            currentEventStatus = item.statusNumber
            when (item.statusNumber) {
                EVENT_STATUS_PAUSED.id -> {
                    tvEventInfo?.setVisibility(View.VISIBLE)
                    tvEventInfo?.setText(getString(EVENT_STATUS_PAUSED.tagRes))
                    appBarLayout?.setExpanded(true)
                    rvBets?.setVisibility(View.GONE)
                    filterLayout?.setVisibility(View.GONE)
                    cardView?.setVisibility(View.GONE)
                    llFilterNoItemsInfo?.setVisibility(View.GONE)
                }
                EVENT_STATUS_BREAK.id -> {
                    tvEventInfo?.setVisibility(View.VISIBLE)
                    tvEventInfo?.setText(getString(EVENT_STATUS_BREAK.tagRes))
                    appBarLayout?.setExpanded(true)
                    rvBets?.setVisibility(View.GONE)
                    filterLayout?.setVisibility(View.GONE)
                    cardView?.setVisibility(View.GONE)
                    llFilterNoItemsInfo?.setVisibility(View.GONE)
                }
                // The label is set before emptyEventUploaded runs. If that call starts a
                // countdown, the timer text replaces the label at once.
                EVENT_STATUS_FINAL.id -> {
                    tvEventInfo?.setVisibility(View.VISIBLE)
                    if (timerRunnable == null) {
                        tvEventInfo?.setText(getString(EVENT_STATUS_FINAL.tagRes))
                    }
                    appBarLayout?.setExpanded(true)
                    emptyEventUploaded()
                    rvBets?.setVisibility(View.GONE)
                    filterLayout?.setVisibility(View.GONE)
                    cardView?.setVisibility(View.GONE)
                    llFilterNoItemsInfo?.setVisibility(View.GONE)
                }
                // Same handling as FINAL. Through the no-argument emptyEventUploaded, the activity
                // for a later back press comes from MvpSettingsProvider.
                EVENT_STATUS_STOPPED.id -> {
                    tvEventInfo?.setVisibility(View.VISIBLE)
                    if (timerRunnable == null) {
                        tvEventInfo?.setText(getString(EVENT_STATUS_STOPPED.tagRes))
                    }
                    appBarLayout?.setExpanded(true)
                    emptyEventUploaded()
                    rvBets?.setVisibility(View.GONE)
                    filterLayout?.setVisibility(View.GONE)
                    cardView?.setVisibility(View.GONE)
                    llFilterNoItemsInfo?.setVisibility(View.GONE)
                }
                // Only the list and filter bar are shown here. The card and the info label are
                // left for the filtering callbacks to set once items arrive.
                EVENT_STATUS_ACTIVE.id -> {
                    if (!isHide) {
                        rvBets?.setVisibility(View.VISIBLE)
                        filterLayout?.setVisibility(View.VISIBLE)
                    }
                }
            }
        }
    }

    /**
     * Returns null when tvEventInfo or its context is not available.
     */
    fun getString(id: Int) = tvEventInfo?.context?.getString(id)

    override fun itemUpdatedElem(item: Any, newItems: ArrayList<FullBetDataClass>) {
    }

    override fun itemsIsUploaded(items: List<Any>) {
        fullEvents = getMapItems(items, isNeedExtItem)
        openFilter()
        showEvents()
    }

    /**
     * The mapping runs on the calling thread, and the filter and presenter work is posted to the
     * UI thread. With a null activity, fullEvents is still replaced but nothing is refiltered.
     */
    fun itemUpdatedElem(item: Any, newItems: ArrayList<FullBetDataClass>, activity: Activity?) {
        fullEvents = getMapItems(newItems, isNeedExtItem)
        activity?.runOnUiThread {
            openFilter()
            showEvents()
        }
    }

    /**
     * Asks for filtering only while the current event is active and the search field is bound. It
     * uses the search text, removedItems, and a fresh FilterFullEvent when there is no filter.
     */
    fun showEvents() {
        if (curItem()?.statusNumber == EVENT_STATUS_ACTIVE.id)
           etSearch?.let { presenter.filterElem(
               fullEvents,
               filter
                   ?: FilterFullEvent.newInstance(),
               removedItems,
               it.text.toString(),
               0
           ) }
    }

    /**
     * Stops any countdown first. With non-empty extended results, it shows them in the list in
     * place of bets, fixes the collapsing toolbar in place by clearing its scroll flags, and drops
     * every pending callback on the handler. Without them, it falls back to the empty-event
     * countdown.
     */
    override fun eventResultUploaded(resultItem: LineResultsEventsDataObject) {
        timerRunnable?.let {
            handler.removeCallbacks(it)
        }
        timerRunnable = null
        if (resultItem.resultExt != null && resultItem.resultExt?.isEmpty() == false) {
            rvBets?.setVisibility(View.VISIBLE)
            filterLayout?.setVisibility(View.GONE)
            cardView?.setVisibility(View.GONE)
            tvEventInfo?.setVisibility(View.GONE)
            appBarLayout?.setExpanded(true)
            collapsingToolbar?.apply {
                val params = layoutParams as AppBarLayout.LayoutParams
                params.scrollFlags = 0
                layoutParams = params
            }
            adapter.manager.addDelegate(LiveResultDelegate())
            adapter.replaceAll(resultItem.resultExt ?: emptyList())
            handler.removeCallbacksAndMessages(null)
        } else {
            emptyEventUploaded()
        }
    }

    /**
     * An empty result with an empty search shows the paused label. An empty result with search
     * text shows the no-bets label and keeps the card visible so the search can be changed.
     */
    override fun itemsFiltered(items: List<Any>) {
        if (items.isEmpty()) {
            if (etSearch?.text == null || etSearch?.text?.isEmpty() == true) {
                tvEventInfo?.setVisibility(View.VISIBLE)
                tvEventInfo?.setText(getString(EVENT_STATUS_PAUSED.tagRes))
                cardView?.setVisibility(View.GONE)
            } else {
                tvEventInfo?.setVisibility(View.VISIBLE)
                tvEventInfo?.setText(getString(R.string.fragment_live_event_filter_not_bets))
                cardView?.setVisibility(View.VISIBLE)
            }
        } else {
            if (!isHide) {
                rvBets?.setVisibility(View.VISIBLE)
                cardView?.setVisibility(View.VISIBLE)
            }
            FastBetController.update(items)
            LiteBasket.update(items)
            tvEventInfo?.setVisibility(View.GONE)
        }
    }

    /**
     * The old item count is read before the update. With no old items, the whole list is
     * refreshed. Otherwise the last old row is refreshed before the diff is applied: with 5 old
     * items, row 4 is refreshed.
     */
    override fun itemsFilteredWithDiff(diffResult: DiffUtil.DiffResult, items: List<Any>) {
        val itemCount = adapter.itemCount
        adapter.updateAdapterItems(items)
        if (itemCount == 0) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemRangeChanged(itemCount - 1, 1)
            diffResult.dispatchUpdatesTo(adapter)
        }
        if (items.isNotEmpty()) {
            FastBetController.update(items)
            LiteBasket.update(items)
        }
        llFilterNoItemsInfo?.setVisibility(View.GONE)
        // Every path through this method calls presenter.continueUpdating exactly once, either in
        // the early return or at the end.
        if (currentEventStatus == EVENT_STATUS_ACTIVE.id) {
            if (items.isEmpty()) {
                if (etSearch?.text == null || etSearch?.text?.isEmpty() == true) {
                    // A first check-list id of -2 with an empty result shows the
                    // favourite-templates info in place of the paused label.
                    if (filter?.checkFilterList?.firstOrNull()?.id == -2L) {
                        llFilterNoItemsInfo?.setVisibility(View.VISIBLE)
                        cardView?.setVisibility(View.VISIBLE)
                        presenter.continueUpdating()
                        return
                    } else {
                        tvEventInfo?.setVisibility(View.VISIBLE)
                        tvEventInfo?.setText(getString(EVENT_STATUS_PAUSED.tagRes))
                        cardView?.setVisibility(View.GONE)
                    }
                } else {
                    tvEventInfo?.setVisibility(View.VISIBLE)
                    tvEventInfo?.setText(getString(R.string.fragment_live_event_filter_not_bets))
                    cardView?.setVisibility(View.VISIBLE)
                }
            } else {
                if (!isHide) {
                    rvBets?.setVisibility(View.VISIBLE)
                    filterLayout?.setVisibility(View.VISIBLE)
                    cardView?.setVisibility(View.VISIBLE)
                }
                tvEventInfo?.setVisibility(View.GONE)
            }
        }
        presenter.continueUpdating()
    }

    override fun itemsUploadedFailed() {
    }

    /**
     * For every FullBetDataClass, each visual group of its template gets that template id. The
     * filter then receives the whole group map and a copy of fullEvents and is shown.
     */
    private fun openFilter() {
        fullEvents.forEach { event ->
            if (event is FullBetDataClass) {
                (TemplatesController.templates[event.templateId]?.visualGroups?.groups ?: emptyList()).forEach {
                    if (filterVisualGroupMap[it] == null) {
                        filterVisualGroupMap[it] = hashSetOf(event.templateId!!)
                    } else {
                        filterVisualGroupMap[it]?.add(event.templateId!!)
                    }
                }
            }
        }

        filter?.filterVisualGroupMap = filterVisualGroupMap
        filter?.fullEvents?.clear()
        filter?.fullEvents?.addAll(fullEvents)
        filter?.show()
    }

    /**
     * Hides the list, the filter bar and the card. The loading indicator itself is not shown here.
     */
    fun showLoadingDialog(message: String?) {
        rvBets?.setVisibility(View.GONE)
        filterLayout?.setVisibility(View.GONE)
        cardView?.setVisibility(View.GONE)
    }

    /**
     * Detaches the adapter and layout manager from rvBets and hides the fast-bet UI.
     */
    fun onDestroyView() {
        filter?.onDestroyView()
        rvBets?.adapter = null
        rvBets?.layoutManager = null
        layoutManager = null
        FastBetController.hide()
    }

    /**
     * The swipe layout is looked up here directly because onViewCreated assigns the
     * swipeRefreshLayout field only after this call.
     */
    override fun initializeContainers(view: View?) {
        fullEvents = ArrayList()
        adapter = DelegationAdapter()
        removedItems = HashMap()
        fillBetsTitleAdapterDelegates(view?.findViewById(R.id.swipeToRefreshLayout))
        betsDelegatesWereNotAdded = true
        layoutManager = LinearLayoutManager(view?.context)
    }

    /**
     * Replays the current event through eventUploaded so the visibility matches its status again.
     */
    override fun show() {
        isHide = false
        curItem()?.let { eventUploaded(it) }
    }

    override fun moveToCenter() {
        TODO("not implemented")
    }

    override fun moveToTop() {
        TODO("not implemented")
    }

    override fun hideTitle() {
        TODO("not implemented")
    }

    /**
     * While isHide is set, eventUploaded returns early and the filtering callbacks do not show the
     * list or the card.
     */
    override fun hide() {
        isHide = true
        tvEventInfo?.setVisibility(View.GONE)
        rvBets?.setVisibility(View.GONE)
        filterLayout?.setVisibility(View.GONE)
        cardView?.setVisibility(View.GONE)
    }

    val isEmpty: Boolean
        get() = adapter.isEmpty()

    companion object {
        // The start value for a first countdown, and the shorter one used after a countdown
        // reached zero off-screen.
        private const val SECONDS_OF_TIMER_WHEN_START_EMPTY_EVENT = 30
        private const val SECONDS_OF_TIMER_WHEN_RETURN_ON_EVENT = 3
    }
}
