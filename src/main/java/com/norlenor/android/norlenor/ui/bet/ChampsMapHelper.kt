/*
 * Flattens nested sport, championship and event responses into single ordered lists of mixed rows,
 * where each championship row is followed by its event rows and, in some variants, comes after its
 * sport row. The order comes from SortHelper comparators, the private comparators here, or the
 * current choices held by CurrentSportsController, LineFilterController and
 * ResultFilterController, all read when each method is called. While walking, the code writes
 * owner ids (id_sp, sportId, champId) and in places sport or next_ev back into the response
 * objects, so the inputs are changed in place. Result events also have their grouped extras
 * merged, and calendar data is regrouped by time before it is flattened.
 */
package com.norlenor.android.norlenor.ui.bet

import com.norlenor.android.norlenor.base.adapters.TimeDelegate
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.dataClasses.liveCalendar.DateChampGroup
import com.norlenor.android.norlenor.dataClasses.liveCalendar.DateGroup
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.ResultChampionshipResponse
import com.norlenor.android.norlenor.network.response.ResultEventExt
import com.norlenor.android.norlenor.network.response.ResultEventResponse
import com.norlenor.android.norlenor.network.response.ResultSportResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.CurrentSportsController
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.singletones.ResultFilterController
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedList
import java.util.Locale
import java.util.SortedMap

object ChampsMapHelper {
    /**
     * Returns championship and event rows only, with no sport rows. Sports follow
     * SortHelper.sortSports, each sport's champs follow name_ch through compareValues (a null name
     * sorts before any name), and events follow SortHelper.sortEvents. Null input gives an empty
     * list.
     */
    fun getChampsLiveResultSports(sports: List<SportResponse>?): List<Any> {
        val newList = LinkedList<Any>()
        sports?.sortedWith { sport1, sport2 -> SortHelper.sortSports(sport1, sport2) }
            ?.forEach { sport ->
                sport.chmps.values.sortedWith { champ1, champ2 -> compareValues(champ1.name_ch, champ2.name_ch) }
                    .forEach { champ ->
                        champ.id_sp = sport.idSport
                        // The owner ids are written before the row is added, so each flat row
                        // still tells which sport and champ it belongs to. The response objects
                        // themselves are mutated.
                        newList.add(champ)
                        champ.evts?.values
                            ?.sortedWith { event1, event2 -> SortHelper.sortEvents(event1, event2) }
                            ?.forEach { event ->
                                event.sportId = sport.idSport
                                event.champId = champ.id_ch
                                newList.add(event)
                            }
                    }
            }
        return newList.toList()
    }

    /**
     * Narrows the input to the sports chosen in CurrentSportsController before the filter-driven
     * sort. Only when the current choice is an empty list are all sports passed through unchanged.
     */
    fun getChampsLiveResultsFullySorted(sports: List<SportResponse>?): List<Any> {
        val curChoiceSport = CurrentSportsController.currentChoiceSports
        return if (curChoiceSport?.isEmpty() != true) {
            // Keeps each sport whose idSport matches an entry in currentChoiceSports, read again
            // from the controller rather than from curChoiceSport.
            val sports1 = sports?.filter { sport ->
                CurrentSportsController.currentChoiceSports?.find { it.idSport == sport.idSport } != null
            }
            getChampsLiveResultsFullySortedStep2(sports1)
        } else {
            getChampsLiveResultsFullySortedStep2(sports)
        }
    }

    /**
     * Picks the ordering from LineFilterController.curLiveResultsFilterObject: 1 sorts by name, 2
     * by earliest event start time, and any other value by popularity rank. Every branch emits
     * champ-then-events rows and writes the owner ids into each champ and event.
     */
    fun getChampsLiveResultsFullySortedStep2(sports: List<SportResponse>?): List<Any> {
        val newList = LinkedList<Any>()
        val sortObjectIndex = LineFilterController.curLiveResultsFilterObject
        when (sortObjectIndex) {
            // Name order: sports by name and then liveSportsOrder rank, champs by name, then
            // cn_ch, then order, and events through SortHelper.sortEventByName.
            1 -> {
                sports?.sortedWith { sport1, sport2 -> sortLiveResultSportByName(sport1, sport2) }
                    ?.forEach { sport ->
                        sport.chmps.values.sortedWith { champ1, champ2 -> sortChampByName(champ1, champ2) }
                            .forEach { champ ->
                                champ.id_sp = sport.idSport
                                newList.add(champ)
                                champ.evts?.values
                                    ?.sortedWith { event1, event2 -> SortHelper.sortEventByName(event1, event2) }
                                    ?.forEach { event ->
                                        event.sportId = sport.idSport
                                        event.champId = champ.id_ch
                                        newList.add(event)
                                    }
                            }
                    }
            }
            2 -> {
                // Sports and champs are ordered by the start time of their earliest event
                val sportWithSortList = mutableListOf<SimpleSportItemForSort>()
                // One Calendar and two SimpleDateFormat instances are shared by every parse below.
                // Both formats use the default locale and time zone, and cal.time is overwritten
                // on each parse.
                val cal = Calendar.getInstance()
                val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                val format2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                // For each sport, the earliest parsed start of any of its events, in milliseconds,
                // is recorded under its idSport.
                sports?.forEach { sport ->
                    var minTimeForEvent: Long = 2500000000000
                    sport.chmps.values.forEach { champ ->
                        champ.evts?.values?.forEach {
                            try {
                                // A value exactly 16 characters long, the length of the yyyy-MM-dd
                                // HH:mm pattern, is read with the minutes format, and anything
                                // else with the seconds format. A null dateEvent takes the seconds
                                // branch, makes parse throw, and is skipped by the empty catch.
                                if (it.dateEvent?.length != 16)
                                    cal.time = format2.parse(it.dateEvent)
                                else
                                    cal.time = format1.parse(it.dateEvent)
                                if (minTimeForEvent > cal.timeInMillis) {
                                    minTimeForEvent = cal.timeInMillis
                                }
                            } catch (e: Throwable) { }
                        }
                    }
                    // A sport with no parsable event keeps the start value set above, so it sorts
                    // after every sport whose earliest parsed event is smaller.
                    sportWithSortList.add(SimpleSportItemForSort(sport.idSport, minTimeForEvent))
                }
                // compareValues on Long gives ascending time, and sortedWith is stable, so sports
                // with equal times keep their input order.
                val sortedSports = sportWithSortList.sortedWith { sport1, sport2 -> compareValues(sport1.startTime, sport2.startTime) }
                val newSportList = mutableListOf<SportResponse>()
                // Maps each sorted id back to a SportResponse by taking the first input sport with
                // that id. The labelled return then moves on to the next sorted entry.
                sortedSports.forEach sortedLoop@{ sport ->
                    sports?.forEach {
                        if (it.idSport == sport.sportID) {
                            newSportList.add(it)
                            return@sortedLoop
                        }
                    }
                }
                // When the counts differ, every input sport whose idSport is not yet in
                // newSportList is appended in input order.
                if (sports != null && newSportList.size != sports.size) {
                    sports.forEach sportLoop@{ sport ->
                        newSportList.forEach { newSport ->
                            if (sport.idSport == newSport.idSport) return@sportLoop
                        }
                        newSportList.add(sport)
                    }
                }
                // Champs inside each sport are ordered the same way, by the earliest parsed start
                // of their own events.
                newSportList.forEach { sport ->
                    val champsWithSortList = mutableListOf<SimpleSportItemForSort>()
                    sport.chmps.values.forEach { champ ->
                        var minTimeForChamp: Long = 2500000000000
                        champ.evts?.values?.forEach {
                            try {
                                if (it.dateEvent?.length != 16)
                                    cal.time = format2.parse(it.dateEvent)
                                else
                                    cal.time = format1.parse(it.dateEvent)
                                if (minTimeForChamp > cal.timeInMillis) {
                                    minTimeForChamp = cal.timeInMillis
                                }
                            } catch (e: Throwable) { }
                        }
                        // The champ id goes into the sportID field of SimpleSportItemForSort, and
                        // the matching loop below compares that field with id_ch.
                        champsWithSortList.add(SimpleSportItemForSort(champ.id_ch, minTimeForChamp))
                    }
                    val sortedChamps = champsWithSortList.sortedWith { champ1, champ2 -> compareValues(champ1.startTime, champ2.startTime) }
                    val newChampsList = mutableListOf<ChampionshipResponse>()
                    sortedChamps.forEach sortedChampLoop@{ champ ->
                        sport.chmps.values.forEach {
                            if (it.id_ch == champ.sportID) {
                                newChampsList.add(it)
                                return@sortedChampLoop
                            }
                        }
                    }
                    // This is the same fallback as for sports: champs not yet matched by id_ch are
                    // appended in map order.
                    if (newChampsList.size != sport.chmps.size) {
                        sport.chmps.values.forEach champLoop@{ champ ->
                            newChampsList.forEach { newChamp ->
                                if (champ.id_ch == newChamp.id_ch) return@champLoop
                            }
                            newChampsList.add(champ)
                        }
                    }
                    newChampsList.forEach { champ ->
                        champ.id_sp = sport.idSport
                        newList.add(champ)
                        // Events inside a champ are ordered by sortLiveResultEventByTime, which
                        // compares the dateEvent strings rather than the parsed times used for
                        // champs.
                        champ.evts?.values
                            ?.sortedWith { event1, event2 -> sortLiveResultEventByTime(event1, event2) }
                            ?.forEach { event ->
                                event.sportId = sport.idSport
                                event.champId = champ.id_ch
                                newList.add(event)
                            }
                    }
                }
            }
            else -> {
                // Default ordering: sports by liveSportsOrder rank, champs by cn_ch, then order,
                // then name, and events through SortHelper.sortEventByTime.
                sports?.sortedWith { sport1, sport2 -> sortSportsByPopularity(sport1, sport2) }
                    ?.forEach { sport ->
                        sport.chmps.values.sortedWith { champ1, champ2 -> sortChampsByPopularity(champ1, champ2) }
                            .forEach { champ ->
                                champ.id_sp = sport.idSport
                                newList.add(champ)
                                champ.evts?.values
                                    ?.sortedWith { event1, event2 -> SortHelper.sortEventByTime(event1, event2) }
                                    ?.forEach { event ->
                                        event.sportId = sport.idSport
                                        event.champId = champ.id_ch
                                        newList.add(event)
                                    }
                            }
                    }
            }
        }
        return newList.toList()
    }

    /**
     * Sports with an entry in SortHelper.liveSportsOrder come before those without one, and a
     * lower rank comes first. Ties, or two missing ranks, fall back to nameSport, with a null name
     * counting as empty. Example: ranks 3 and 7 give -1, so the rank-3 sport comes first, while
     * ranks null and 2 give 1.
     */
    private fun sortSportsByPopularity(sport1: SportResponse, sport2: SportResponse): Int {
        val order1 = SortHelper.liveSportsOrder["${sport1.idSport}"]
        val order2 = SortHelper.liveSportsOrder["${sport2.idSport}"]
        when {
            (order1 == null && order2 != null) -> return 1
            (order1 != null && order2 == null) -> return -1
            (order1 ?: 0) > (order2 ?: 0) -> return 1
            (order1 ?: 0) < (order2 ?: 0) -> return -1
            else -> {
                val sport1Name = sport1.nameSport ?: ""
                when {
                    sport1Name > sport2.nameSport ?: "" -> return 1
                    sport1Name < sport2.nameSport ?: "" -> return -1
                    else -> return 0
                }
            }
        }
    }

    /**
     * Applies the same nulls-last, ascending pattern to cn_ch, then to order, then to name_ch. A
     * champ with any cn_ch therefore comes before every champ whose cn_ch is null, whatever their
     * order fields are.
     */
    private fun sortChampsByPopularity(champ1: ChampionshipResponse, champ2: ChampionshipResponse): Int {
        when {
            (champ1.cn_ch == null && champ2.cn_ch != null) -> return 1
            (champ1.cn_ch != null && champ2.cn_ch == null) -> return -1
            (champ1.cn_ch ?: 0) > (champ2.cn_ch ?: 0) -> return 1
            (champ1.cn_ch ?: 0) < (champ2.cn_ch ?: 0) -> return -1
            else -> {
                when {
                    (champ1.order == null && champ2.order != null) -> return 1
                    (champ1.order != null && champ2.order == null) -> return -1
                    (champ1.order ?: 0) > (champ2.order ?: 0) -> return 1
                    (champ1.order ?: 0) < (champ2.order ?: 0) -> return -1
                    else -> {
                        val champ1Name = champ1.name_ch ?: ""
                        when {
                            champ1Name > champ2.name_ch ?: "" -> return 1
                            champ1Name < champ2.name_ch ?: "" -> return -1
                            else -> return 0
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares dateEvent as strings, which follows time order only while both values use the same
     * fixed-width pattern. A null date counts as empty and sorts first. Ties are broken by home
     * team name, then by away team name.
     */
    private fun sortLiveResultEventByTime(event1: EventResponse, event2: EventResponse): Int {
        val event1Time = event1.dateEvent ?: ""
        when {
            event1Time > event2.dateEvent ?: "" -> return 1
            event1Time < event2.dateEvent ?: "" -> return -1
            else -> {
                val event1HomeTeamName = event1.homeTeamName ?: ""
                when {
                    event1HomeTeamName > event2.homeTeamName ?: "" -> return 1
                    event1HomeTeamName < event2.homeTeamName ?: "" -> return -1
                    else -> {
                        val event1AwayTeamName = event1.awayTeamName ?: ""
                        when {
                            event1AwayTeamName > event2.awayTeamName ?: "" -> return 1
                            event1AwayTeamName < event2.awayTeamName ?: "" -> return -1
                            else -> return 0
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares by name first, with null counting as empty. Ties then use the liveSportsOrder rank,
     * where a missing rank comes last and a lower rank comes first.
     */
    private fun sortLiveResultSportByName(sport1: SportResponse, sport2: SportResponse): Int {
        val sport1Name = sport1.nameSport ?: ""
        when {
            sport1Name > sport2.nameSport ?: "" -> return 1
            sport1Name < sport2.nameSport ?: "" -> return -1
            else -> {
                val order1 = SortHelper.liveSportsOrder["${sport1.idSport}"]
                val order2 = SortHelper.liveSportsOrder["${sport2.idSport}"]
                when {
                    (order1 == null && order2 != null) -> return 1
                    (order1 != null && order2 == null) -> return -1
                    (order1 ?: 0) > (order2 ?: 0) -> return 1
                    (order1 ?: 0) < (order2 ?: 0) -> return -1
                    else -> return 0
                }
            }
        }
    }

    /**
     * Compares by name first, with null counting as empty. Ties then use cn_ch and then order,
     * each with nulls last and smaller values first.
     */
    private fun sortChampByName(champ1: ChampionshipResponse, champ2: ChampionshipResponse): Int {
        val champ1Name = champ1.name_ch ?: ""
        when {
            champ1Name > champ2.name_ch ?: "" -> return 1
            champ1Name < champ2.name_ch ?: "" -> return -1
            else -> {
                when {
                    (champ1.cn_ch == null && champ2.cn_ch != null) -> return 1
                    (champ1.cn_ch != null && champ2.cn_ch == null) -> return -1
                    (champ1.cn_ch ?: 0) > (champ2.cn_ch ?: 0) -> return 1
                    (champ1.cn_ch ?: 0) < (champ2.cn_ch ?: 0) -> return -1
                    else -> {
                        when {
                            (champ1.order == null && champ2.order != null) -> return 1
                            (champ1.order != null && champ2.order == null) -> return -1
                            (champ1.order ?: 0) > (champ2.order ?: 0) -> return 1
                            (champ1.order ?: 0) < (champ2.order ?: 0) -> return -1
                            else -> return 0
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds calendar rows: date groups are sorted by SortHelper.sortDateGroup, and each emits an
     * HH:mm TimeDelegate header followed by its champs ordered by name, each with its events. The
     * filter is applied to the champ and to each event. A champ appears only if it passes and at
     * least one of its events passes.
     */
    fun getChampsLiveCalendarSports(sports: Map<Long, SportResponse>?,
                                    dateGroups: List<DateGroup>?,
                                    filter: (Any) -> Boolean = { true }
    ): List<Any> {
        val newList = LinkedList<Any>()
        // A missing sports map is replaced by an empty HashMap only for the comparator. putChamps
        // and getChamp still receive the nullable map as it is.
        dateGroups?.sortedWith { dg1, dg2 -> SortHelper.sortDateGroup(dg1, dg2, sports ?: HashMap()) }
                ?.forEach { dateGroup ->
                    val time = TimeUtil.getZonedDateTime(dateGroup.time)
                    // The header is added before any champ is checked, so a group whose champs are
                    // all filtered out still leaves a time row.
                    newList.add(TimeDelegate(TimeUtil.formatTime(time, "HH:mm")))
                    dateGroup.putChamps(sports).sortedWith { dateChampGroup1, dateChampGroup2 -> compareValues(dateChampGroup1.getChamp(sports)?.name_ch, dateChampGroup2.getChamp(sports)?.name_ch) }.forEach { champ ->
                        val chmp = champ.getChamp(sports)
                        // Events are sorted before the filter runs. The champ is looked up once
                        // through getChamp and reused for getEvents and the checks below.
                        val eventsTemp = champ.getEvents(chmp)?.sortedWith { event1, event2 -> SortHelper.sortEvents(event1, event2) }?.filter { filter(it) }
                        if (chmp != null && filter(chmp)) {
                            if (eventsTemp != null && eventsTemp.isNotEmpty()) {
                                newList.add(chmp)
                                eventsTemp.forEach { event ->
                                    newList.add(event)
                                }
                            }
                        }
                    }
                }
        return newList.toList()
    }

    /**
     * Turns the nested map of time, sport key, champ key and event key into one DateGroup per time
     * and sport pair. Each DateGroup holds a DateChampGroup per champ, carrying that champ's event
     * keys. Only the event keys are kept, and the innermost string maps are dropped. Groups come
     * out in ascending time because the outer map is a SortedMap, and sports follow the inner
     * maps' iteration order. Null input gives an empty list.
     */
    fun getDatesGroups(datesGroups: SortedMap<Long, Map<Long, Map<Long, Map<Long, Map<String, String>>>>>?): List<DateGroup> {
        val groups = LinkedList<DateGroup>()
        datesGroups?.forEach { (time, sports) ->
            sports.forEach { (sport, champs) ->
                val dateChampGroups = LinkedList<DateChampGroup>()
                champs.forEach { (champ, events) ->
                    dateChampGroups.add(DateChampGroup(sport, champ, LinkedList(events.keys), time))
                }
                groups.add(DateGroup(sport, dateChampGroups, time))
            }
        }
        return groups
    }

    /**
     * Flattens result sports, ordering sports and champs with the comparators of
     * LineFilterController.curLineSortObject and events with SortHelper.sortResultEvents. Each
     * event's extDops is rewritten in place.
     */
    fun getResultChampsFromSports(sports: List<ResultSportResponse>?): List<Any> {
        val newList = LinkedList<Any>()
        sports?.sortedWith { sport1, sport2 -> LineFilterController.curLineSortObject.resultComparator(sport1, sport2) }
            ?.forEach { sport ->
                sport.chmps.values.sortedWith { champ1, champ2 -> LineFilterController.curLineSortObject.resultComparatorChamp(champ1, champ2) }
                    .forEach { champ ->
                        champ.id_sp = sport.idSport
                        newList.add(champ)
                        champ.evts?.values
                            ?.sortedWith { event1, event2 -> SortHelper.sortResultEvents(event1, event2) }
                            ?.forEach { event ->
                                event.sportId = sport.idSport
                                event.champId = champ.id_ch

                                // Consecutive extras of the same group are merged into one entry
                                val newExt = ArrayList<ResultEventExt>()
                                // extGroup is the group of the entry being built and gpExt is that
                                // entry. Both are null while no group is open.
                                var extGroup: String? = null
                                var gpExt: ResultEventExt? = null

                                // Example: the extras x (group g, value 1), y (group g, no value)
                                // and z (no group) become one entry for g with text "x - 1, y",
                                // followed by z. A group that reappears after an ungrouped extra
                                // starts a new entry.
                                event.extDops?.forEachIndexed { index, t ->
                                    if (t.group_name_ext != null) {
                                        // The entry text is name_ext, plus " - value_ext" when the
                                        // value is neither null nor empty.
                                        val valExt = "${t.name_ext}${if (t.value_ext.isNullOrEmpty()) "" else " - ${t.value_ext}"}"
                                        if (t.group_name_ext == extGroup) {
                                            gpExt?.let { it.value_ext = "${it.value_ext}, $valExt" }
                                        } else {
                                            gpExt?.let { newExt.add(it) }
                                            extGroup = t.group_name_ext
                                            // A new merged entry takes the group name and this
                                            // extra's order_ext. Later extras of the same group
                                            // only extend its text.
                                            gpExt = ResultEventExt(
                                                extGroup,
                                                t.order_ext,
                                                extGroup,
                                                valExt
                                            )
                                        }
                                        // The open group is flushed here when the grouped extra is
                                        // the last one, since no later ungrouped extra will close
                                        // it.
                                        if (index == (event.extDops?.lastIndex ?: 0)) gpExt?.let { newExt.add(it) }
                                    } else {
                                        // An ungrouped extra closes any open group first, so the
                                        // merged entry keeps its place ahead of it.
                                        if (extGroup != null) {
                                            gpExt?.let { newExt.add(it) }
                                            extGroup = null
                                            gpExt = null
                                        }
                                        newExt.add(t)
                                    }
                                }

                                // The list is replaced even when extDops was null, which leaves an
                                // empty list.
                                event.extDops = newExt
                                newList.add(event)
                            }
                    }
            }
            return newList.toList()
    }

    /**
     * Works the same as getResultChampsFromSports, except that sports and champs are ordered by
     * ResultFilterController.curResultSortObject.
     */
    fun getResultChampsFromSportsWithDate(sports: List<ResultSportResponse>?): List<Any> {
        val newList = LinkedList<Any>()
        sports?.sortedWith { sport1, sport2 -> ResultFilterController.curResultSortObject.resultComparator(sport1, sport2) }
            ?.forEach { sport ->
                sport.chmps.values.sortedWith { champ1, champ2 -> ResultFilterController.curResultSortObject.resultComparatorChamp(champ1, champ2) }
                    .forEach { champ ->
                        champ.id_sp = sport.idSport
                        newList.add(champ)
                        champ.evts?.values
                            ?.sortedWith { event1, event2 -> SortHelper.sortResultEvents(event1, event2) }
                            ?.forEach { event ->
                                event.sportId = sport.idSport
                                event.champId = champ.id_ch
                                val newExt = ArrayList<ResultEventExt>()
                                var extGroup: String? = null
                                var gpExt: ResultEventExt? = null
                                event.extDops?.forEachIndexed { index, t ->
                                    if (t.group_name_ext != null) {
                                        val valExt = "${t.name_ext}${if (t.value_ext.isNullOrEmpty()) "" else " - ${t.value_ext}"}"
                                        if (t.group_name_ext == extGroup) {
                                            gpExt?.let { it.value_ext = "${it.value_ext}, $valExt" }
                                        } else {
                                            gpExt?.let { newExt.add(it) }
                                            extGroup = t.group_name_ext
                                            gpExt = ResultEventExt(
                                                extGroup,
                                                t.order_ext,
                                                extGroup,
                                                valExt
                                            )
                                        }
                                        if (index == (event.extDops?.lastIndex ?: 0)) gpExt?.let { newExt.add(it) }
                                    } else {
                                        if (extGroup != null) {
                                            gpExt?.let { newExt.add(it) }
                                            extGroup = null
                                            gpExt = null
                                        }
                                        newExt.add(t)
                                    }
                                }
                                event.extDops = newExt
                                newList.add(event)
                            }
                    }
            }
        return newList.toList()
    }

    /**
     * Builds sport rows, each followed by its champ rows, each followed by its event rows. The
     * lambdas decide what is appended at each level, and the comparators decide the order, with
     * SortHelper defaults. Events with statusNumber 4 are skipped. A champ is appended only if at
     * least one of its events was, and a sport only if at least one of its champs was.
     */
    fun getChampsWithSports(sports: List<SportResponse>?,
                            addEvents: (ArrayList<Any>, EventResponse, ChampionshipResponse, SportResponse) -> Unit = { list, ev, _, _ -> list.add(ev) },
                            addChamps: (ArrayList<Any>, ChampionshipResponse, SportResponse) -> Unit = { list, chmp, sp ->
                                chmp.sport = sp
                                chmp.id_sp = sp.idSport
                                list.add(chmp)
                            },
                            addSports: (ArrayList<Any>, SportResponse) -> Unit = { list, sp -> list.add(sp) },
                            sportsComparator: () -> Comparator<SportResponse> = { Comparator { sport1, sport2 -> SortHelper.sortSports(sport1, sport2) } },
                            champsComparator: (SportResponse) -> Comparator<ChampionshipResponse> = { Comparator { champ1, champ2 -> SortHelper.sortChamp(champ1, champ2) } },
                            eventsComparator: (SportResponse, ChampionshipResponse) -> Comparator<EventResponse> = { _, _ -> Comparator { event1, event2 -> SortHelper.sortEvents(event1, event2) } }
    ): ArrayList<Any> {
        val newSportList = ArrayList<Any>()
        // innerList collects one sport's champ and event rows, and eventList collects one champ's
        // event rows. Empty sports and champs can therefore be left out before anything is
        // committed to newSportList.
        var innerList = ArrayList<Any>()
        var eventList = ArrayList<Any>()
        sports?.sortedWith(sportsComparator())?.forEach { sport ->
            if (sport.chmps.isNotEmpty()) {
                sport.chmps.values.sortedWith(champsComparator(sport)).forEach { champ ->
                    if (champ.evts?.isNotEmpty() == true) {
                        champ.evts?.values?.sortedWith(eventsComparator(sport, champ))
                            ?.forEach { event ->
                                if (event.statusNumber != 4) {
                                    addEvents(eventList, event, champ, sport)
                                    // next_ev becomes the smaller of its current value and each
                                    // kept event's date, compared as Long. A next_ev that does not
                                    // parse counts as Long.MAX_VALUE, so the first kept event
                                    // replaces it, and an event date that does not parse counts as
                                    // 0. Example: a next_ev of "500" with event dates "300" and
                                    // "700" ends as "300".
                                    val next_ev_champ = champ.next_ev?.toLongOrNull() ?: Long.MAX_VALUE
                                    val next_ev_event = event.date?.toLongOrNull() ?: 0

                                    if (next_ev_champ > next_ev_event) {
                                        champ.next_ev = event.date
                                    }
                                }
                            }
                        if (eventList.isNotEmpty()) {
                            addChamps(innerList, champ, sport)
                            innerList.addAll(eventList)
                        }
                        // Reset after each champ that has events, so its rows do not carry over
                        // into the next champ.
                        eventList = ArrayList()
                    }
                }
                if (innerList.isNotEmpty()) {
                    addSports(newSportList, sport)
                    newSportList.addAll(innerList)
                }
                // Reset after each sport that has champs, for the same reason at sport level.
                innerList = ArrayList()
            }
        }
        return newSportList
    }

    /**
     * Emits sport and champ rows without events. Every sport with at least one champ is emitted,
     * followed by all of its champs, whether or not they have events. The default addChamps links
     * each champ to its sport and id_sp before adding it.
     */
    fun getChampsWithSportsOnly(sports: List<SportResponse>?,
                                addChamps: (ArrayList<Any>, ChampionshipResponse, SportResponse) -> Unit = { list, chmp, sp ->
                                    chmp.sport = sp
                                    chmp.id_sp = sp.idSport
                                    list.add(chmp)
                                },
                                addSports: (ArrayList<Any>, SportResponse) -> Unit = { list, sp -> list.add(sp) },
                                sportsComparator: () -> Comparator<SportResponse> = { Comparator { sport1, sport2 -> SortHelper.sortSports(sport1, sport2) } },
                                champsComparator: (SportResponse) -> Comparator<ChampionshipResponse> = { Comparator { champ1, champ2 -> SortHelper.sortChamp(champ1, champ2) } }
    ): ArrayList<Any> {
        val newSportList = ArrayList<Any>()
        sports?.sortedWith(sportsComparator())?.forEach { sport ->
            if (sport.chmps.isNotEmpty()) {
                addSports(newSportList, sport)
                sport.chmps.values.sortedWith(champsComparator(sport)).forEach { champ ->
                    addChamps(newSportList, champ, sport)
                }
            }
        }
        return newSportList
    }
}
