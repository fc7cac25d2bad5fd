/*
 * Shows the user's settled bets for one chosen day as an expandable list, with a date calendar, a
 * bet-type filter chip, swipe-to-refresh and a message panel for empty or failed results. Each
 * reload goes through getData, which picks the page and a yyyy-MM-dd day string and calls
 * presenter.getSummaryBets. The presenter answers through onItemsLoaded or onItemsLoadedFailed,
 * setBetsDate and the loading show/dismiss callbacks. itemsExpandedMap is shared by the top and
 * event row delegates, and currentNoDataInfoLayoutState is written by the result callbacks and
 * read when loading ends. The global SummaryFilterController filter is reset to all bets when the
 * view is created and when the fragment is destroyed.
 */
package com.norlenor.android.norlenor.ui.summaryBet2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.databinding.FragmentSummaryBets2Binding
import com.norlenor.android.norlenor.extention.MaterialLiveCalendar
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.extention.equalDate
import com.norlenor.android.norlenor.network.response.BetDate
import com.norlenor.android.norlenor.network.response.BetResponse
import com.norlenor.android.norlenor.network.response.LiveCalendarBetDate
import com.norlenor.android.norlenor.singletones.SummaryFilterController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.betHistory.BetHistoryDataProvider
import com.norlenor.android.norlenor.ui.betHistory.IChangeableStartPage
import com.norlenor.android.norlenor.ui.betHistory.IHidableAppBar
import com.norlenor.android.norlenor.ui.betHistory.MyBetsDataProvider
import com.norlenor.android.norlenor.ui.betHistory.NoDataInfoLayoutState
import com.norlenor.android.norlenor.ui.betHistory.delegate.MyBetsBottomDelegate
import com.norlenor.android.norlenor.ui.betHistory.delegate.MyBetsEventDelegate
import com.norlenor.android.norlenor.ui.betHistory.delegate.MyBetsTopDelegate
import com.norlenor.android.norlenor.ui.calendar.CalendarActionsDelegate
import com.norlenor.android.norlenor.ui.calendar.CalendarType
import com.norlenor.android.norlenor.ui.calendar.MyCalendar
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.summaryBet2.analytics.ISummaryBetAnalyticsManager
import com.norlenor.android.norlenor.ui.summaryBet2.filter.SummaryFilterActionProvider
import com.norlenor.android.norlenor.ui.summaryBet2.filter.SummaryFilterDialog
import com.norlenor.android.norlenor.ui.summaryBet2.mvp.ISummaryBet2FragmentPresenter
import com.norlenor.android.norlenor.ui.summaryBet2.mvp.ISummaryBet2FragmentView
import com.pelrora.new_ui_core_base_molecule.databinding.MyBetsFilterChipsLayoutBinding
import com.pelrora.new_ui_core_base_molecule.databinding.TextAndActionButtonLayoutBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import redesign.buttons.bDefaultChipButton.BDefaultChipButton
import redesign.buttons.bDefaultChipButton.ChipButtonState
import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton

/**
 * Fragment view of the summary-bets presenter; every view reference goes through the nullable
 * binding, so UI calls made outside the view's lifetime do nothing.
 */
class SummaryBet2Fragment : BaseFragment(), ISummaryBet2FragmentView {

    companion object {
        fun newInstance() = SummaryBet2Fragment()
    }

    /**
     * Set by the screen component in onAttach; if the activity offers no component, the first read
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var presenter: ISummaryBet2FragmentPresenter

    @Inject
    lateinit var analyticsManager: ISummaryBetAnalyticsManager

    /**
     * Non-null only between onCreateView and onDestroyView; every view getter below reads through
     * it.
     */
    private var binding: FragmentSummaryBets2Binding? = null
    private val rvBets: RecyclerView? get() = binding?.rvBets
    private val calendarView: MaterialLiveCalendar? get() = binding?.calendarView

    /**
     * sticky is a getter with no backing field, so reading it while the object is still being
     * built is allowed. This first adapter is replaced in onViewCreated, because onDestroyView
     * strips its delegates.
     */
    private var adapter = DelegationAdapter<Any>(sticky)

    private val sticky: Boolean get() = false

    /**
     * Makes setBetsDate build the calendar once per view, unless the dates come from the database;
     * onViewCreated resets it so a recreated view gets a fresh calendar.
     */
    private var isFillCalendar = false

    private val swipeToRefreshLayout: SwipeRefreshLayout? get() = binding?.swipeToRefreshLayout

    /**
     * Sent to the presenter as a string, so page 1 becomes "1".
     */
    private var page = 1

    /**
     * Maps a bet id to its expanded flag, and a missing key means collapsed. The same map instance
     * is handed to MyBetsEventDelegate, so a toggle made in the top delegate also changes how
     * event rows bind. Entries are never removed, so an id keeps its state across reloads.
     */
    private var itemsExpandedMap = hashMapOf<Long?, Boolean>()

    /**
     * Selection held before setBetsDate rebuilds the calendar, used to restore the chosen day.
     */
    private var lastSelectedDate: Calendar? = null
    /**
     * Stays null until the calendar is first built; an empty list keeps the calendar button from
     * opening the calendar.
     */
    private var lastCalendarData: List<BetDate>? = null
    private var isBetsUploadedAtLeastOneTime: Boolean = false

    private val filerChipLayout: MyBetsFilterChipsLayoutBinding? get() = binding?.filterChipsLayout
    private val outsideFilterAreaView: View? get() = binding?.outsideFilterAreaView

    /**
     * Separate binding made over the root of the included chip layout; cleared in onDestroyView.
     */
    private var filterChipLayoutBinding: MyBetsFilterChipsLayoutBinding? = null
    private val filterChipsLayout: LinearLayout? get() = filterChipLayoutBinding?.myBetsFilterChipsLayout
    private val btnBetFilter: BDefaultChipButton? get() = filterChipLayoutBinding?.btnBetFilter
    private val btnCalendar: BDefaultChipButton? get() = filterChipLayoutBinding?.btnCalendar
    private val noDataInfoLayoutBinding: TextAndActionButtonLayoutBinding? get() = binding?.noDataInfoLayout
    private val noDataInfoLayout: LinearLayout? get() = noDataInfoLayoutBinding?.root
    private val noDataInfoText: TextView? get() = noDataInfoLayoutBinding?.text
    private val noDataInfoButton: BPrimaryDefaultTextButton? get() = noDataInfoLayoutBinding?.button

    private var betHistoryDataProvider: BetHistoryDataProvider? = null

    /**
     * Zero-length duration used when showing the calendar, while hiding uses
     * hideCalendarAnimationDuration.
     */
    private var disableAnimationDuration: Long = 0

    /**
     * Uses the default locale and time zone to turn the calendar's selected day into the request's
     * date string.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * A new provider is built on each read, but only the lazy dialog reads it. Picking a filter
     * reloads the data and scrolls to the top, and the other callbacks relabel the chip, change
     * its state and log the chosen type.
     */
    private val summaryFilterActionProvider
        get() = SummaryFilterActionProvider(
            updateBetsCallback = {
                getData()
                // Скроллим список к "началу" после выбора другого аристра
                (rvBets?.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
            },
            updateFilterButtonTextCallback = {
                updateFilterButtonText()
            },
            changeFilterButtonStateCallback = { chipButtonState, onClickListener ->
                btnBetFilter?.setState(chipButtonState, onClickListener)
            },
            logSortApplyFilterToAnalyticsCallback = { filterType ->
                analyticsManager.logSortApplyBetTypeFilterEvent(filterType = filterType)
            }
        )

    private val hideCalendarAnimationDuration = 300L

    /**
     * Created on the first filter click and reused after that, so the same dialog instance is
     * shown every time.
     */
    private val summaryFilterDialog by lazy {
        SummaryFilterDialog().apply {
            setFilterActionProvider(summaryFilterActionProvider)
        }
    }
    private val myBetsFilterDialogTag = "myBetsFilterDialog"

    private var currentNoDataInfoLayoutState: NoDataInfoLayoutState = NoDataInfoLayoutState.HIDDEN

    /**
     * Injection runs before super.onAttach, so presenter and analyticsManager are set before any
     * later lifecycle call uses them.
     */
    override fun onAttach(context: Context) {
        (activity as? SummaryBet2ScreenComponentProvider)?.provideISummaryBet2ScreenComponent()?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentSummaryBets2Binding
            .inflate(inflater, container, false)

        // The included layout already has a binding; binding its root again gives the separate
        // filterChipLayoutBinding that the chip getters read.
        filerChipLayout?.let {
            filterChipLayoutBinding = MyBetsFilterChipsLayoutBinding.bind(it.root)
        }

        return binding?.root
    }

    /**
     * Order matters: a fresh adapter is attached and its delegates are registered before
     * presenter.attachView, so any items the presenter delivers can be bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = DelegationAdapter<Any>(sticky)
        rvBets?.adapter = adapter
        rvBets?.layoutManager = LinearLayoutManager(context)
        rvBets?.setHasFixedSize(true)
        fillAdapterDelegates()
        presenter.attachView(this)
        isFillCalendar = false
        // Restores the day kept from the previous view; the clone keeps the stored Calendar from
        // being changed through the view.
        selectedDate?.let { calendarView?.selectedDate = it.clone() as Calendar }

        super.onViewCreated(view, savedInstanceState)
        // Removing the item animator makes the range changes fired on expand or collapse redraw
        // rows without change animations.
        rvBets?.itemAnimator = null
        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener {
            presenter.detachView(this)
            adapter.clear()
            presenter.attachView(this)
           (activity as NavigationDrawerActivity?)?.hideNetworkError()
            getData()
        }

        // Reassigned here because onDestroyView nulls the field when the previous view is torn
        // down.
        onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
            refreshScreen()
        }

        swipeToRefreshLayout?.setOnRefreshListener(onRefreshListener)
        filterChipsLayout?.visibility = View.GONE
        // Global filter state starts at all bets, so the chip label set below matches it.
        SummaryFilterController.curFilterObject =
            SummaryFilterController.FilterSummaryStates.STATE_ALL
        btnBetFilter?.setState(ChipButtonState.DEFAULT_STATE_WITH_EXPAND_MORE_ICON)
        btnBetFilter?.text = context?.getTranslatableText(R.string.my_bets_filter_all_bets)
        btnCalendar?.setState(ChipButtonState.DEFAULT_STATE_WITH_EXPAND_MORE_ICON)
        btnCalendar?.text = context?.getTranslatableText(R.string.common_date)
        btnBetFilter?.setOnClickListener {
            // showNow commits at once. The visibility check stops a second show of the already
            // added dialog instance, which would fail. The calendar is closed first so the two
            // pickers never overlap.
            if (summaryFilterDialog.isVisible.not()) {
                hideCalendar()
                summaryFilterDialog.showNow(
                    parentFragmentManager,
                    myBetsFilterDialogTag
                )
            }
        }

        calendarView?.visibility = View.INVISIBLE
        btnCalendar?.setOnClickListener {
            // Opens only when hidden and when date data is either not loaded yet or not empty. For
            // example, if lastCalendarData is an empty list, a click goes to hideCalendar instead.
            if (calendarView?.visibility != View.VISIBLE
                && (lastCalendarData == null || lastCalendarData?.isNotEmpty() == true)
            ) {
                showCalendar()
            } else {
                hideCalendar()
            }
        }

        outsideFilterAreaView?.setOnClickListener {
            hideCalendar()
        }
        // The outside area catches taps only while the calendar is open; showCalendar turns this
        // on.
        outsideFilterAreaView?.isClickable = false
    }

    /**
     * Lets onStart do the first refresh. Once onStart has cleared the flag, each onResume calls
     * refreshScreen.
     */
    private var isNeedToRefreshSummaryInOnStart = true

    override fun onResume() {
        super.onResume()
        if (isNeedToRefreshSummaryInOnStart.not()) refreshScreen()
    }

    override fun onStart() {
        super.onStart()
        if (isNeedToRefreshSummaryInOnStart) {
            refreshScreen()
            isNeedToRefreshSummaryInOnStart = false
        }
    }

    /**
     * Resets the shared filter so the next screen that reads SummaryFilterController starts with
     * all bets.
     */
    override fun onDestroy() {
        SummaryFilterController.curFilterObject =
            SummaryFilterController.FilterSummaryStates.STATE_ALL
        super.onDestroy()
    }

    private var onRefreshListener: SwipeRefreshLayout.OnRefreshListener? =
        SwipeRefreshLayout.OnRefreshListener {
            refreshScreen()
        }

    /**
     * Detaches the presenter, empties the list and attaches again before fetching, so the new
     * request starts with this view attached and no old rows showing.
     */
    fun refreshScreen() {
        presenter.detachView(this)
        adapter.clear()
        presenter.attachView(this)
        getData()
    }

    /**
     * Uses the calendar's selected day if there is one, otherwise today. Today comes from TimeUtil
     * applied to the current UTC epoch seconds, formatted yyyy-MM-dd. The third argument is null,
     * so no completion callback is passed, unlike the calendar's own day requests.
     */
    override fun getData() {
        val dateFulfill = presenter::getSummaryBets

        val date = calendarView?.selectedDate?.time

        if (date == null) {
            val currentDate = TimeUtil.getZonedDateTime(ZonedDateTime.now(ZoneOffset.UTC).toEpochSecond())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            dateFulfill(page.toString(), currentDate, null)
        } else {
            calendarView?.let {
                dateFulfill(
                    page.toString(),
                    simpleDateFormat.format(it.selectedDate.time),
                    null
                )
            }
        }
    }

    /**
     * Null items count as an empty list. Bets with exactly one event are marked expanded before
     * the rows are bound. The panel is hidden when the list has items; when it is empty it shows
     * the filter message if the result was filtered, and the empty-bets message otherwise.
     */
    override fun onItemsLoaded(items: List<Any>?, isFiltered: Boolean?) {
        swipeToRefreshLayout?.isRefreshing = false
        val notNullItemsList = items ?: arrayListOf()
        adapter.clear()
        notNullItemsList.forEach {
            if (it is BetResponse && it.eventList.size == 1) {
                itemsExpandedMap[it.idBt] = true
            }
        }

        adapter.replaceAll(notNullItemsList)

        when {
            items != null && notNullItemsList.isNotEmpty() -> setNoDataInfoLayoutState(
                NoDataInfoLayoutState.HIDDEN
            )

            isFiltered == true -> setNoDataInfoLayoutState(NoDataInfoLayoutState.NO_EVENTS_WITH_FILTER)
            else -> setNoDataInfoLayoutState(NoDataInfoLayoutState.EMPTY_BETS)
        }

        (parentFragment as? IChangeableStartPage)?.let { parentFragment ->
            if (parentFragment.isCurrentBetsUploadedAndEmpty()) {
                if (adapter.itemCount > 0) {
                    parentFragment.changeStartPage()
                }
                parentFragment.setStartPageChangedOrNotNeedIt(true)
            }
        }

        // Together with the adapter contents, this answers isBetsUploadedAndNotEmpty.
        isBetsUploadedAtLeastOneTime = true
    }

    /**
     * The top delegate's first lambda toggles a bet and redraws its header plus listSize rows
     * after it. For example, a bet at position 4 with listSize 3 refreshes positions 4 to 7. The
     * second lambda reports the current flag. findNavController throws if the fragment is not
     * hosted by a NavHostFragment.
     */
    override fun fillAdapterDelegates() {
        adapter.manager.addDelegate(
            MyBetsBottomDelegate(
                { },
                { },
                true,
                { false },
                isSummaryPage = true,
                navController = findNavController()
            )
        )
        adapter.manager.addDelegate(
            MyBetsTopDelegate(
                { betResponse, _ ->
                    val position = adapter.adapterItems.indexOf(betResponse)
                    itemsExpandedMap[betResponse.idBt] =
                        !(itemsExpandedMap[betResponse.idBt] ?: false)
                    adapter.notifyItemRangeChanged(position, betResponse.listSize + 1, null)
                },
                { betResponse, _ ->
                    itemsExpandedMap[betResponse.idBt] ?: false
                },
                true
            )
        )
        adapter.manager.addDelegate(
            MyBetsEventDelegate(
                itemsExpandedMap, null, null, true
            )
        )
        adapter.manager.addDelegate(EmptyDelegate())
    }

    /**
     * Day the calendar had just after initialization; onViewCreated puts it back into a recreated
     * calendar view.
     */
    private var selectedDate: Calendar? = null

    /**
     * Saves the current selection before anything is rebuilt. The data provider is built on every
     * call, but it is only used when the calendar is built below.
     */
    override fun setBetsDate(date: List<BetDate>?, isFromDataBase: Boolean) {
        lastSelectedDate = calendarView?.selectedDate
        calendarView?.let { liveCalendar ->
            val myBetsDataProvider = MyBetsDataProvider(
                setCalendarButtonDefaultStateCallback = {
                    btnCalendar?.setState(ChipButtonState.DEFAULT_STATE_WITH_EXPAND_MORE_ICON)
                    btnCalendar?.text = context?.getTranslatableText(R.string.common_date)
                },
                setCalendarButtonActiveStateCallback = { text, onClickListener ->
                    btnCalendar?.setState(ChipButtonState.ACTIVE_STATE_WITH_CROSS_ICON, onClickListener)
                    btnCalendar?.text = text
                },
                isFilterOutsideViewClickableCallback = {
                    outsideFilterAreaView?.isClickable = it
                },
                sendChangeDateInfoToAnalyticsCallback = { analyticsManager.logSortApplyCalendarFilterEvent() },
                hideCalendarAnimationDuration = hideCalendarAnimationDuration
            )

            // The calendar is built only the first time per view, or whenever the dates come from
            // the database.
            if (!isFillCalendar || isFromDataBase) {
                val actionDelegate =
                    object : CalendarActionsDelegate() {
                        // Day picks from the calendar always request page "1" for that date and
                        // pass the calendar's completion callback through.
                        override fun getData(sportsId: String?, date: String, doAfterTerminate: (() -> Unit)?) {
                            presenter.getSummaryBets(
                                "1",
                                date,
                                doAfterTerminate
                            )
                        }
                    }
                // Each BetDate's count and day go into a LiveCalendarBetDate with the other fields
                // null, and a null date list gives a null list. Tapping a day clears the rows and
                // scrolls to the top before the new request's results arrive.
                val myCalendar = MyCalendar(
                    liveCalendar,
                    actionDelegate,
                    sportId = null,
                    type = CalendarType.SUMMARY_BET_CALENDAR,
                    calendarViewDate = date?.map { betDate ->
                        LiveCalendarBetDate(
                            betDate.cnt_bt,
                            betDate.dt,
                            null,
                            null,
                            null
                        )
                    },
                    clickDayCallback = {
                        adapter.clear()
                        (rvBets?.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
                    },
                    myBetsDataProvider = myBetsDataProvider
                )
                myCalendar.initialize()
                selectedDate = calendarView?.selectedDate

                // Today in the same zone that getData uses. Calendar months count from 0, so the
                // threeten month value, which runs from 1 to 12, is lowered by one. The
                // time-of-day fields keep their current values.
                val nowDate = Calendar.getInstance().apply {
                    val nowZonedDate =
                        TimeUtil.getZonedDateTime(ZonedDateTime.now(ZoneOffset.UTC).toEpochSecond())
                    set(nowZonedDate.year, nowZonedDate.month.value - 1, nowZonedDate.dayOfMonth)
                }

                // If the previous selection was today, the day the new calendar chose for itself
                // is kept. Otherwise the previous day is restored. With no previous selection,
                // nothing is set.
                if (lastSelectedDate != null && equalDate(lastSelectedDate!!, nowDate)) {
                    selectedDate?.let { myCalendar.setSelectedDay(it) }
                } else {
                    lastSelectedDate?.let { myCalendar.setSelectedDay(it) }
                }
                isFillCalendar = true
                // Stored only when the calendar is built; the calendar button reads it.
                lastCalendarData = date
            }
        }
    }

    /**
     * Returns no progress bar; loading is shown instead by hiding the list and chips in
     * showLoadingDialog.
     */
    override fun getLoadingView(): ProgressBar? = null

    override fun hideBottomEvent() {}

    /**
     * Stops the swipe spinner, hides the list and shows the error panel, whose button calls
     * refreshScreen.
     */
    override fun onItemsLoadedFailed() {
        swipeToRefreshLayout?.isRefreshing = false
        rvBets?.visibility = View.GONE
        setNoDataInfoLayoutState(NoDataInfoLayoutState.LOADING_ERROR)
    }

    /**
     * While loading, the chips, the panel and the list are hidden. Setting HIDDEN here also resets
     * the state that dismissLoadingDialog reads.
     */
    override fun showLoadingDialog(message: String?) {
        filterChipsLayout?.visibility = View.GONE
        betHistoryDataProvider?.isAnimationEnabled(true)
        setNoDataInfoLayoutState(NoDataInfoLayoutState.HIDDEN)
        rvBets?.visibility = View.GONE
    }

    /**
     * The app bar stays hidden after a loading error. The chips come back only when there are rows
     * or when a filter left nothing, so the user can change the filter. The decision uses whatever
     * state was set last before this call.
     */
    override fun dismissLoadingDialog() {
        betHistoryDataProvider?.isAnimationEnabled(false)
        (parentFragment as? IHidableAppBar)?.also {
            if (currentNoDataInfoLayoutState != NoDataInfoLayoutState.LOADING_ERROR) {
                it.showAppBar()
            }
        }

        when (currentNoDataInfoLayoutState) {
            NoDataInfoLayoutState.HIDDEN, NoDataInfoLayoutState.NO_EVENTS_WITH_FILTER ->
                filterChipsLayout?.visibility = View.VISIBLE

            else -> filterChipsLayout?.visibility = View.GONE
        }

        rvBets?.visibility = View.VISIBLE
    }

    /**
     * Returns null, adding no back handling of its own.
     */
    override fun onBackNavigation(): Boolean? {
        return null
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    /**
     * Listeners, the calendar and the presenter's view resources are released first, and the
     * binding last, so the getters above still reach views during teardown. Delegates are cleared
     * because onViewCreated registers them again on a new adapter.
     */
    override fun onDestroyView() {

        (activity as NavigationDrawerActivity?)?.removeReloadNetworkErrorListener()
        swipeToRefreshLayout?.setOnRefreshListener(null)
        onRefreshListener = null
        calendarView?.destroy()
        presenter.onDestroyView()
        filterChipLayoutBinding = null
        adapter.manager.clearDelegates()
        adapter.clear()
        binding = null
        super.onDestroyView()
    }

    /**
     * False before the first load result, even if the list had rows some other way.
     */
    override fun isBetsUploadedAndNotEmpty(): Boolean = isBetsUploadedAtLeastOneTime && adapter.isEmpty().not()

    fun setBetHistoryDataProvider(provider: BetHistoryDataProvider) {
        betHistoryDataProvider = provider
    }

    /**
     * A chip already showing a chosen date (cross icon) keeps that state; otherwise it goes back
     * to the expand-more icon. The calendar collapses, then fades out, and the outside area stops
     * catching taps.
     */
    fun hideCalendar() {
        if (btnCalendar?.state != ChipButtonState.ACTIVE_STATE_WITH_CROSS_ICON) {
            btnCalendar?.setState(ChipButtonState.DEFAULT_STATE_WITH_EXPAND_MORE_ICON)
        }
        calendarView?.collapseCalendar(true)
        calendarView?.animateHide(hideCalendarAnimationDuration)
        outsideFilterAreaView?.isClickable = false
    }

    /**
     * Covers all four states of the shared filter, so the label always follows
     * SummaryFilterController.curFilterObject.
     */
    private fun updateFilterButtonText() {
        btnBetFilter?.text = (
            when (SummaryFilterController.curFilterObject) {
                SummaryFilterController.FilterSummaryStates.STATE_ALL ->
                    context?.getTranslatableText(R.string.my_bets_filter_all_bets)

                SummaryFilterController.FilterSummaryStates.STATE_WIN ->
                    context?.getTranslatableText(R.string.summary_filter_win)

                SummaryFilterController.FilterSummaryStates.STATE_LOSE ->
                    context?.getTranslatableText(R.string.summary_filter_lose)

                SummaryFilterController.FilterSummaryStates.STATE_CANCEL ->
                    context?.getTranslatableText(R.string.interactive_bet_filter_cancel)
            }
        )
    }

    /**
     * Makes the outside area clickable first, so a tap beside the calendar closes it. The chip
     * switches to expand-less unless a date is already chosen.
     */
    private fun showCalendar() {
        outsideFilterAreaView?.isClickable = true
        if (btnCalendar?.state != ChipButtonState.ACTIVE_STATE_WITH_CROSS_ICON) {
            btnCalendar?.setState(ChipButtonState.DEFAULT_STATE_WITH_EXPAND_LESS_ICON)
        }
        calendarView?.animateShow(disableAnimationDuration)
        calendarView?.collapseCalendar(false, true)
    }

    /**
     * Records the state for dismissLoadingDialog and puts the matching text and button action in
     * place. The filter-empty state hides the button, because nothing there needs an action.
     */
    private fun setNoDataInfoLayoutState(state: NoDataInfoLayoutState) {
        when (state) {
            NoDataInfoLayoutState.HIDDEN -> {
                currentNoDataInfoLayoutState = NoDataInfoLayoutState.HIDDEN
                noDataInfoLayout?.visibility = View.GONE
            }

            NoDataInfoLayoutState.EMPTY_BETS -> {
                currentNoDataInfoLayoutState = NoDataInfoLayoutState.EMPTY_BETS
                noDataInfoText?.text = getTranslatableText(R.string.my_bets_empty_summary_bets)
                noDataInfoButton?.text = getTranslatableText(R.string.common_go_to_live)
                noDataInfoButton?.setOnClickListener(goToLiveButtonOnClickListener)
                noDataInfoButton?.visibility = View.VISIBLE
                noDataInfoLayout?.visibility = View.VISIBLE
            }

            NoDataInfoLayoutState.LOADING_ERROR -> {
                currentNoDataInfoLayoutState = NoDataInfoLayoutState.LOADING_ERROR
                noDataInfoText?.text = getTranslatableText(R.string.common_error_message)
                noDataInfoButton?.text = getTranslatableText(R.string.common_retry)
                noDataInfoButton?.setOnClickListener(retryLoadingBetsButtonOnClickListener)
                noDataInfoButton?.visibility = View.VISIBLE
                noDataInfoLayout?.visibility = View.VISIBLE
            }

            NoDataInfoLayoutState.NO_EVENTS_WITH_FILTER -> {
                currentNoDataInfoLayoutState = NoDataInfoLayoutState.NO_EVENTS_WITH_FILTER
                noDataInfoText?.text =
                    getTranslatableText(R.string.my_bets_no_events_with_filter)
                noDataInfoButton?.visibility = View.GONE
                noDataInfoLayout?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both listeners are built once and swapped onto the shared panel button depending on the
     * state.
     */
    private val goToLiveButtonOnClickListener =
        View.OnClickListener { presenter.navigateToLive() }

    private val retryLoadingBetsButtonOnClickListener =
        View.OnClickListener { refreshScreen() }

}
