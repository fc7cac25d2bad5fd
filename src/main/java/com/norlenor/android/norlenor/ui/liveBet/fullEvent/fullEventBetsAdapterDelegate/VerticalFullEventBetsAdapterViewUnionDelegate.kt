/*
 * Drives the live full-event bets screen for a union event, a main event with dependent events,
 * choosing which panels to show from the status of the main event or of the dependent event
 * checked in the filter. A loaded event arrives through eventUploaded, which records
 * currentEventStatus and then applies it in handleUnionEventStatus; a change in the union filter
 * reaches the same method through a listener registered in onViewCreated and removed in
 * onDestroyView. showEvents hands filtering to the presenter, and the result comes back through
 * itemsFilteredWithDiff, which updates the adapter, reapplies the status UI and resumes presenter
 * updates. openFilter fills the shared filter with the main event's own bets and their visual
 * groups before showing it.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventBetsAdapterDelegate

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.analytics.lineAnalytics.EventAnalyticsData
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsProvider
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.network.EventStatus.EVENT_STATUS_ACTIVE
import com.norlenor.android.norlenor.network.EventStatus.EVENT_STATUS_BREAK
import com.norlenor.android.norlenor.network.EventStatus.EVENT_STATUS_FINAL
import com.norlenor.android.norlenor.network.EventStatus.EVENT_STATUS_NOT_FOUND
import com.norlenor.android.norlenor.network.EventStatus.EVENT_STATUS_PAUSED
import com.norlenor.android.norlenor.network.EventStatus.EVENT_STATUS_STOPPED
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsData
import com.norlenor.android.norlenor.ui.bet.OnBetClickedData
import com.norlenor.android.norlenor.ui.filter.FilterChangedListener
import com.norlenor.android.norlenor.ui.filter.FilterFullEvent
import com.norlenor.android.norlenor.ui.filter.FilterFullEventUnion
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsPresenter
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

/**
 * Passes every constructor argument unchanged to VerticalFullEventBetsAdapterViewDelegateV2 and
 * adds union-specific status handling on top of it.
 */
class VerticalFullEventBetsAdapterViewUnionDelegate(
    presenter: ILiveBetFullEventsPresenter,
    curItem: () -> LineResultsEventsDataObject?,
    eventId: Long?,
    depEventId: Long?,
    filter: FilterFullEvent?,
    searchTextDelivery: SearchTextDelivery?,
    openInfoTabCallback: () -> Unit,
    onBetClicked: (data: OnBetClickedData) -> Unit,
    betClickAnalyticsData: BetClickAnalyticsData,
    lineAnalyticsManager: ILineAnalyticsManager,
    eventAnalyticsData: EventAnalyticsData,
    checkedFilterGroupIdAnalyticsProvider: ILineAnalyticsProvider
) : VerticalFullEventBetsAdapterViewDelegateV2(
    presenter,
    curItem,
    eventId,
    depEventId,
    filter,
    searchTextDelivery,
    openInfoTabCallback,
    onBetClicked,
    betClickAnalyticsData,
    lineAnalyticsManager,
    eventAnalyticsData,
    checkedFilterGroupIdAnalyticsProvider
) {

    /**
     * Kept in a field so that onDestroyView can remove the same instance that onViewCreated added.
     */
    private val filterChangeListener = object : FilterChangedListener {
        override fun onFilterChanged() {
            handleUnionEventStatus()
        }
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (filter as? FilterFullEventUnion)?.addFilterChangedListener(filterChangeListener)
    }

    override fun eventUploaded(item: LineResultsEventsDataObject) {
        // The timer is stopped for every status except final.
        if (item.statusNumber != EVENT_STATUS_FINAL.id) stopTimer()

        // Bet delegates are filled once per instance, on the first upload; the flag is cleared
        // before the call.
        if (betsDelegatesWereNotAdded) {
            betsDelegatesWereNotAdded = false
            fillBetsAdapterDelegates(item = item)
        }
        // When hidden, the delegates are still set up, but the status is neither recorded nor
        // shown.
        if (isHide) return

        // An item whose status equals the not-found id is handled as final, so it gets the final
        // UI.
        currentEventStatus = if (item.status != EVENT_STATUS_NOT_FOUND.id) {
            item.statusNumber
        } else {
            EVENT_STATUS_FINAL.id
        }
        handleUnionEventStatus()
    }

    private fun handleUnionEventStatus() {
        // Does nothing while there is no current item. A final status takes precedence over any
        // dependent event's status.
        val mainEvent = curItem() ?: return
        if (currentEventStatus == EVENT_STATUS_FINAL.id) showFinalStatusUI()
        else {
            val eventStatus = getCheckedEventStatus(mainEvent = mainEvent)
            // The second argument is true when dependent events exist, which keeps the filter row
            // visible in paused and break states.
            updateUIState(eventStatus, !mainEvent.depFullEvents.isNullOrEmpty())
        }
    }

    // Фильтрация событий/ставок
    override fun showEvents(scrollToTop: Boolean) {
        val fullEventList = fullEvents
        val selectedFilter = filter ?: FilterFullEvent.newInstance()
        val removedItemList = removedItems
        val searchString = etSearch?.text?.toString() ?: ""
        // Offset 0 is passed to the presenter; the callback scrolls to the top only if asked and
        // the adapter has items.
        presenter.filterElem(fullEventList, selectedFilter, removedItemList, searchString, 0) {
            if (scrollToTop && !adapter.isEmpty()) rvBets?.layoutManager?.scrollToPosition(0)
        }
    }

    override fun itemsFiltered(items: List<Any>) {
        // Игнорируем, используйте вместо этого itemsFilteredWithDiff
    }

    // Функция обработки итоговых событий после фильтрации
    override fun itemsFilteredWithDiff(diffResult: DiffUtil.DiffResult, items: List<Any>) {
        // The size is read before the update because it chooses between a full refresh and a diff
        // dispatch.
        val startAdapterSize = adapter.itemCount
        adapter.updateAdapterItems(items)
        if (startAdapterSize == 0) {
            adapter.notifyDataSetChanged()
        } else {
            // Refreshes the last item of the old list before the diff is dispatched; for example,
            // with 5 old items position 4 is refreshed. The else branch guarantees a size of at
            // least 1, so the index is never negative.
            adapter.notifyItemRangeChanged(startAdapterSize - 1, 1) // Обновляем последний элемент
            diffResult.dispatchUpdatesTo(adapter)
        }

        // The checked status is read before handleUnionEventStatus runs; with no current item it
        // is null, so the block below is skipped.
        val eventStatus = getCheckedEventStatus(mainEvent = curItem())
        handleUnionEventStatus()

        // Дальнейшая логика нужна только для активного выбранного события
        if (eventStatus == EVENT_STATUS_ACTIVE.id) {
            // В дочерних событиях есть ставка и она отфильтрована
            if (items.isNotEmpty()) {
                if (!isHide) {
                    rvBets?.isVisible = true
                    filterLayout?.isVisible = true
                }
                tvEventInfo?.isVisible = false
            } else if (!etSearch?.text.isNullOrEmpty()) { // В дочерних событиях есть ставки, но после поиска их не осталось
                tvEventInfo?.isVisible = true
                val eventInfoText = if (FEATURE_FLAGS.FLAG_SEARCH_OUTCOMES_V2.isEnabled()) R.string.search_outcomes_empty_title
                                    else R.string.full_live_event_filter_not_bets
                tvEventInfo?.text = tvEventInfo?.context?.getTranslatableText(eventInfoText)
            } else { // В дочерних событиях есть ставки, но после фильтрации их не осталось
                // The no-items info appears only when the first checked filter group has id -2;
                // any other selection shows the paused UI instead.
                val isSelectedAllEventsFilterGroup = filter?.checkFilterList?.firstOrNull()?.id == -2L
                if (isSelectedAllEventsFilterGroup) {
                    llFilterNoItemsInfo?.isVisible = true
                } else {
                    val curUnionEvent = curItem()
                    val hasDepEvents = !curUnionEvent?.depFullEvents.isNullOrEmpty()
                    showPausedStatusUI(hasDepEvents)
                }
            }
        }

        // Called on every path, whatever the status.
        presenter.continueUpdating()
    }

    /**
     * Returns the checked dependent event's status, falling back to the union event's own status.
     * Example: dependent events 10 and 11, with 11 checked and status null, give the union status.
     * Having no dependent list, no checked entry, or no match also gives the union status.
     */
    private fun getCheckedEventStatus(mainEvent: LineResultsEventsDataObject?): Int? {
        val unionEvent = mainEvent ?: return null
        val depEvents = unionEvent.depFullEvents ?: return unionEvent.statusNumber
        val depEventId = filter?.checkDepFilterList?.firstOrNull()?.eventId
        val checkedEvent = depEvents.find { it.idEvent == depEventId } ?: return unionEvent.statusNumber
        return checkedEvent.statusNumber ?: unionEvent.statusNumber
    }

    private fun updateUIState(eventStatus: Int?, isHasDepEvents: Boolean) {
        // A null or unlisted status leaves the views as they are.
        when(eventStatus) {
            EVENT_STATUS_ACTIVE.id -> showActiveStatusUI()
            EVENT_STATUS_PAUSED.id -> showPausedStatusUI(isHasDepEvents)
            EVENT_STATUS_BREAK.id -> showBreakStatusUI(isHasDepEvents)
            EVENT_STATUS_STOPPED.id -> showStoppedStatusUI()
            EVENT_STATUS_FINAL.id -> showFinalStatusUI()
        }
    }

    private fun showActiveStatusUI() {
        // Each status view clears secondsOnTimerWhenReturnOnScreen.
        secondsOnTimerWhenReturnOnScreen = null
        rvBets?.isVisible = true
        filterLayout?.isVisible = true
        tvEventInfo?.isVisible = false
        eventButton?.isVisible = false
        llFilterNoItemsInfo?.isVisible = false
        favoriteButton?.isVisible = true
    }

    private fun showPausedStatusUI(isHasDepEvents: Boolean) {
        secondsOnTimerWhenReturnOnScreen = null
        rvBets?.isVisible = false
        // The filter row stays visible only when dependent events exist.
        filterLayout?.isVisible = isHasDepEvents
        tvEventInfo?.isVisible = true
        tvEventInfo?.text = getString(EVENT_STATUS_PAUSED.tagRes)
        llFilterNoItemsInfo?.isVisible = false
        favoriteButton?.isVisible = true
    }

    private fun showBreakStatusUI(isHasDepEvents: Boolean) {
        secondsOnTimerWhenReturnOnScreen = null
        rvBets?.isVisible = false
        filterLayout?.isVisible = isHasDepEvents
        tvEventInfo?.isVisible = true
        tvEventInfo?.text = getString(EVENT_STATUS_BREAK.tagRes)
        llFilterNoItemsInfo?.isVisible = false
        favoriteButton?.isVisible = true
    }

    private fun showStoppedStatusUI() {
        // Resets through the base emptyEventUploaded with a null activity, then shows the favorite
        // button again.
        emptyEventUploaded(activity = null)
        favoriteButton?.isVisible = true
        llFilterNoItemsInfo?.isVisible = false
    }

    private fun showFinalStatusUI() {
        // Окончательное состояние события
        emptyEventUploaded(activity = null)
        tvEventInfo?.isVisible = true
        rvBets?.isVisible = false
        widgetTabLayout?.isVisible = false
        filterLayout?.isVisible = false
        // Unlike the other views, the favorite button becomes INVISIBLE and keeps its space rather
        // than being removed from layout.
        favoriteButton?.isInvisible = true
        secondsOnTimerWhenReturnOnScreen = null
    }

    override fun openFilter() {
        val mainFilter = filter ?: return
        val mainEvent = curItem()
        // Main-event bets are offered only when the main event is active; the visual group map is
        // cleared on both branches so groups from an earlier call do not remain.
        val mainEvents: List<Any> = if (mainEvent != null && mainEvent.eventStatus == EVENT_STATUS_ACTIVE.id) {
            val result = filterMainEvents(
                mainEvent.depFullEvents,
                fullEvents
            )
            filterVisualGroupMap.clear()
            buildVisualGroups(result)
            result
        } else {
            filterVisualGroupMap.clear()
            listOf()
        }
        // Группа фильтра тайм. 25
        val visualGroup = TemplatesController.visual_groups[25.toLong()]
        // Group 25 is added, empty, only when the template group exists, the main event has
        // depends and team_type_f is 0. In that case the filter also receives the event ids and a
        // fresh copy of the dependent events.
        if (visualGroup != null && mainEvent?.depends?.isNotEmpty() == true && mainEvent.team_type_f == 0) {
            mainFilter.eventId = eventId
            mainFilter.depEventId = depEventId
            filterVisualGroupMap[25.toLong()] = hashSetOf()
            mainFilter.fullDepEvents.let {
                it.clear()
                mainEvent.depFullEvents?.let { data -> it.addAll(data) }
            }
        } else {
            // After the clear above, key 25 can exist here only if buildVisualGroups added it from
            // a template.
            if (filterVisualGroupMap.containsKey(25.toLong())) {
                filterVisualGroupMap.remove(25.toLong())
                mainFilter.fullDepEvents.clear()
            }
        }
        // The filter receives this same map instance, not a copy.
        mainFilter.filterVisualGroupMap = filterVisualGroupMap
        mainFilter.fullEvents.let {
            it.clear()
            it.addAll(mainEvents)
        }
        (mainFilter as? FilterFullEventUnion)?.mainEventsStatus = mainEvent?.eventStatus
        mainFilter.show()
    }

    /**
     * Maps each visual group id to the template ids that belong to it; for example, template 7 in
     * groups 3 and 5 gives {3: {7}, 5: {7}}. Items that are not FullBetDataClass are skipped.
     */
    private fun buildVisualGroups(mainEvents: List<Any>) {
        mainEvents.forEach { mainEventItem ->
            val mainFullEvent = mainEventItem as? FullBetDataClass
            if (mainFullEvent != null) {
                val bet = TemplatesController.templates[mainFullEvent.templateId]
                bet?.visualGroups?.groups?.forEach { visualGroup ->
                    val set = filterVisualGroupMap[visualGroup]
                    if (set == null) filterVisualGroupMap[visualGroup] = hashSetOf(mainFullEvent.templateId!!)
                    else set.add(mainFullEvent.templateId!!)
                }
            }
        }
    }

    /**
     * Keeps the main event's own entries and drops those tied to dependent events. Example: with
     * dependent ids 10 and 11, a FullBetDataClass with bet event ids 5 and 5 is kept, while one
     * with 5 and 10 is dropped. Any bet with a null event id also drops the entry; a null bets
     * list makes it fail the test and drop too, and an empty list keeps it.
     */
    private fun filterMainEvents(
        depFullEvents: List<LineResultsEventsDataObject>?,
        fullEvents: List<Any>
    ): List<Any> {
        val depEventIds = depFullEvents?.map { it.idEvent } ?: listOf()
        val filteredFullEvents = mutableListOf<Any>()

        fullEvents.forEach { mainEventItem ->
            val mainFullEvent = mainEventItem as? FullBetDataClass
            if (mainFullEvent != null && mainFullEvent.bets?.none { bet ->
                    bet.eventId in depEventIds || bet.eventId == null
                } == true) {
                filteredFullEvents.add(mainFullEvent)
                return@forEach
            }

            val resultBetMapInExt = mainEventItem as? ResultBetMapInExt
            // A ResultBetMapInExt is kept when its eventId is not one of the dependent event ids.
            if (resultBetMapInExt != null && resultBetMapInExt.eventId !in depEventIds) {
                filteredFullEvents.add(resultBetMapInExt)
            }
        }

        return filteredFullEvents
    }

    override fun onDestroyView() {
        (filter as? FilterFullEventUnion)?.removeFilterChangeListener(filterChangeListener)
        // The listener is removed before the base view is torn down.
        super.onDestroyView()
    }
}
