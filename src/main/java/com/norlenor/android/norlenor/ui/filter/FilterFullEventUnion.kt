/*
 * Extends the full-event filter so that selecting a filter group or a dep event also notifies
 * registered listeners, gated by a feature flag. show() turns the shared filterVisualGroupMap and
 * fullDepEvents into items for both adapters and adds pseudo groups depending on mainEventsStatus.
 * It then keeps the checked group, picks one, or falls back to a pseudo group. Selections made
 * inside show() go through fillCheckFilterList, so they reach the listeners too.
 */
package com.norlenor.android.norlenor.ui.filter

import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.ui.adapterDelegates.BetDepFilterItem
import com.norlenor.android.norlenor.ui.adapterDelegates.LiveBetFilterItem

class FilterFullEventUnion : FilterFullEvent() {
    /**
     * Compared with the active status in show(); null takes the same branch as any non-active
     * status.
     */
    var mainEventsStatus: Int? = null

    /**
     * Duplicates are allowed, so a listener added twice is called twice, and each removal drops
     * one occurrence.
     */
    private val filterChangedListeners = mutableListOf<FilterChangedListener>()

    override fun fillCheckFilterList(filterItem: LiveBetFilterItem) {
        super.fillCheckFilterList(filterItem)

        notifyFilterChanged()
    }

    override fun fillCheckDepFilterList(depFilterItem: BetDepFilterItem) {
        super.fillCheckDepFilterList(depFilterItem)

        notifyFilterChanged()
    }

    private fun notifyFilterChanged() {
        // When the flag is off, selections still go through the base class but no listener is
        // called.
        if (FEATURE_FLAGS.FLAG_UNION_LIVE_SCOREBOARD_EVENTS.isEnabled()) {
            filterChangedListeners.forEach {
                it.onFilterChanged()
            }
        }
    }

    fun addFilterChangedListener(listener: FilterChangedListener) {
        filterChangedListeners.add(listener)
    }

    fun removeFilterChangeListener(listener: FilterChangedListener) {
        filterChangedListeners.remove(listener)
    }

    override fun show() {
        val sortedDepEventList = getSortedDepEvents(fullDepEvents)
        val KEY_DEP_EVENTS = 25L
        if (sortedDepEventList.isEmpty()) {
            // With no dep events, the group under this key is dropped, so no item is built for it
            // below.
            filterVisualGroupMap.remove(KEY_DEP_EVENTS)
        }

        val depFilterItems = sortedDepEventList.mapDepEventsToDepAdapterItems()
        depFilterAdapter?.replaceAll(depFilterItems)

        val filterItems =
            filterVisualGroupMap
                .map {
                    LiveBetFilterItem(
                        it.key,
                        TemplatesController.visual_groups[it.key],
                        it.value.toList()
                    )
                }
                .sortedBy { it.group?.order }
        filterAdapter?.replaceAll(filterItems)

        val eventStatusActiveId = EventStatus.EVENT_STATUS_ACTIVE.id
        if (mainEventsStatus == null || mainEventsStatus != eventStatusActiveId) {
            // In the non-active case, pseudo group -3 goes to the top.
            filterAdapter?.add(LiveBetFilterItem(-3, group = null, templateIds = ArrayList()), 0)

            if (checkedFilterGroupId == null || checkedFilterGroupId != -3L) {
                filterItems.forEach {
                    if (it.id == checkedFilterGroupId) {
                        // forEach is inline, so this return leaves show() itself and skips the
                        // fallback; that is why the two closing calls are repeated here.
                        shouldSelectStatisticGroupFilter(filterItems, depFilterItems)
                        checkDepFilterItemExists()
                        return
                    }
                }

                fillCheckFilterList(LiveBetFilterItem(-3, group = null, templateIds = ArrayList()))
            }
        } else {
            // Both are inserted at index 0, so -2 ends up first and -1 second.
            filterAdapter?.add(LiveBetFilterItem(-1, group = null, templateIds = ArrayList()), 0)
            filterAdapter?.add(LiveBetFilterItem(-2, group = null, templateIds = ArrayList()), 0)

            //Если группа не выбрана и не нужно переходить в Dep filter, выбираем группу 26
            if (checkedFilterGroupId == null){
                var selectDepEventFilter = false
                // Example: if key 25 is still in the map and depEventId matches an idEvent in
                // fullDepEvents, group 26 is not auto-selected.
                filterVisualGroupMap[KEY_DEP_EVENTS]?.let {
                    //В Dep filter переходим, только если выбранное событие есть среди событий Dep filter
                    selectDepEventFilter = fullDepEvents.any { it.idEvent == depEventId }
                }

                if (!selectDepEventFilter && filterItems.any { it.id == 26L }) {
                    // Set first so that the search below finds 26 among filterItems and returns
                    // early.
                    checkedFilterGroupId = 26L
                    val fillingCheckItem = LiveBetFilterItem(26, group = null, templateIds = ArrayList())
                    fillCheckFilterList(fillingCheckItem)
                }
            }

            if (checkedFilterGroupId == null || checkedFilterGroupId != -1L) {
                if (checkedFilterGroupId == null || checkedFilterGroupId != -2L) {
                    filterItems.forEach {
                        if (it.id == checkedFilterGroupId) {
                            shouldSelectStatisticGroupFilter(filterItems, depFilterItems)
                            checkDepFilterItemExists()
                            return
                        }
                    }

                    // A checked id that matches no built item falls back to -1.
                    fillCheckFilterList(LiveBetFilterItem(-1, group = null, templateIds = ArrayList()))
                }
            }
        }

        // Reached only when a pseudo group (-1, -2 or -3) is checked or was just chosen as the
        // fallback.
        shouldSelectStatisticGroupFilter(filterItems, depFilterItems)
        checkDepFilterItemExists()
    }

    private fun List<LineResultsEventsDataObject>.mapDepEventsToDepAdapterItems() =
        this.map {
            // Example: name_stat "Set", scoreEvent "2:1" and scoreInter "6:4" give "Set 2:1
            // (6:4)"; with an empty scoreInter the result is "Set 2:1", and with neither score it
            // is just name_stat.
            val scoreText =
                if (!it.scoreInter.isNullOrEmpty()) {
                    "${it.name_stat} ${it.scoreEvent} (${it.scoreInter})"
                } else if (!it.scoreEvent.isNullOrEmpty()) {
                    "${it.name_stat} ${it.scoreEvent}"
                } else {
                    it.name_stat
                }
            BetDepFilterItem(it.idEvent, scoreText)
        }

    companion object {
        fun newInstance() = FilterFullEventUnion()
    }
}
