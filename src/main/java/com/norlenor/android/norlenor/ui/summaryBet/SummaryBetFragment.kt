/*
 * Shows one day's bets in a list, with a calendar above it that marks the days that have bets.
 * Each refresh detaches and reattaches the presenter, clears the adapter and calls getData, which
 * asks for summary bets for the chosen calendar day, or for today if no day is chosen. Results
 * arrive in onItemsLoaded, which fills the list, and in setBetsDate, which builds the calendar
 * once per view. Delegates share itemsExpandedMap, keyed by bet id, to know which bets are
 * expanded. selectedDate survives a rebuilt view only while the filter is open.
 */
package com.norlenor.android.norlenor.ui.summaryBet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.dataClasses.MOSCOW_OFFSET_POSITION
import com.norlenor.android.norlenor.dataClasses.getTimeZoneViewNames
import com.norlenor.android.norlenor.databinding.FragmentSummaryBetsBinding
import com.norlenor.android.norlenor.extention.MaterialLiveCalendar
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.network.response.BetDate
import com.norlenor.android.norlenor.network.response.BetResponse
import com.norlenor.android.norlenor.network.response.LiveCalendarBetDate
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.SummaryFilterController
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.betHistory.BetHistoryFragment
import com.norlenor.android.norlenor.ui.calendar.CalendarActionsDelegate
import com.norlenor.android.norlenor.ui.calendar.CalendarType
import com.norlenor.android.norlenor.ui.calendar.MyCalendar
import com.norlenor.android.norlenor.ui.currentBet.CurrentBetDecorator
import com.norlenor.android.norlenor.ui.currentBet.delegate.CurrentBetDelegate
import com.norlenor.android.norlenor.ui.currentBet.delegate.CurrentBetTopDelegate
import com.norlenor.android.norlenor.ui.currentBet.delegate.TotalCurrentBetDelegate
import com.norlenor.android.norlenor.ui.filter.FilterSummaryFragment
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.line.LineDecorator
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.summaryBet.delegate.SummaryBetEventDelegate
import com.norlenor.android.norlenor.ui.summaryBet.mvp.ISummaryBetFragmentPresenter
import com.norlenor.android.norlenor.ui.summaryBet.mvp.ISummaryBetFragmentView
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Calendar

class SummaryBetFragment: BaseFragment(), ISummaryBetFragmentView {

    /**
     * The component is built with the fragment, and the presenter comes from it, so both live as
     * long as the fragment rather than its view.
     */
    private var screenComponent: ISummaryBetScreenComponent = DaggerISummaryBetScreenComponent.builder().build()
    override var presenter: ISummaryBetFragmentPresenter = screenComponent.presenter
    override var isNeedBackNavigationIcon: Boolean = true
    private var binding: FragmentSummaryBetsBinding? = null
    private var adapter: DelegationAdapter<Any> = DelegationAdapter(isSticky())
    private var marginDecorator: RecyclerView.ItemDecoration = LineDecorator()
    private val isHideItems = hashMapOf<Long, Boolean>()
    /**
     * Sent as a string in every request; nothing in this class changes it from 1.
     */
    private var page = 1
    private var pageCount = 1
    /**
     * Ensures MyCalendar is built only once per view; it is reset in onViewCreated so a new view
     * gets its own calendar.
     */
    private var isFillCalendar = false
    /**
     * A missing key means collapsed. SummaryBetEventDelegate holds this same map, so a toggle from
     * a header callback is seen by the event rows.
     */
    private var itemsExpandedMap = hashMapOf<Long?, Boolean>()
    private var sportId : String?= null
    /**
     * Holds the day across view rebuilds and is given back to the calendar as a clone, so later
     * calendar changes don't alter the stored value.
     */
    var selectedDate: Calendar? = null
    private var menu: Menu? = null
    var isFilter = false
    /**
     * Turns the calendar's day into the yyyy-MM-dd string the request takes, using the device's
     * default time zone.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    companion object {
        fun newInstance(): SummaryBetFragment {
            return SummaryBetFragment()
        }
        // A single filter instance held in the companion, so every instance of this fragment
        // shares it.
        val filter: IFilterFragment = FilterSummaryFragment()
    }

    /**
     * These getters read through binding, so after onDestroyView they return null and the
     * null-safe calls become no-ops.
     */
    private val rvBets get() = binding?.rvBets
    private val calendarView get() = binding?.calendarView
    private val swipeToRefreshLayout get() = binding?.swipeToRefreshLayout
    private val infoFilterLayoutBinding get() = binding?.infoFilterLayout
    private val btnInfo get() = infoFilterLayoutBinding?.btnInfo
    private val tvInfo get() = infoFilterLayoutBinding?.tvInfo
    private val llInfoBlock get() = infoFilterLayoutBinding?.llInfoBlock
    private val progressBarBinding get() = binding?.progressLayout
    override fun getLoadingView(): ProgressBar?  = progressBarBinding?.progressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentSummaryBetsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read from BetHistoryFragment; it may be null, so each menu use below is null-safe.
        menu = BetHistoryFragment.menu
        // A new adapter for each view, so the new RecyclerView doesn't reuse one tied to the old
        // view.
        adapter = DelegationAdapter(isSticky())
        rvBets?.adapter = adapter
        rvBets?.layoutManager = LinearLayoutManager(context)
        rvBets?.setHasFixedSize(true)

        // Delegates must be registered before any items reach the adapter.
        fillAdapterDelegates()
        presenter.attachView(this)
        isFillCalendar = false

        // A date kept from before the view was destroyed is put back into the new calendar.
        if (selectedDate != null) {
            calendarView?.selectedDate =  selectedDate!!.clone() as Calendar
        }

        isNeedBackNavigationIcon = false
        super.onViewCreated(view, savedInstanceState)
        rvBets?.addItemDecoration(CurrentBetDecorator())
        // With no animator, notifyItemRangeChanged on expand or collapse redraws the rows without
        // a change animation.
        rvBets?.itemAnimator = null

        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener {
            presenter.detachView(this)
            adapter.clear()
            presenter.attachView(this)
            (activity as NavigationDrawerActivity?)?.hideNetworkError()
            getData()
        }
        swipeToRefreshLayout?.setOnRefreshListener {
            refreshScreen()
        }

        // Clears the filter to STATE_ALL, resets the menu icon and reloads.
        btnInfo?.setOnClickListener {

            SummaryFilterController.curFilterObject = SummaryFilterController.FilterSummaryStates.STATE_ALL
            menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter)
            getData()
        }
    }

    override fun onStart() {
        super.onStart()
        // The screen reloads each time the fragment starts.
        refreshScreen()
    }

    fun refreshScreen() {
        presenter.detachView(this)
        adapter.clear()
        presenter.attachView(this)
        getData()
    }

    override fun getData() {

        // Null when no day is chosen or the view has no binding.
        val currentDate = calendarView?.selectedDate?.time

        if (currentDate == null) {
            // Builds today's date through TimeUtil from the current UTC epoch seconds, then
            // formats it as yyyy-MM-dd.
            val zonedDateTime: ZonedDateTime = TimeUtil.getZonedDateTime(ZonedDateTime.now(ZoneOffset.UTC).toEpochSecond())
            val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val data = zonedDateTime.format(dateTimeFormatter)
            presenter.getSummaryBets(page.toString(), data, null)
        } else {
            calendarView?.let {
                presenter.getSummaryBets(page.toString(), simpleDateFormat.format(it.selectedDate!!.time), null )
            }
        }
    }

    override fun onItemsLoaded(items: List<Any>?, isFiltered: Boolean?) {
        menu?.findItem(R.id.menu_action_filter)?.isEnabled = true
        swipeToRefreshLayout?.isRefreshing = false
        if (isFiltered == true) {
            menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter_active)
        }
        else {
            menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter)
        }

        // A null list is handled as empty.
        val value = items.orEmpty()
        adapter.clear()
        // bets with a single event are shown expanded
        for (item in value) {
            if (item is BetResponse) {
                // Only single-event bets are forced open; other entries stay as they were, so
                // toggles made earlier survive a reload.
                if (item.eventList.size == 1) {
                    itemsExpandedMap[item.idBt] = true
                }
            }
        }
        adapter.replaceAll(value)

        // When nothing matches a filter, the button that clears the filter is shown; without a
        // filter, only the plain message is shown.
        if (items == null || value.isEmpty()) {
            tvInfo?.let {


                if (isFiltered == true) {
                    btnInfo?.visibility = View.VISIBLE
                    it.text = getString(R.string.fragment_summary_no_event_with_filter)
                }
                else {
                    btnInfo?.visibility = View.GONE
                    it.text = getString(R.string.fragment_summary_no_event)
                }

            }
            llInfoBlock?.visibility = View.VISIBLE
        } else {
            llInfoBlock?.visibility = View.GONE
        }
    }

    override fun fillAdapterDelegates() {
        // Both always return false, so the delegates never see an active cash-out dialog or
        // cash-out item here.
        val currentDelegateDialogIsActive:()-> Boolean = {
            false
        }
        val isCurrentCashoutItem:(idTx:Long?) -> Boolean = {
            false
        }
        // The cash-out callbacks do nothing and the cash-out button is hidden.
        adapter.manager.addDelegate(CurrentBetDelegate(checkOneBetCashOutCallback = {
        }, fillCashOutDialogFragmentCallback = {
        }, isNeedToHideCashOutButton = true, currentDelegateDialogIsActive = currentDelegateDialogIsActive, isCurrentCashoutItem = isCurrentCashoutItem))
        // A header toggle redraws itself and its events. For example, a header at position 4 with
        // listSize 3 refreshes positions 4 to 7. Times are shown in the user's zone offset, or in
        // the Moscow one if none is set.
        adapter.manager.addDelegate(CurrentBetTopDelegate(callback = { item, _ ->
            val itemPosition = adapter.adapterItems.indexOf(item)
            itemsExpandedMap[item.idBt] = !(itemsExpandedMap[item.idBt]
                    ?: false)
            adapter.notifyItemRangeChanged(itemPosition, item.listSize + 1)
        }, isExpand = { item, _ ->
            itemsExpandedMap[item.idBt]
                    ?: false
        },currentDelegateDialogIsActive,isCurrentCashoutItem,
                zoneOffset = getTimeZoneViewNames(LoginController.zoneOffsetPosition ?: MOSCOW_OFFSET_POSITION)))
        adapter.manager.addDelegate(SummaryBetEventDelegate(itemsExpandedMap,currentDelegateDialogIsActive,isCurrentCashoutItem))
        // Unlike the header, this redraws only listSize rows, starting at the total's own
        // position.
        adapter.manager.addDelegate(TotalCurrentBetDelegate(callback = { item, _ ->
            val itemPosition = adapter.adapterItems.indexOf(item)
            itemsExpandedMap[item.idBt] = !(itemsExpandedMap[item.idBt]
                    ?: false)
            adapter.notifyItemRangeChanged(itemPosition, item.listSize)
        }, isExpand = { item, _ ->
            itemsExpandedMap[item.idBt]
                    ?: false
        },currentDelegateDialogIsActive,isCurrentCashoutItem,isSummaryBet = true))
        adapter.manager.addDelegate(EmptyDelegate())
    }

     override fun setBetsDate(date: List<BetDate>?, isFromDataBase: Boolean) {

        // The calendar is rebuilt once per view, and again whenever dates come from the database.
        if (!isFillCalendar || isFromDataBase) {

            // The calendar gets a preselected day only if the fragment kept one.
            val date1 = if (selectedDate == null) null else calendarView?.selectedDate

            // Throws if this is called after the binding has been cleared.
            calendarView!!.let {
                val myCalendar = MyCalendar(
                        calendarView = it,
                        sportId = null,
                        calendarActionsDelegate = object : CalendarActionsDelegate() {
                            override fun getData(sportsId: String?, date: String, doAfterTerminate: (() -> Unit)?) {
                                // A day click always asks for page "1" of the clicked date and
                                // passes doAfterTerminate through.
                                presenter.getSummaryBets("1", date, doAfterTerminate)
                            }
                        },
                        type = CalendarType.SUMMARY_BET_CALENDAR,
                        calendarViewDate = date?.map { LiveCalendarBetDate(count = it.cnt_bt, day = it.dt, id_sp = null, is_video = null, name_sp = null) },
                        selectedDate = date1,
                        clickDayCallback = { adapter.clear()
                        })
                myCalendar.initialize()
                // Copies the calendar's selection back so it can be kept if the view is rebuilt.
                selectedDate =  it.selectedDate
                selectedDate?.let { myCalendar.setSelectedDay(selectedDate!!) }

                isFillCalendar = true
                // With no dates, the calendar is hidden and the whole menu is cleared, which
                // removes the filter action.
                if (date.isNullOrEmpty().not()) {
                    if (!filter.isVisible())
                        calendarView?.animateShow()
                } else {
                    calendarView?.visibility = View.GONE
                    menu?.clear()
                }
            }
        }
        // Runs even when the calendar was not rebuilt, so it reappears unless the filter is
        // showing.
        if (date.isNullOrEmpty().not()) {
            if (!filter.isVisible())
                calendarView?.visibility = View.VISIBLE
        }
    }

    override fun onItemsLoadedFailed() {
        showEmptyScreen()
    }

    /**
     * Hides both the list and the calendar; the list becomes visible again in
     * dismissLoadingDialog.
     */
    private fun showEmptyScreen() {

        (activity as NavigationDrawerActivity?)?.showNetworkError()
        rvBets?.visibility = View.GONE
        calendarView?.visibility = View.GONE
    }

    override fun openFilterDialog() {

        // Tells onDestroyView to keep selectedDate while the filter is open.
        isFilter = true
        selectedDate = calendarView?.selectedDate
        filter.show()
    }

    override fun showLoadingDialog(message: String?) {
        // During a swipe refresh, its spinner shows progress instead, and the list stays visible.
        if (swipeToRefreshLayout?.isRefreshing == false) {
            super<ISummaryBetFragmentView>.showLoadingDialog(message)
            llInfoBlock?.visibility = View.GONE
            rvBets?.visibility = View.GONE
        }
    }

    override fun dismissLoadingDialog() {
        if (swipeToRefreshLayout?.isRefreshing == false) {
            super<ISummaryBetFragmentView>.dismissLoadingDialog()

            rvBets?.visibility = View.VISIBLE
            // Fades the list to full opacity over 300 ms.
            rvBets?.animate()?.alpha(1f)?.let {


                it.duration = 300
            }
        } else {
            // Stops the swipe spinner instead of hiding a loading dialog.
            swipeToRefreshLayout?.isRefreshing = false
        }
    }

    override fun getNavigationParent(): NavController {
        return this.findNavController()
    }

    override fun onDestroyView() {
        calendarView?.destroy()
        presenter.onDestroyView()
        // Checked before filter.onDestroyView is called; the date is kept only if the filter was
        // opened and is still visible.
        isFilter = isFilter && filter.isVisible()
        filter.onDestroyView()
        if (!isFilter) {

            selectedDate = null
        }
        isFilter = false

        // Cleared after the calendar is destroyed, so the getters return null from here on.
        binding = null
        super.onDestroyView()
    }

    override fun onBackNavigation(): Boolean? {
        // Back closes the filter if it is showing; null leaves back handling to the caller.
        return if (filter.isVisible()) {
            filter.onBackPressed()
            true
        }
        else {
            null
        }
    }

    private fun isSticky() = false
}
