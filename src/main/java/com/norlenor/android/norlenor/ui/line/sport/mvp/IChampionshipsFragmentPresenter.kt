/*
 * Keeps a flat adapter list of championship rows, each followed by its event rows, in step with
 * incremental updates, and opens the full-events screen for a clicked championship. Each of the
 * three update methods walks the incoming championships and looks for a matching championship row
 * in the list. For a match, it applies each event by its action: delete, new, or, in two of the
 * methods, an in-place merge. A championship row left with no events under it is dropped. A
 * championship with no match is handed to the view together with its events. Changes reach the
 * screen through the view's add, remove and change callbacks.
 */
package com.norlenor.android.norlenor.ui.line.sport.mvp

import android.text.TextUtils
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.EventsAction
import com.norlenor.android.norlenor.network.response.ResultChampionshipResponse
import com.norlenor.android.norlenor.network.response.ResultEventResponse
import com.norlenor.android.norlenor.network.response.equalsChampionships
import com.norlenor.android.norlenor.network.response.merge
import com.norlenor.android.norlenor.ui.championships.mvp.IChampionshipsFragmentModel
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragment

/**
 * The view and navigator used below come from IPresenter and are called with ?., so when either is
 * null those calls do nothing.
 */
interface IChampionshipsFragmentPresenter :
    IPresenter<IChampionshipsFragmentView, IChampionshipsFragmentModel> {

    fun getChampionships(sportsId: String?, date: String = "", doAfterTerminate: (() -> Unit)? = null) {
        TODO("not implemented")
    }
    fun filterChampionships(isCur: Boolean, isLongTime: Boolean) {
        TODO("not implemented")
    }
    fun openStatistics(url: String) {
        TODO("not implemented")
    }
    fun removeFilter() {}
    fun filterChampionshipsWithSports() {
        TODO("not implemented")
    }
    fun sortSport() {}

    /**
     * An id that is null or does not parse as a Long, such as "12a", is sent as 0, while "42" is
     * sent as 42L.
     */
    fun onChampsItemClicked(id: String?) {
        navigator?.navigate(
            R.id.LINE_FULL_EVENTS_SCREEN,
            LineFullEventsFragment.getDataBundle(id?.toLongOrNull() ?: 0)
        )
    }

    /**
     * Only ResultChampionshipResponse entries of _items are handled, and null or other entries are
     * skipped. Removals change fullItems without telling the view, while insertions call
     * view.addElement. There is no branch for an action other than delete or new, so such events
     * change nothing here but still advance shift.
     */
    fun updateResultFullMap(fullItems: MutableList<Any>, _items: List<Any?>?, ) {
        _items?.filterIsInstance<ResultChampionshipResponse>()
            ?.forEach { newItem ->
                var needAdd = true
                var previousItemIndexInAdapter = 0

                while (previousItemIndexInAdapter < fullItems.size) {
                    val previousFullItem = fullItems[previousItemIndexInAdapter]

                    // Championships match on the string form of id_ch.
                    if (previousFullItem is ResultChampionshipResponse
                        &&
                        previousFullItem.id_ch.toString() == newItem.id_ch.toString()
                    ) {
                        // A championship that matches is never appended again, even with no events.
                        needAdd = false
                        // A null or empty evts map skips all event work and leaves the
                        // championship row as it is, and the scan goes on to later rows.
                        if (newItem.evts?.isEmpty() == false) {
                            // offset from the championship row at which new events are inserted
                            var shift = 0
                            // Events are applied in map order; each one advances shift by one and a
                            // delete takes it back, so each new event lands right after the one
                            // placed before it below the championship.
                            for (indexEvent in 1..newItem.evts!!.size) {
                                shift += 1
                                // indexEvent runs from 1 to size, so indexEvent-1 visits every
                                // value once, in the map's iteration order.
                                val oldItem = newItem.evts.values.toList()[indexEvent-1]
                                // The lookup spans all of fullItems, not just this championship's
                                // rows, and takes the first event with the same homeTeamName;
                                // TextUtils.equals counts two nulls as equal.
                                val currentEvent = fullItems.find {
                                    it is ResultEventResponse && TextUtils.equals(it.homeTeamName, oldItem.homeTeamName)
                                }
                                when {
                                TextUtils.equals(oldItem.a,EventsAction.delete.name) -> {
                                    // When no row matched, currentEvent is null and nothing is
                                    // removed, but shift is still taken back.
                                    fullItems.remove(currentEvent)
                                    shift-=1
                                }
                                TextUtils.equals(oldItem.a,EventsAction.new.name) -> {
                                    // With the championship at index 3 and events [new A, delete
                                    // B, new C], A goes to 4, B leaves shift at 1, and C goes to
                                    // 5.
                                    fullItems.add(previousItemIndexInAdapter + shift,oldItem)
                                    view?.addElement(oldItem,previousItemIndexInAdapter + shift)
                                }
                            }
                            }
                            // The championship row itself is removed only when the next row is
                            // another championship or there is no next row, meaning every event
                            // under it was deleted.
                            if(previousItemIndexInAdapter + 1 >= fullItems.size || fullItems[previousItemIndexInAdapter + 1] is ResultChampionshipResponse){
                                fullItems.removeAt(previousItemIndexInAdapter)
                            }
                            // Jumping to the end makes the +1 below exit the while loop, so only
                            // the first matching championship that has events is applied.
                            previousItemIndexInAdapter = fullItems.size
                            needAdd = false
                        }
                    }
                    previousItemIndexInAdapter+=1
                }
                if (needAdd) {
                    // The unmatched championship goes to the view with its events after it, in map
                    // order; fullItems itself is not extended here.
                    val addingItems = mutableListOf<Any>(newItem)
                    when {
                        newItem.evts.isNullOrEmpty() -> {}
                        else -> {
                            addingItems.addAll(newItem.evts.values)
                        }
                    }
                    view?.addElements(addingItems)
                }
            }
    }



    /**
     * This method follows the same walk as updateResultFullMap, but each change to adapterItems is
     * paired with a view call at the same index. An event whose action is neither delete nor new
     * is merged into its existing row. Because delete is checked first and new second, an event
     * marked new is inserted even when a row with the same homeTeamName already exists.
     */
    fun updatedResultItemsMap(adapterItems: MutableList<Any>, _items: List<Any?>?, ) {
        _items?.filterIsInstance<ResultChampionshipResponse>()
            ?.forEach { newItem ->
                var needAdd = true
                var previousItemIndexInAdapter = 0

                while (previousItemIndexInAdapter < adapterItems.size) {
                    val previousItem = adapterItems[previousItemIndexInAdapter]

                    if (previousItem is ResultChampionshipResponse
                        &&
                        previousItem.id_ch.toString() == newItem.id_ch.toString()
                    ) {
                        needAdd = false
                        if (newItem.evts?.isEmpty() == false) {
                            // offset from the championship row at which new events are inserted
                            var shift = 0
                            for (indexEvent in 1..newItem.evts!!.size) {
                                shift += 1
                                val newEvent = newItem.evts.values.toList()[indexEvent-1]
                                val currentEvent = adapterItems.find {
                                    it is ResultEventResponse && TextUtils.equals(it.homeTeamName, newEvent.homeTeamName)
                                }
                                when {
                                    TextUtils.equals(newEvent.a,EventsAction.delete.name) -> {
                                        // The index is taken before removing so that
                                        // notifyItemRemoved gets the old position. A missing row
                                        // gives -1 and skips both calls, but shift is still
                                        // reduced.
                                        val removedIndex = currentEvent?.let { adapterItems.indexOf(it) } ?: -1
                                        if (removedIndex >= 0) {
                                            adapterItems.removeAt(removedIndex)
                                            view?.notifyItemRemoved(removedIndex)
                                        }
                                        shift-=1
                                    }
                                    TextUtils.equals(newEvent.a,EventsAction.new.name) -> {
                                        adapterItems.add(previousItemIndexInAdapter + shift,newEvent)
                                        view?.addElement(newEvent,previousItemIndexInAdapter + shift)
                                    }
                                    // This branch is reached only for other actions with a
                                    // matching row; without a match the event is ignored but stays
                                    // counted in shift.
                                    currentEvent is ResultEventResponse -> {
                                        currentEvent.merge(newEvent)
                                        view?.notifyItemChanged(adapterItems.indexOf(currentEvent) )
                                    }
                                }
                            }

                            // For example, a championship at index 5 in a list of 6 rows, or one
                            // followed by a championship at 6, is removed and the view is told
                            // about position 5. If only merges happened, the next row is still an
                            // event and the championship stays.
                            if(previousItemIndexInAdapter + 1 >= adapterItems.size || adapterItems[previousItemIndexInAdapter + 1] is ResultChampionshipResponse){
                                adapterItems.removeAt(previousItemIndexInAdapter)
                                view?.notifyItemRemoved(previousItemIndexInAdapter)
                            }
                            // As above, this ends the scan after the first matching championship
                            // that has events.
                            previousItemIndexInAdapter = adapterItems.size
                            needAdd = false
                        }
                    }
                    previousItemIndexInAdapter+=1
                }
                if (needAdd) {
                    val addingItems = mutableListOf<Any>(newItem)
                    when {
                        newItem.evts.isNullOrEmpty() -> {}
                        else -> {
                            addingItems.addAll(newItem.evts.values)
                        }
                    }
                    view?.addElements(addingItems)
                }
            }
    }

    /**
     * The same delete, new and merge rules are applied to ChampionshipResponse and EventResponse
     * rows, and a match is decided by equalsChampionships instead of id_ch.
     */
    fun updatedItemsMap(adapterItems: MutableList<Any>, _items: List<Any?>?, date: String = "") {
        _items?.filterIsInstance<ChampionshipResponse>()
            ?.forEach { newChampionship ->
                var needAdd = true
                var previousChampionshipIndexInAdapter = 0

                while (previousChampionshipIndexInAdapter < adapterItems.size) {
                    val previousChampionship = adapterItems[previousChampionshipIndexInAdapter]

                    if (previousChampionship is ChampionshipResponse &&
                        newChampionship.equalsChampionships(previousChampionship)
                    ) {
                        needAdd = false
                        if (newChampionship.evts?.isEmpty() == false) {
                            // offset from the championship row at which new events are inserted
                            var shift = 0
                            for (indexEvent in 1..newChampionship.evts!!.size) {
                                shift += 1
                                val newEvent = newChampionship.evts!!.values.toList()[indexEvent - 1]
                                // Event lookup again scans every row and returns the first
                                // EventResponse with an equal homeTeamName.
                                val currentEvent = adapterItems.find {
                                    it is EventResponse && TextUtils.equals(it.homeTeamName, newEvent.homeTeamName)
                                }
                                when {
                                    TextUtils.equals(newEvent.a,EventsAction.delete.name) -> {
                                        val removedIndex = currentEvent?.let { adapterItems.indexOf(it) } ?: -1
                                        if (removedIndex >= 0) {
                                            adapterItems.removeAt(removedIndex)
                                            view?.notifyItemRemoved(removedIndex)
                                        }
                                        // The offset drops even when nothing was removed, so the
                                        // next new event takes the slot this one would have used.
                                        shift-=1
                                    }
                                    TextUtils.equals(newEvent.a,EventsAction.new.name) -> {
                                        adapterItems.add(previousChampionshipIndexInAdapter + shift,newEvent)
                                        view?.addElement(newEvent,previousChampionshipIndexInAdapter + shift)
                                    }
                                    currentEvent is EventResponse -> {
                                        currentEvent.merge(newEvent)
                                        view?.notifyItemChanged(adapterItems.indexOf(currentEvent) )

                                    }
                                }
                            }
                            // The bounds check comes first, so reading the next row can never go
                            // past the end of adapterItems.
                            if (previousChampionshipIndexInAdapter + 1 >= adapterItems.size || (adapterItems[previousChampionshipIndexInAdapter + 1] is ChampionshipResponse)) {
                                adapterItems.removeAt(previousChampionshipIndexInAdapter)
                                view?.notifyItemRemoved(previousChampionshipIndexInAdapter)
                            }
                            previousChampionshipIndexInAdapter = adapterItems.size
                            needAdd = false
                        }
                    }
                    previousChampionshipIndexInAdapter+=1
                }
                if (needAdd) {
                    val addingItems = mutableListOf<Any>(newChampionship)
                    // A null or empty evts map gives a lone championship row.
                    if (newChampionship.evts?.values?.isNotEmpty() == true) {
                        addingItems.addAll(newChampionship.evts?.values ?: listOf())
                    }
                    view?.addElements(addingItems)
                }
            }
    }

}
