/*
 * Comparator functions for sorting sports, championships, events and date groups from network
 * responses, each returning -1, 0 or 1 so they can be passed to sortedWith or Comparator. Most
 * compare one key and move to the next only on a tie, with null strings read as empty and null
 * numbers as 0. The sport comparators share liveSportsOrder as a fixed rank for a few sport ids.
 * sortEvents and testSortEvents hand off to the private line comparators when isLine is set, and
 * those walk an orderType list of key names in order. The Test-prefixed functions and overloads
 * mirror the others for the Test response types and LineResultsEventsDataObject.
 */
package com.norlenor.android.norlenor.ui.bet

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.liveCalendar.DateGroup
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.ResultChampionshipResponse
import com.norlenor.android.norlenor.network.response.ResultEventResponse
import com.norlenor.android.norlenor.network.response.ResultSportResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.network.response.TestChampionshipResponse
import com.norlenor.android.norlenor.network.response.TestSportResponse

object SortHelper {

    /**
     * Rank for a handful of sport ids, keyed by the id as a String because callers format idSport
     * into a string before the lookup. An id that is not in the map yields null, and the
     * comparators place it after every ranked id. Lower ranks sort first, e.g. id "12" (rank 4)
     * comes before id "7" (rank 5). The map is a mutable HashMap held in a val, so any entry added
     * to it changes every sport ordering here.
     */
    val liveSportsOrder = hashMapOf<String, Int>(
            "1" to 1,
            "2" to 2,
            "3" to 3,
            "12" to 4,
            "7" to 5,
            "46" to 6,
    )

    /**
     * Orders sports by ord_pop ascending with null read as 0, then by liveSportsOrder rank, then
     * by nameSport. Example: two sports both with ord_pop 3 and ids 7 and 99; id 7 has rank 5 and
     * id 99 has none, so the call returns -1 and id 7 comes first.
     */
    fun sortSports(sport1: SportResponse, sport2: SportResponse): Int {
        if((sport1.ord_pop?:0 )> (sport2.ord_pop?:0)){
            return 1
        }else if((sport1.ord_pop?:0)< (sport2.ord_pop?:0)){
            return -1
        }
        // String templating turns a null idSport into "null", which is not a key, so a missing id
        // counts as unranked.
        val sport1Order = liveSportsOrder["${sport1.idSport}"]
        val sport2Order = liveSportsOrder["${sport2.idSport}"]
        // Ranked sports come before unranked ones. The rank values decide only when both sports
        // are ranked; two unranked sports both become 0 and fall through to the name comparison.
        if(sport1Order == null && sport2Order != null){
            return 1
        }else if(sport1Order != null && sport2Order == null){
            return -1
        }else if((sport1Order?:0) > (sport2Order?:0)){
            return 1
        }else if((sport1Order?:0) < (sport2Order?:0)){
            return -1
        }else{
            // String comparison is lexicographic by character code and therefore case-sensitive,
            // so "Zeta" sorts before "alpha".
            if((sport1.nameSport?:"") > (sport2.nameSport?:"")){
                return 1
            }else if((sport1.nameSport?:"") < (sport2.nameSport?:"")){
                return -1
            }
        }
        return 0
    }

    /**
     * Same rank-then-name ordering as sortSports, but there is no ord_pop step, so popularity
     * plays no part for TestSportResponse.
     */
    fun testSortSports(sport1: TestSportResponse, sport2: TestSportResponse): Int {
        val sport1Order = liveSportsOrder["${sport1.idSport}"]
        val sport2Order = liveSportsOrder["${sport2.idSport}"]
        if(sport1Order == null && sport2Order != null){
            return 1
        }else if(sport1Order != null && sport2Order == null){
            return -1
        }else if((sport1Order?:0) > (sport2Order?:0)){
            return 1
        }else if((sport1Order?:0) < (sport2Order?:0)){
            return -1
        }else{
            if((sport1.nameSport?:"") > (sport2.nameSport?:"")){
                return 1
            }else if((sport1.nameSport?:"") < (sport2.nameSport?:"")){
                return -1
            }
        }
        return 0
    }

    /**
     * Orders date groups by time first, then by the rank and name of the sport that each group's
     * sportId maps to in sports. A sportId that is absent from the map gives a null sport. Its id
     * then templates to "null" and its name becomes empty, so the group counts as unranked and
     * nameless.
     */
    fun sortDateGroup(champ1: DateGroup, champ2: DateGroup,sports: Map<Long, SportResponse>): Int{
        val sport1 = sports[champ1.sportId]
        val sport2 = sports[champ2.sportId]

        // The ranks are looked up before the time check, even though they are used only when the
        // times tie.
        val sport1Order = liveSportsOrder["${sport1?.idSport}"]
        val sport2Order = liveSportsOrder["${sport2?.idSport}"]

        // Because time is compared first, sport rank and name only break ties between groups with
        // equal time.
        if((champ1.time)> (champ2.time)){
            return 1
        }else if((champ1.time)< (champ2.time)){
            return -1
        }
        else if(sport1Order == null && sport2Order != null){
            return 1
        }else if(sport1Order != null && sport2Order == null){
            return -1
        }else if((sport1Order?:0) > (sport2Order?:0)){
            return 1
        }else if((sport1Order?:0) < (sport2Order?:0)){
            return -1
        }else{
            if((sport1?.nameSport?:"") > (sport2?.nameSport?:"")){
                return 1
            }else if((sport1?.nameSport?:"") < (sport2?.nameSport?:"")){
                return -1
            }
        }
        return 0
    }

    /**
     * Name-only ordering. Sports with equal names, or with both names null, compare as 0, so a
     * stable sort keeps them in input order.
     */
    fun sortSportByName(value1: SportResponse, value2: SportResponse): Int {
        // Elvis binds tighter than >, so the unbracketed right side reads as (value2.nameSport ?:
        // "").
        if ((value1.nameSport ?: "") > value2.nameSport ?: "") {
            return 1
        } else if ((value1.nameSport ?: "") < value2.nameSport ?: "") {
            return -1
        }
        return 0
    }

    /**
     * Same name-only ordering as sortSportByName, for TestSportResponse.
     */
    fun testSortSportByName(value1: TestSportResponse, value2: TestSportResponse): Int {
        if ((value1.nameSport ?: "") > value2.nameSport ?: "") {
            return 1
        } else if ((value1.nameSport ?: "") < value2.nameSport ?: "") {
            return -1
        }
        return 0
    }

    /**
     * Orders by nextEvent, then by name. nextEvent is compared as text, so the order follows time
     * only when the format is fixed-width with larger units first; for example "9" sorts after
     * "10".
     */
    fun sortSportByTime(value1: SportResponse, value2: SportResponse): Int {
        // Elvis binds before the comparison, so this reads as (value1.nextEvent ?: "") >
        // (value2.nextEvent ?: "").
        if (value1.nextEvent?:"" > value2.nextEvent?:"") {
            return 1
        } else if (value1.nextEvent?:"" < value2.nextEvent?:"") {
            return -1
        }else{
            if ((value1.nameSport ?: "") > value2.nameSport ?: "") {
                return 1
            } else if ((value1.nameSport ?: "") < value2.nameSport ?: "") {
                return -1
            }
        }
        return 0
    }

    /**
     * Same time-then-name ordering as sortSportByTime, for TestSportResponse.
     */
    fun testSortSportByTime(value1: TestSportResponse, value2: TestSportResponse): Int {
        if (value1.nextEvent?:"" > value2.nextEvent?:"") {
            return 1
        } else if (value1.nextEvent?:"" < value2.nextEvent?:"") {
            return -1
        }else{
            if ((value1.nameSport ?: "") > value2.nameSport ?: "") {
                return 1
            } else if ((value1.nameSport ?: "") < value2.nameSport ?: "") {
                return -1
            }
        }
        return 0
    }

    /**
     * Name-only ordering for result sports, with null names read as empty.
     */
    fun sortResultSportByName(value1: ResultSportResponse, value2: ResultSportResponse): Int {
        if ((value1.nameSport ?: "") > value2.nameSport ?: "") {
            return 1
        } else if ((value1.nameSport ?: "") < value2.nameSport ?: "") {
            return -1
        }
        return 0
    }

    /**
     * Result-sport version of sortSportByTime: nextEvent as text, then nameSport.
     */
    fun sortResultSportByTime(value1: ResultSportResponse, value2: ResultSportResponse): Int {
        if (value1.nextEvent?:"" > value2.nextEvent?:"") {
            return 1
        } else if (value1.nextEvent?:"" < value2.nextEvent?:"") {
            return -1
        }else{
            if ((value1.nameSport ?: "") > value2.nameSport ?: "") {
                return 1
            } else if ((value1.nameSport ?: "") < value2.nameSport ?: "") {
                return -1
            }
        }
        return 0
    }

    /**
     * Rank-then-name ordering like testSortSports, with no popularity step; unranked result sports
     * come after ranked ones.
     */
    fun sortResultSports(sport1: ResultSportResponse, sport2: ResultSportResponse): Int {
        val sport1Order = liveSportsOrder["${sport1.idSport}"]
        val sport2Order = liveSportsOrder["${sport2.idSport}"]
        if(sport1Order == null && sport2Order != null){
            return 1
        }else if(sport1Order != null && sport2Order == null){
            return -1
        }else if((sport1Order?:0) > (sport2Order?:0)){
            return 1
        }else if((sport1Order?:0) < (sport2Order?:0)){
            return -1
        }else{
            if((sport1.nameSport?:"") > (sport2.nameSport?:"")){
                return 1
            }else if((sport1.nameSport?:"") < (sport2.nameSport?:"")){
                return -1
            }
        }
        return 0
    }


    /**
     * With isLine the order comes from sortLineEvents and orderType; otherwise a fixed chain of
     * keys is used. An event that has a key sorts before one that lacks it; the values of a key
     * are compared only when both events have it.
     */
    fun sortEvents(
        event1: EventResponse,
        event2: EventResponse,
        isLine: Boolean = false,
        orderType: List<String>? = null
    ): Int {
        // The isLine path returns whatever sortLineEvents decides, so none of the fixed keys below
        // apply to line events.
        if (isLine) {
            return sortLineEvents(event1, event2, orderType)
        } else {
            // Example: priorities 2 and 5 return -1. Two null priorities fall through to the date
            // step.
            if (event1.priority != null && event2.priority != null) {
                if (event1.priority!! > event2.priority!!) {
                    return 1
                } else if (event1.priority!! < event2.priority!!) {
                    return -1
                }
            } else if (event1.priority != null) {
                return -1
            } else if (event2.priority != null) {
                return 1
            }
            // date is compared as a number only when both sides parse as Long; an event whose
            // date does not parse sorts after one whose date does, rather than being treated as 0.
            if (event1.date?.toLongOrNull() != null) {
                if (event2.date?.toLongOrNull() != null) {
                    if (event1.date!!.toLong() > event2.date!!.toLong()) {
                        return 1
                    } else if (event1.date!!.toLong() < event2.date!!.toLong()) {
                        return -1
                    }
                } else {
                    return -1
                }
            } else if (event2.date?.toLongOrNull() != null) {
                return 1
            }
            // This step is reached only when priority and the parsed date both tie or are both
            // missing, e.g. two events whose date is "100" on both sides.
            if (event1.dateEvent != null && event2.dateEvent != null) {
                if (event1.dateEvent!! > event2.dateEvent!!) {
                    return 1
                } else if (event1.dateEvent!! < event2.dateEvent!!) {
                    return -1
                }
            } else if (event1.dateEvent != null) {
                return -1
            } else if (event2.dateEvent != null) {
                return 1
            }
            if (event1.eventDateString != null && event2.eventDateString != null) {
                if (event1.eventDateString!! > event2.eventDateString!!) {
                    return 1
                } else if (event1.eventDateString!! < event2.eventDateString!!) {
                    return -1
                }
            } else if (event1.eventDateString != null) {
                return -1
            } else if (event2.eventDateString != null) {
                return 1
            }
            // numberSort is compared by its own type's ordering here, with no parsing.
            if (event1.numberSort != null && event2.numberSort != null) {
                if (event1.numberSort!! > event2.numberSort!!) {
                    return 1
                } else if (event1.numberSort!! < event2.numberSort!!) {
                    return -1
                }
            } else if (event1.numberSort != null) {
                return -1
            } else if (event2.numberSort != null) {
                return 1
            }
            // homeTeamName is the last key. If it also ties, the result is 0 and a stable sort
            // keeps the input order.
            if (event1.homeTeamName != null && event2.homeTeamName != null) {
                if (event1.homeTeamName!! > event2.homeTeamName!!) {
                    return 1
                } else if (event1.homeTeamName!! < event2.homeTeamName!!) {
                    return -1
                }
            } else if (event1.homeTeamName != null) {
                return -1
            } else if (event2.homeTeamName != null) {
                return 1
            }
        }
        return 0
    }

    /**
     * Unlike sortEvents, each key here is compared only when both events have it. If either side
     * is null the key is skipped and does not decide the order; for example, priorities 3 and null
     * move on to dateEvent instead of returning -1.
     */
    fun testSortEvents(
        event1: LineResultsEventsDataObject,
        event2: LineResultsEventsDataObject,
        isLine: Boolean = false,
        orderType: List<String>? = null
    ): Int {
        if (isLine) {
            return testSortLineEvents(event1, event2, orderType)
        } else {
            if (event1.priority != null && event2.priority != null) {
                if (event1.priority!! > event2.priority!!) {
                    return 1
                } else if (event1.priority!! < event2.priority!!) {
                    return -1
                }
            }
            // When both dateEvent values parse as Long they are compared as numbers. Equal numbers
            // can still differ in the text step below, e.g. "05" and "5" both parse to 5 but then
            // compare as text, giving -1.
            if (event1.dateEvent?.toLongOrNull() != null) {
                if (event2.dateEvent?.toLongOrNull() != null) {
                    if (event1.dateEvent!!.toLong() > event2.dateEvent!!.toLong()) {
                        return 1
                    } else if (event1.dateEvent!!.toLong() < event2.dateEvent!!.toLong()) {
                        return -1
                    }
                }
            }
            // When only one side parses, or neither does, the strings are compared as text. When
            // both parsed to equal numbers, this step only separates different spellings of the
            // same number.
            if (event1.dateEvent != null && event2.dateEvent != null) {
                if (event1.dateEvent!! > event2.dateEvent!!) {
                    return 1
                } else if (event1.dateEvent!! < event2.dateEvent!!) {
                    return -1
                }
            }
            // dateInString is compared as text after both dateEvent steps tie or are skipped.
            if (event1.dateInString != null && event2.dateInString != null) {
                if (event1.dateInString!! > event2.dateInString!!) {
                    return 1
                } else if (event1.dateInString!! < event2.dateInString!!) {
                    return -1
                }
            }
            if (event1.numberSort != null && event2.numberSort != null) {
                if (event1.numberSort!! > event2.numberSort!!) {
                    return 1
                } else if (event1.numberSort!! < event2.numberSort!!) {
                    return -1
                }
            }
            if (event1.homeTeamName != null && event2.homeTeamName != null) {
                if (event1.homeTeamName!! > event2.homeTeamName!!) {
                    return 1
                } else if (event1.homeTeamName!! < event2.homeTeamName!!) {
                    return -1
                }
            }
        }
        return 0
    }

    /**
     * Orders result events by date, then by numberSort as an integer, then by homeTeamName. Each
     * key is skipped unless both events have it, so two events with no keys in common compare as
     * 0.
     */
    fun sortResultEvents(
        event1: ResultEventResponse,
        event2: ResultEventResponse
    ): Int {
        if(event1.date!=null && event2.date != null){
            if(event1.date!! > event2.date!!){
                return 1
            }else if(event1.date!! < event2.date!!){
                return -1
            }
        }
        if(event1.numberSort!=null && event2.numberSort != null){
            // numberSort is parsed with toIntOrNull and a non-numeric value counts as 0; e.g. "x"
            // ties with "0" and sorts before "2".
            if(event1.numberSort!!.toIntOrNull()?:0 > event2.numberSort!!.toIntOrNull()?:0){
                return 1
            }else if(event1.numberSort!!.toIntOrNull()?:0 < event2.numberSort!!.toIntOrNull()?:0){
                return -1
            }
        }
        if(event1.homeTeamName!=null && event2.homeTeamName != null){
            if(event1.homeTeamName!! > event2.homeTeamName!!){
                return 1
            }else if(event1.homeTeamName!! < event2.homeTeamName!!){
                return -1
            }
        }
        return 0
    }

    /**
     * With orderType null, only numberSort is compared. With a list, the keys are tried in list
     * order and the first one that differs returns from the whole function; the return is
     * non-local because forEach is inline. Unknown key names are ignored, and an empty list gives
     * 0.
     */
    private fun sortLineEvents(
        event1: EventResponse,
        event2: EventResponse,
        orderType: List<String>? = null
    ): Int {
        // The orderType == null guard means that, once a list is given, numberSort counts only if
        // the list names "num_sort".
        if (orderType == null && event1.numberSort != null && event2.numberSort != null) {
            if (event1.numberSort!! > event2.numberSort!!) {
                return 1
            } else if (event1.numberSort!! < event2.numberSort!!) {
                return -1
            }
        }
        orderType?.forEach { order ->
            when (order) {
                "date_ev" -> {
                    // Both date strings must be non-null, but one that does not parse still
                    // becomes 0, so an unparseable date sorts before any positive one.
                    if (event1.date != null && event2.date != null) {
                        val dateEv1 = event1.date?.toLongOrNull() ?: 0
                        val dateEv2 = event2.date?.toLongOrNull() ?: 0
                        if (dateEv1 > dateEv2) {
                            return 1
                        } else if (dateEv1 < dateEv2) {
                            return -1
                        }
                    }
                }
                "num_sort" -> {
                    if (event1.numberSort != null && event2.numberSort != null) {
                        if (event1.numberSort!! > event2.numberSort!!) {
                            return 1
                        } else if (event1.numberSort!! < event2.numberSort!!) {
                            return -1
                        }
                    }
                }
                "name_ht" -> {
                    if (event1.homeTeamName != null && event2.homeTeamName != null) {
                        if (event1.homeTeamName!! > event2.homeTeamName!!) {
                            return 1
                        } else if (event1.homeTeamName!! < event2.homeTeamName!!) {
                            return -1
                        }
                    }
                }
                "kf" -> {
                    // "kf" of the last "Y" entry found in each event's main blocks
                    var betState1: Double? = null
                    var betState2: Double? = null
                    // Every entry in every block is scanned, and a later "Y" overwrites an earlier
                    // one, so the value kept depends on the iteration order of mainDops, data and
                    // blocks.
                    event1.mainDops?.forEach {
                        // An entry with null data is skipped; return@forEach ends only this lambda
                        // call, not the comparison.
                        val iterator = it.value.data?.iterator() ?: return@forEach
                        while (iterator.hasNext()) {
                            val iteratorNext = iterator.next()
                            iteratorNext.value.blocks.forEach { blocks ->
                                blocks.value.forEach {
                                    // Under Gson, a "Y" entry that is not an object, lacks "kf" or
                                    // holds a non-numeric kf throws. The exception is printed and
                                    // the previous value is kept.
                                    try {
                                        if (it.key == "Y") {
                                            betState1 = it.value.asJsonObject["kf"].asDouble
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                    event2.mainDops?.forEach {
                        val iterator = it.value.data?.iterator() ?: return@forEach
                        while (iterator.hasNext()) {
                            val iteratorNext = iterator.next()
                            iteratorNext.value.blocks.forEach { blocks ->
                                blocks.value.forEach {
                                    try {
                                        if (it.key == "Y") {
                                            betState2 = it.value.asJsonObject["kf"].asDouble
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                    // If either event has no usable kf, the key is skipped and the next entry of
                    // orderType decides.
                    if (betState1 != null && betState2 != null) {
                        if (betState1!! > betState2!!) {
                            return 1
                        } else if (betState1!! < betState2!!) {
                            return -1
                        }
                    }
                }
                "order" -> {
                    // The order strings are parsed as Long; if either fails to parse, this key is
                    // skipped for both events.
                    val order1 = event1.order?.toLongOrNull()
                    val order2 = event2.order?.toLongOrNull()
                    if (order1 != null && order2 != null) {
                        if (order1 > order2) {
                            return 1
                        } else if (order1 < order2) {
                            return -1
                        }
                    }
                }
            }
        }
        return 0
    }

    /**
     * Mirror of sortLineEvents for LineResultsEventsDataObject. Here "kf" reads the precomputed
     * betNum instead of scanning bet blocks, and "order" compares the field directly without
     * parsing.
     */
    private fun testSortLineEvents(
        event1: LineResultsEventsDataObject,
        event2: LineResultsEventsDataObject,
        orderType: List<String>? = null
    ): Int {
        if (orderType == null && event1.numberSort != null && event2.numberSort != null) {
            if (event1.numberSort!! > event2.numberSort!!) {
                return 1
            } else if (event1.numberSort!! < event2.numberSort!!) {
                return -1
            }
        }
        orderType?.forEach { order ->
            when (order) {
                "date_ev" -> {
                    // As in sortLineEvents, a non-null dateEvent that does not parse becomes 0 and
                    // sorts before any positive value.
                    if (event1.dateEvent != null && event2.dateEvent != null) {
                        val dateEv1 = event1.dateEvent?.toLongOrNull() ?: 0
                        val dateEv2 = event2.dateEvent?.toLongOrNull() ?: 0
                        if (dateEv1 > dateEv2) {
                            return 1
                        } else if (dateEv1 < dateEv2) {
                            return -1
                        }
                    }
                }
                "num_sort" -> {
                    if (event1.numberSort != null && event2.numberSort != null) {
                        if (event1.numberSort!! > event2.numberSort!!) {
                            return 1
                        } else if (event1.numberSort!! < event2.numberSort!!) {
                            return -1
                        }
                    }
                }
                "name_ht" -> {
                    if (event1.homeTeamName != null && event2.homeTeamName != null) {
                        if (event1.homeTeamName!! > event2.homeTeamName!!) {
                            return 1
                        } else if (event1.homeTeamName!! < event2.homeTeamName!!) {
                            return -1
                        }
                    }
                }
                "kf" -> {
                    if (event1.betNum != null && event2.betNum != null) {
                        if (event1.betNum!! > event2.betNum!!) {
                            return 1
                        } else if (event1.betNum!! < event2.betNum!!) {
                            return -1
                        }
                    }
                }
                "order" -> {
                    if (event1.order != null && event2.order != null) {
                        if (event1.order!! > event2.order!!) {
                            return 1
                        } else if (event1.order!! < event2.order!!) {
                            return -1
                        }
                    }
                }
            }
        }
        return 0
    }

    /**
     * Orders championships by cn_ch, then num_sort, then order, each ascending with null read as
     * 0. Example: cn_ch 2 and 2, num_sort null and 1; null becomes 0, so the call returns -1.
     */
    fun sortChamp(champ1: ChampionshipResponse, champ2: ChampionshipResponse): Int {
        if ((champ1.cn_ch ?: 0) > (champ2.cn_ch ?: 0)) {
            return 1
        } else if ((champ1.cn_ch ?: 0) < (champ2.cn_ch ?: 0)) {
            return -1
        }
        if ((champ1.num_sort ?: 0) > (champ2.num_sort ?: 0)) {
            return 1
        } else if ((champ1.num_sort ?: 0) < (champ2.num_sort ?: 0)) {
            return -1
        }
        if ((champ1.order ?: 0) > (champ2.order ?: 0)) {
            return 1
        } else if ((champ1.order ?: 0) < (champ2.order ?: 0)) {
            return -1
        }
        return 0
    }

    /**
     * Overload with the same three-key ordering for TestChampionshipResponse, chosen by the
     * argument type.
     */
    fun sortChamp(champ1: TestChampionshipResponse, champ2: TestChampionshipResponse): Int {
        if ((champ1.cn_ch ?: 0) > (champ2.cn_ch ?: 0)) {
            return 1
        } else if ((champ1.cn_ch ?: 0) < (champ2.cn_ch ?: 0)) {
            return -1
        }
        if ((champ1.num_sort ?: 0) > (champ2.num_sort ?: 0)) {
            return 1
        } else if ((champ1.num_sort ?: 0) < (champ2.num_sort ?: 0)) {
            return -1
        }
        if ((champ1.order ?: 0) > (champ2.order ?: 0)) {
            return 1
        } else if ((champ1.order ?: 0) < (champ2.order ?: 0)) {
            return -1
        }
        return 0
    }

    /**
     * Name-only ordering for championships, with null names read as empty.
     */
    fun sortChampByName(champ1: ChampionshipResponse, champ2: ChampionshipResponse): Int {
        if ((champ1.name_ch ?: "") > champ2.name_ch ?: "") {
            return 1
        } else if ((champ1.name_ch ?: "") < champ2.name_ch ?: "") {
            return -1
        }
        return 0
    }

    /**
     * Same name-only ordering for TestChampionshipResponse.
     */
    fun testSortChampByName(champ1: TestChampionshipResponse, champ2: TestChampionshipResponse): Int {
        if ((champ1.name_ch ?: "") > champ2.name_ch ?: "") {
            return 1
        } else if ((champ1.name_ch ?: "") < champ2.name_ch ?: "") {
            return -1
        }
        return 0
    }

    /**
     * Compares home team names first and away team names only when the home names tie, both with
     * null read as empty.
     */
    fun sortEventByName(event1: EventResponse, event2: EventResponse): Int {
        if ((event1.homeTeamName ?: "") > event2.homeTeamName ?: "") {
            return 1
        } else if ((event1.homeTeamName ?: "") < event2.homeTeamName ?: "") {
            return -1
        } else {
            if ((event1.awayTeamName ?: "") > event2.awayTeamName ?: "") {
                return 1
            } else if ((event1.awayTeamName ?: "") < event2.awayTeamName ?: "") {
                return -1
            }
        }
        return 0
    }

    /**
     * next_ev is compared as text, then name_ch breaks the tie. The body is identical to
     * sortChampByTime.
     */
    fun sortLiveChampByTime(champ1: ChampionshipResponse, champ2: ChampionshipResponse): Int {
        if ((champ1.next_ev ?: "") > (champ2.next_ev ?: "")) {
            return 1
        } else if ((champ1.next_ev ?: "") < (champ2.next_ev ?: "")) {
            return -1
        } else {
            if ((champ1.name_ch ?: "") > champ2.name_ch ?: "") {
                return 1
            } else if ((champ1.name_ch ?: "") < champ2.name_ch ?: "") {
                return -1
            }
        }
        return 0
    }

    /**
     * Same next_ev-then-name ordering as sortLiveChampByTime.
     */
    fun sortChampByTime(champ1: ChampionshipResponse, champ2: ChampionshipResponse): Int {
        if ((champ1.next_ev ?: "") > (champ2.next_ev ?: "")) {
            return 1
        } else if ((champ1.next_ev ?: "") < (champ2.next_ev ?: "")) {
            return -1
        } else {
            if ((champ1.name_ch ?: "") > champ2.name_ch ?: "") {
                return 1
            } else if ((champ1.name_ch ?: "") < champ2.name_ch ?: "") {
                return -1
            }
        }
        return 0
    }

    /**
     * Same next_ev-then-name ordering, for TestChampionshipResponse.
     */
    fun testSortChampByTime(champ1: TestChampionshipResponse, champ2: TestChampionshipResponse): Int {
        if ((champ1.next_ev ?: "") > (champ2.next_ev ?: "")) {
            return 1
        } else if ((champ1.next_ev ?: "") < (champ2.next_ev ?: "")) {
            return -1
        } else {
            if ((champ1.name_ch ?: "") > champ2.name_ch ?: "") {
                return 1
            } else if ((champ1.name_ch ?: "") < champ2.name_ch ?: "") {
                return -1
            }
        }
        return 0
    }

    /**
     * date is compared as text here, not parsed as in sortEvents, so "9" sorts after "100". Ties
     * fall to the home team name and then the away team name.
     */
    fun sortEventByTime(event1: EventResponse, event2: EventResponse): Int {
        if ((event1.date ?: "") > (event2.date ?: "")) {
            return 1
        } else if ((event1.date ?: "") < (event2.date ?: "")) {
            return -1
        } else {
            if ((event1.homeTeamName ?: "") > event2.homeTeamName ?: "") {
                return 1
            } else if ((event1.homeTeamName ?: "") < event2.homeTeamName ?: "") {
                return -1
            } else {
                if ((event1.awayTeamName ?: "") > event2.awayTeamName ?: "") {
                    return 1
                } else if ((event1.awayTeamName ?: "") < event2.awayTeamName ?: "") {
                    return -1
                }
            }
        }
        return 0
    }

    /**
     * Only cn_ch decides; equal counts return 0, and a stable sort keeps those results in input
     * order.
     */
    fun sortChampResult(champ1: ResultChampionshipResponse, champ2: ResultChampionshipResponse): Int {
        if ((champ1.cn_ch ?: 0) > (champ2.cn_ch ?: 0)) {
            return 1
        } else if ((champ1.cn_ch ?: 0) < (champ2.cn_ch ?: 0)) {
            return -1
        }
        return 0
    }

    /**
     * Name-only ordering for result championships, with null names read as empty.
     */
    fun sortChampByNameResult(champ1: ResultChampionshipResponse, champ2: ResultChampionshipResponse): Int {
        if ((champ1.name_ch ?: "") > champ2.name_ch ?: "") {
            return 1
        } else if ((champ1.name_ch ?: "") < champ2.name_ch ?: "") {
            return -1
        }
        return 0
    }

    /**
     * next_ev as text, then name_ch, for result championships.
     */
    fun sortChampByTimeResult(champ1: ResultChampionshipResponse, champ2: ResultChampionshipResponse): Int {
        if ((champ1.next_ev ?: "") > (champ2.next_ev ?: "")) {
            return 1
        } else if ((champ1.next_ev ?: "") < (champ2.next_ev ?: "")) {
            return -1
        } else {
            if ((champ1.name_ch ?: "") > champ2.name_ch ?: "") {
                return 1
            } else if ((champ1.name_ch ?: "") < champ2.name_ch ?: "") {
                return -1
            }
        }
        return 0
    }
}
