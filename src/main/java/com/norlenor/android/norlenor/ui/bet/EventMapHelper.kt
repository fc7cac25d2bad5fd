/*
 * Turns sport responses into one flat, sorted list that mixes championship rows with event rows,
 * and keeps that list current with socket data. mapEvents hands the walk to ChampsMapHelper
 * through callbacks, and testMapEvents walks the test types inline. updateNewData and the two
 * index finders work on the lists these build. They locate rows by id and change them in place.
 */
package com.norlenor.android.norlenor.ui.bet

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.merge
import com.norlenor.android.norlenor.dataClasses.toLineResultsEventsDataObject
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.network.response.TestChampionshipResponse
import com.norlenor.android.norlenor.network.response.TestSportResponse

object EventMapHelper {

    /**
     * Supplies ChampsMapHelper with callbacks that convert each event to a
     * LineResultsEventsDataObject and stamp each championship with its sport id. The default event
     * comparator uses isLine and the championship's order_type and ignores the sport.
     */
    fun mapEvents(
        sports: List<SportResponse>?,
        isLine: Boolean,
        sportsComparator: () -> Comparator<SportResponse> = { Comparator { response1, response2 -> SortHelper.sortSports(response1, response2) } },
        champsComparator: (SportResponse) -> Comparator<ChampionshipResponse> = { Comparator { response1, response2 -> SortHelper.sortChamp(response1, response2) } },
        eventsComparator: (SportResponse, ChampionshipResponse) -> (Comparator<EventResponse>) =
            { sp, chmp ->
                Comparator { event1: EventResponse, event2: EventResponse ->
                    SortHelper.sortEvents(event1, event2, isLine, chmp.order_type)
                }
            }
    ): ArrayList<Any> {
        return ChampsMapHelper.getChampsWithSports(sports,
            addEvents = { list, ev, chmp, sp ->
                // Events without a live flag are marked as not live for line, live otherwise
                if (ev.isLive == null) ev.isLive = if (isLine) 0 else 1
                    val event = ev.toLineResultsEventsDataObject(chmp, sp,false,null)
                    list.add(event)
            },
            addChamps = { list, chmp, sp ->
                chmp.id_sp = sp.idSport
                list.add(chmp)
            }, { _, _ -> }, sportsComparator, champsComparator, eventsComparator
        )


    }

    /**
     * Null sports give an empty list, and a championship with null evts still gets its own row.
     * For example, sport S with champ C whose events sort to e1, e2 yields [C, e1, e2].
     */
    fun testMapEvents(
        sports: List<TestSportResponse>?,
        isLine: Boolean,
        sportsComparator: () -> Comparator<TestSportResponse>,
        champsComparator: (TestSportResponse) -> Comparator<TestChampionshipResponse>,
        eventsComparator: (TestSportResponse, TestChampionshipResponse) -> (Comparator<LineResultsEventsDataObject>)
    ): ArrayList<Any> {
        val list: ArrayList<Any> = arrayListOf()
        sports?.sortedWith(sportsComparator())?.forEach { sportItem ->
            sportItem.chmps.values.sortedWith(champsComparator(sportItem)).forEach { champItem ->
                champItem.id_sp = sportItem.idSport
                list.add(champItem)
                champItem.evts?.values?.sortedWith(eventsComparator(sportItem, champItem))?.forEach { eventItem ->
                    eventItem.idSport = sportItem.idSport
                    eventItem.idChamp = champItem.id_ch
                    list.add(eventItem)
                }
            }
        }

        return list
    }

    /**
     * Events with no matching idEvent in the list are skipped, and each match is reported by index
     * after merging.
     */
    fun updateNewData(
        it: ArrayList<LineResultsEventsDataObject>,
        eventList: ArrayList<Any>,
        presenterCallback: (Int, LineResultsEventsDataObject) -> Unit
    ) {
        it.forEach { itemFromSocket ->
            val index = findIndexOfElem(itemFromSocket, eventList)
            if (index != -1) {
                // The cast holds because findIndexOfElem only returns indexes of
                // LineResultsEventsDataObject rows.
                val itemFromList = eventList[index] as LineResultsEventsDataObject
                itemFromList.merge(itemFromSocket)
                presenterCallback(index, itemFromList)
            }
        }
    }

    /**
     * The counter advances past every element, championship rows included, so the result is a
     * position in the mixed list. The first match wins, and -1 means no match or an empty list.
     */
    fun findIndexOfElem(item: LineResultsEventsDataObject, eventList: ArrayList<Any>): Int {
        var i = 0
        eventList.forEach {
            if (it is LineResultsEventsDataObject)
                if (it.idEvent == item.idEvent)
                    return i
            i++
        }
        return -1
    }

    /**
     * Uses the same linear scan as findIndexOfElem, but matches championship rows by id_ch.
     */
    fun findIndexOfChamp(item: ChampionshipResponse, eventList: ArrayList<Any>): Int {
        var i = 0
        eventList.forEach {
            if (it is ChampionshipResponse)
                if (it.id_ch == item.id_ch)
                    return i
            i++
        }
        return -1
    }
}
