/*
 * Drives the bets screen of one live event: it binds the bets list, search field, filter panel and
 * status views, and chooses what is visible as event updates arrive. Subclasses supply the layout
 * manager, the decorations and the adapter delegates. Title delegates are registered in
 * initializeContainers, and bet delegates are registered once, on the first eventUploaded that
 * finds a bound list. Loaded items are mapped into fullEvents, handed to the filter by openFilter,
 * and sent through presenter.filterElem by showEvents. The presenter answers through
 * itemsFilteredWithDiff, which updates the adapter and then calls continueUpdating. When the event
 * has ended or has no data, a countdown posted on a Handler navigates back through the presenter
 * once it runs out.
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

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.mvp.MvpSettingsProvider
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.mapping.getMapItems
import com.norlenor.android.norlenor.network.EventStatus.EVENT_STATUS_ACTIVE
import com.norlenor.android.norlenor.network.EventStatus.EVENT_STATUS_BREAK
import com.norlenor.android.norlenor.network.EventStatus.EVENT_STATUS_FINAL
import com.norlenor.android.norlenor.network.EventStatus.EVENT_STATUS_PAUSED
import com.norlenor.android.norlenor.network.EventStatus.EVENT_STATUS_STOPPED
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.adapterDelegates.LiveBetFilterItem
import com.norlenor.android.norlenor.ui.filter.FilterFullEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventBetsAdapterDelegate.delegates.LiveResultDelegateV2
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventViewDelegate
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsPresenter
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery
import com.google.android.material.tabs.TabLayout

import java.lang.ref.WeakReference

import redesign.buttons.bDefaultTextButton.BDefaultTextButton

/**
 * curItem is called again on each showEvents and show, so it yields the event as it is at that
 * moment; a null result makes both methods do nothing.
 */
abstract class IFullEventBetsAdapterViewDelegateV2(
	val presenter: ILiveBetFullEventsPresenter,
	val curItem: () -> LineResultsEventsDataObject?,
	val eventId: Long?,
	val depEventId: Long?,
	val filter: FilterFullEvent?,
	val searchTextDelivery: SearchTextDelivery?,
	val isNeedExtItem: Boolean,
	val openInfoTabCallback: () -> Unit,
) : ILiveBetFullEventViewDelegate {

	protected var tvEventInfo: TextView? = null
	/**
	 * Maps each visual group number to the template ids of loaded bets in that group; openFilter
	 * rebuilds it and hands the same instance to the filter.
	 */
	protected var filterVisualGroupMap: HashMap<Long, HashSet<String>> = HashMap()
	/**
	 * Fallback used by emptyEventUploaded only when tvEventInfo was not found in the layout.
	 */
	private var globalTvEventInfo: TextView? = null
	protected var eventButton: BDefaultTextButton? = null
	/**
	 * Fallback button for emptyEventUploaded; eventResultUploaded also hides it.
	 */
	private var globalEventButton: BDefaultTextButton? = null

	protected var rvBets: RecyclerView? = null
	protected var etSearch: EditText? = null

	protected var swipeRefreshLayout: SwipeRefreshLayout? = null

	protected var widgetTabLayout: TabLayout? = null

	protected var filterLayout: View? = null
	protected var llFilterNoItemsInfo: LinearLayoutCompat? = null
	protected var tvSelectedTemplatesInfoShowAll: AppCompatTextView? = null

	protected var favoriteButton: AppCompatCheckBox? = null

	/**
	 * initializeContainers replaces this instance, and onViewCreated calls initializeContainers
	 * before binding, so the list always gets the fresh adapter.
	 */
	var adapter = DelegationAdapter<Any>()
	private var handler: Handler = Handler()

	/**
	 * Output of getMapItems; both openFilter and presenter.filterElem read it, so it must be
	 * assigned before they run.
	 */
	var fullEvents: List<Any> = ArrayList()
		protected set

	var removedItems: HashMap<String, Boolean> = HashMap()
		protected set
	/**
	 * Guards fillBetsAdapterDelegates so it runs once per adapter; initializeContainers sets it
	 * back to true.
	 */
	protected var betsDelegatesWereNotAdded: Boolean = true
	/**
	 * Starts as paused, so itemsFilteredWithDiff changes visibility only after eventUploaded has
	 * recorded an active status.
	 */
	protected var currentEventStatus: Int? = EVENT_STATUS_PAUSED.id

	/**
	 * cancel callbacks of the current bet widget, held weakly
	 */
	private var currentBetCancelCallbackReference: WeakReference<HashMap<Long, () -> Unit>> = WeakReference(null)

	/**
	 * Non-null while a countdown is pending; startEndEventTimer checks it, so repeated calls do
	 * not start a second countdown.
	 */
	private var timerRunnable: Runnable? = null
	/**
	 * Remaining seconds, written on every tick, so a countdown restarted after stopTimer resumes
	 * from here; null means a full start, and the paused, break and active statuses reset it.
	 */
	protected var secondsOnTimerWhenReturnOnScreen: Int? = null

	protected var layoutManager: RecyclerView.LayoutManager? = null

	protected var isHide = false
	val isEmpty: Boolean
		get() = adapter.isEmpty()

	abstract fun fillLayoutManager(): RecyclerView.LayoutManager?

	abstract fun fillBetsAdapterDelegates(item: LineResultsEventsDataObject)
	abstract fun fillBetsTitleAdapterDelegates(swipeToRefreshLayout: SwipeRefreshLayout?)

	abstract fun getDecoratorList(): List<RecyclerView.ItemDecoration>

	/**
	 * Returns the map still reachable through the weak reference, or a new empty one, and wraps it
	 * again; the map lives only while some caller keeps a strong reference to it.
	 */
	fun getCurrentBetCancelCallback(): HashMap<Long, () -> Unit> {
		val callbacks = currentBetCancelCallbackReference.get() ?: hashMapOf()
		currentBetCancelCallbackReference = WeakReference(callbacks)
		return callbacks
	}

	override fun onCreateView(
		inflater: LayoutInflater?,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
		view: View?
	) {

	}

	/**
	 * Containers are reset first, so the list, layout manager and decorations below are bound to
	 * the fresh adapter.
	 */
	override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
		initializeContainers(view)
		rvBets = view?.findViewById(R.id.rvBets)
		etSearch =
			if (FEATURE_FLAGS.FLAG_SEARCH_OUTCOMES_V2.isEnabled()) view?.findViewById(R.id.etSearchV2)
			else view?.findViewById(R.id.etSearch)
		tvEventInfo = view?.findViewById(R.id.tvEventInfo)
		globalTvEventInfo = view?.findViewById(R.id.tvReloadInfoLayoutText)
		eventButton = view?.findViewById(R.id.eventButton)
		globalEventButton = view?.findViewById(R.id.tvReloadInfoLayoutBtn)
		swipeRefreshLayout = view?.findViewById(R.id.swipeToRefreshLayout)
		filterLayout = view?.findViewById(R.id.includeFilterBets)
		tvSelectedTemplatesInfoShowAll = view?.findViewById(R.id.tvSelectedTemplatesInfoShowAll)
		llFilterNoItemsInfo =
			view?.findViewById(R.id.includeFilterSelectFavouriteTemplatesInfo)
		// Checks a filter item with id -1 and no entries, hides the no-items info, then filters
		// again.
		tvSelectedTemplatesInfoShowAll?.setOnClickListener {
			llFilterNoItemsInfo?.visibility = View.GONE
			filter?.fillCheckFilterList(
				LiveBetFilterItem(-1L, null, arrayListOf())
			)
			showEvents()
		}
		widgetTabLayout = view?.findViewById(R.id.tabLayout)
		favoriteButton = view?.findViewById(R.id.ivFavorites)

		rvBets?.adapter = adapter
		// Replaces the LinearLayoutManager made in initializeContainers with the subclass choice,
		// which may be null.
		layoutManager = fillLayoutManager()
		rvBets?.layoutManager = layoutManager
		// Existing decorations are removed first so that binding the view again does not stack
		// duplicates.
		while ((rvBets?.itemDecorationCount ?: 0) > 0) {
			rvBets?.removeItemDecorationAt(0)
		}
		for (decorator in getDecoratorList()) {
			rvBets?.addItemDecoration(decorator)
		}
		rvBets?.itemAnimator = null
	}

	override fun emptyEventUploaded() {
		emptyEventUploaded(MvpSettingsProvider.provideActivity())
	}

	/**
	 * The activity argument is not read here; when the delegate has no info view or button of its
	 * own, the global reload-layout views are used.
	 */
	override fun emptyEventUploaded(activity: Activity?) {
		rvBets?.visibility = View.GONE
		filterLayout?.visibility = View.GONE

		val infoView = tvEventInfo ?: globalTvEventInfo
		val buttonView = eventButton ?: globalEventButton

		startEndEventTimer(infoView, buttonView)
	}

	/**
	 * The countdown keeps running only for the final status; any other status stops it before the
	 * rest of the method runs.
	 */
	override fun eventUploaded(item: LineResultsEventsDataObject) {
		if (item.statusNumber != EVENT_STATUS_FINAL.id) stopTimer()

		// Nothing happens before the list is bound; bet delegates are added even while hidden, but
		// visibility changes are skipped.
		if (rvBets?.context == null) return
		if (betsDelegatesWereNotAdded) {
			betsDelegatesWereNotAdded = false
			fillBetsAdapterDelegates(item)
		}
		if (isHide) return

		// Any status other than 15 is handled by statusNumber; status 15 takes the else branch and
		// shows the final text without a countdown.
		if (item.status != 15) {
			currentEventStatus = item.statusNumber
			when (item.statusNumber) {
				EVENT_STATUS_PAUSED.id -> {
					secondsOnTimerWhenReturnOnScreen = null

					tvEventInfo?.visibility = View.VISIBLE
					tvEventInfo?.text = getString(EVENT_STATUS_PAUSED.tagRes)
					rvBets?.visibility = View.GONE
					filterLayout?.visibility = View.GONE
					llFilterNoItemsInfo?.visibility = View.GONE
				}

				EVENT_STATUS_BREAK.id -> {
					secondsOnTimerWhenReturnOnScreen = null
					tvEventInfo?.visibility = View.VISIBLE
					tvEventInfo?.text = getString(EVENT_STATUS_BREAK.tagRes)
					rvBets?.visibility = View.GONE
					filterLayout?.visibility = View.GONE
					llFilterNoItemsInfo?.visibility = View.GONE
				}

				// The timer was not stopped above, so a countdown already in progress continues
				// and startEndEventTimer does not restart it.
				EVENT_STATUS_FINAL.id -> {
					emptyEventUploaded(null)
					favoriteButton?.visibility = View.INVISIBLE
					llFilterNoItemsInfo?.visibility = View.GONE
				}

				// The timer was stopped above, so a new countdown starts, resuming from the saved
				// remaining seconds when there are any.
				EVENT_STATUS_STOPPED.id -> {
					emptyEventUploaded(null)
					llFilterNoItemsInfo?.visibility = View.GONE
				}

				EVENT_STATUS_ACTIVE.id -> {
					secondsOnTimerWhenReturnOnScreen = null
					eventButton?.visibility = View.GONE
					tvEventInfo?.visibility = View.GONE
					if (!isHide) {
						rvBets?.visibility = View.VISIBLE
						filterLayout?.visibility = View.VISIBLE
					}
				}
			}
		} else {
			currentEventStatus = EVENT_STATUS_FINAL.id
			tvEventInfo?.visibility = View.VISIBLE
			tvEventInfo?.text = getString(EVENT_STATUS_FINAL.tagRes)
			rvBets?.visibility = View.GONE
			widgetTabLayout?.visibility = View.GONE
			filterLayout?.visibility = View.GONE
			favoriteButton?.visibility = View.INVISIBLE
			secondsOnTimerWhenReturnOnScreen = null
		}
	}

	/**
	 * Returns null when tvEventInfo or its context is missing.
	 */
	fun getString(@StringRes id: Int): String? {
		return tvEventInfo?.context?.run {
			getTranslatableText(id)
		}
	}

	/**
	 * start timer on view
	 *
	 * @param infoView - information text view
	 * @param buttonView - button for back To live
	 */
	private fun startEndEventTimer(infoView: TextView?, buttonView: BDefaultTextButton?) {
		/*
			set callback (for back on detail screen)
		 */
		buttonView?.setOnClickListener {
			presenter.onBackNavigation()
		}
		buttonView?.text = buttonView?.context?.getString(R.string.full_live_event_button_back_to_live)
		buttonView?.visibility = View.VISIBLE

		// Example: starting at 30, the first tick one second later shows 29, and the 30th tick
		// reaches 0, stops the timer and navigates back, about 30 seconds after the start.
		if (timerRunnable == null) {
			val context = infoView?.context
			// Resumes from the saved remaining seconds when set, else starts at 30; a saved 0
			// makes the first tick reach -1, which still takes the exit branch.
			var secondsTimer = secondsOnTimerWhenReturnOnScreen ?: SECONDS_OF_TIMER_WHEN_START_EMPTY_EVENT
			timerRunnable = Runnable {
				secondsTimer--
				secondsOnTimerWhenReturnOnScreen = secondsTimer

				if (secondsTimer <= 0) {
					stopTimer()
					secondsOnTimerWhenReturnOnScreen = 0
					presenter.onBackNavigation()
				} else {
					infoView?.visibility = View.VISIBLE
					infoView?.text = context?.getString(R.string.event_status_final_timer, secondsOnTimerWhenReturnOnScreen.toString())
					// The runnable posts itself again only while timerRunnable is still set, so a
					// stopTimer between ticks ends the chain.
					timerRunnable?.run {
						handler.postDelayed(this, 1000)
					}
				}
			}
			handler.postDelayed(timerRunnable!!, 1000)
			infoView?.visibility = View.VISIBLE
			infoView?.text = context?.getString(R.string.event_status_final_timer, secondsTimer.toString())
		}
	}

	/**
	 * added events
	 */
	override fun itemsIsUploaded(items: List<Any>) {
		// fullEvents is assigned first because openFilter and showEvents both read it.
		fullEvents = getMapItems(items, isNeedExtItem)
		openFilter()
		showEvents()
	}

	override fun itemUpdated(index: Int) {
	}

	override fun itemUpdatedElem(item: Any, newItems: ArrayList<FullBetDataClass>) {
	}

	/**
	 * The mapping runs on the calling thread; the filter and list refresh is posted to the UI
	 * thread and is skipped when activity is null.
	 */
	fun itemUpdatedElem(item: Any, newItems: ArrayList<FullBetDataClass>, activity: Activity?) {
		fullEvents = getMapItems(newItems, isNeedExtItem)
		activity?.runOnUiThread {
			openFilter()
			showEvents()
		}
	}

	/**
	 * Only an active event is filtered; an empty string is used when there is no search field, and
	 * the callback scrolls to the top only when asked and the adapter has items.
	 */
	open fun showEvents(scrollToTop: Boolean = false) {
		val curItem = this.curItem() ?: return
		val statusNumberLong = curItem.statusNumber
		if (statusNumberLong == EVENT_STATUS_ACTIVE.id) {
			val f = filter ?: FilterFullEvent.newInstance()
			presenter.filterElem(
				fullEvents,
				f,
				removedItems,
				etSearch?.text?.toString() ?: "",
				0,
				{
					if (scrollToTop && !adapter.isEmpty()) {
						rvBets?.layoutManager?.scrollToPosition(0)
					}
				}
			)
		}
	}

	override fun itemsUploadedFailed() {
	}

	/**
	 * Clears the saved seconds, so if there are no results the empty-event path starts a full
	 * 30-second countdown; otherwise the result rows replace the bet list.
	 */
	override fun eventResultUploaded(resultItem: LineResultsEventsDataObject) {
		stopTimer()
		secondsOnTimerWhenReturnOnScreen = null
		openInfoTabCallback.invoke()

		resultItem.resultExt?.takeIf {
			it.isNotEmpty()
		}?.let { results ->
			rvBets?.visibility = View.VISIBLE
			widgetTabLayout?.visibility = View.GONE
			filterLayout?.visibility = View.GONE
			tvEventInfo?.visibility = View.GONE
			eventButton?.visibility = View.GONE
			globalEventButton?.visibility = View.GONE
			favoriteButton?.visibility = View.INVISIBLE

			adapter.manager.addDelegate(LiveResultDelegateV2())
			adapter.replaceAll(results)
		} ?: run {
			emptyEventUploaded(null)
		}
	}

	override fun moveToTop() {
	}

	override fun moveToCenter() {
	}

	override fun hideTitle() {
	}

	/**
	 * Changes only visibility and never the adapter; an empty result shows the paused text when
	 * the search is empty or missing, and the no-bets text otherwise.
	 */
	override fun itemsFiltered(items: List<Any>) {
		if (items.isNotEmpty()) {
			if (!isHide)
				rvBets?.visibility = View.VISIBLE

			tvEventInfo?.visibility = View.GONE
		} else {
			// The comparison is true both when the text is empty and when the field or its text is
			// null.
			if (etSearch?.text?.isEmpty() != false) {
				tvEventInfo?.visibility = View.VISIBLE
				tvEventInfo?.text = tvEventInfo?.context?.run {
					getTranslatableText(EVENT_STATUS_PAUSED.tagRes)
				}
			} else {
				tvEventInfo?.visibility = View.VISIBLE
				tvEventInfo?.text = tvEventInfo?.context?.run {
					getTranslatableText(R.string.full_live_event_filter_not_bets)
				}
			}
		}
	}

	/**
	 * When the adapter was empty there is nothing to diff against, so a full refresh is used;
	 * otherwise the diff result is dispatched.
	 */
	override fun itemsFilteredWithDiff(diffResult: DiffUtil.DiffResult, items: List<Any>) {
		val oldItemCount = adapter.itemCount
		adapter.updateAdapterItems(items)
		if (oldItemCount == 0) {
			adapter.notifyDataSetChanged()
		} else {
			adapter.notifyItemRangeChanged(oldItemCount - 1, 1)
			diffResult.dispatchUpdatesTo(adapter)
		}
		llFilterNoItemsInfo?.visibility = View.GONE
		// Visibility is decided only while the event is active; continueUpdating is called in
		// every case.
		if (currentEventStatus == EVENT_STATUS_ACTIVE.id) {
			if (items.isNotEmpty()) {
				if (!isHide) {
					rvBets?.visibility = View.VISIBLE
					filterLayout?.visibility = View.VISIBLE
				}
				tvEventInfo?.visibility = View.GONE
			} else {
				if (etSearch?.text?.isEmpty() != false) {
					val checkedFilter = filter?.checkFilterList?.firstOrNull()
					// -2 marks the favourite templates filter
					if (checkedFilter?.id == -2L) {
						llFilterNoItemsInfo?.visibility = View.VISIBLE
					} else {
						tvEventInfo?.visibility = View.VISIBLE
						tvEventInfo?.text = tvEventInfo?.context?.run {
							getTranslatableText(EVENT_STATUS_PAUSED.tagRes)
						}
					}
				} else {
					val titleRes =
						if (FEATURE_FLAGS.FLAG_SEARCH_OUTCOMES_V2.isEnabled()) R.string.search_outcomes_empty_title
						else R.string.full_live_event_filter_not_bets
					tvEventInfo?.visibility = View.VISIBLE
					tvEventInfo?.text = tvEventInfo?.context?.run {
						getTranslatableText(titleRes)
					}
				}
			}
		}
		presenter.continueUpdating()
	}

	/**
	 * Example: bets with template a in groups [1, 2] and template b in group [2] give {1: {a}, 2:
	 * {a, b}}; bets without known groups are skipped.
	 */
	open fun openFilter() {
		filterVisualGroupMap.clear()
		for (fbdc in fullEvents) {
			if (fbdc is FullBetDataClass) {
				val groups = TemplatesController.templates[fbdc.templateId]?.visualGroups?.groups
				if (groups != null) {
					for (number in groups) {
						val longNumber = number.toLong()
						if (filterVisualGroupMap[longNumber] == null) {
							filterVisualGroupMap[longNumber] =
								hashSetOf(fbdc.templateId!!)
						} else {
							filterVisualGroupMap[longNumber]?.add(fbdc.templateId!!)
						}
					}
				}
			}
		}
		filter?.filterVisualGroupMap = filterVisualGroupMap
		// The filter's own list is cleared and refilled with the same items before show, so it
		// never keeps entries from an earlier load.
		filter?.fullEvents?.clear()
		filter?.fullEvents?.addAll(fullEvents)
		filter?.show()
	}

	/**
	 * Stopping the countdown first keeps a pending tick from navigating back after the view is
	 * gone.
	 */
	open fun onDestroyView() {
		stopTimer()
		filter?.onDestroyView()
		rvBets?.adapter = null
		rvBets?.layoutManager = null
		layoutManager = null
	}

	/**
	 * Resets all per-view state and sets the guard back, so the next eventUploaded adds bet
	 * delegates to the new adapter.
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
	 * Replays the current event through eventUploaded, which restores the views that match its
	 * status.
	 */
	override fun show() {
		isHide = false
		curItem()?.let {
			eventUploaded(it)
		}
	}

	/**
	 * Besides hiding the views, isHide makes eventUploaded return early and keeps the filtering
	 * callbacks from showing the list.
	 */
	override fun hide() {
		isHide = true
		tvEventInfo?.visibility = View.GONE
		rvBets?.visibility = View.GONE
		filterLayout?.visibility = View.GONE
	}

	fun showLoadingDialog(message: String?) {
		rvBets?.visibility = View.GONE
		filterLayout?.visibility = View.GONE
	}

	/**
	 * Leaves secondsOnTimerWhenReturnOnScreen unchanged, so the next countdown resumes from it.
	 */
	fun stopTimer() {
		timerRunnable?.let {
			handler.removeCallbacks(it)
		}
		timerRunnable = null
	}

	companion object {
		/**
		 * on show loading screen, start timer of give status of game
		 *
		 * on this seconds need to go out from this screen
		 */
		private const val SECONDS_OF_TIMER_WHEN_START_EMPTY_EVENT = 30

		private const val SECONDS_OF_TIMER_WHEN_RETURN_ON_EVENT = 3
	}
}
