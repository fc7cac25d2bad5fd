/*
 * Holds the app-wide filter and sort choices for the line and live betting screens as mutable
 * singleton state, plus a list of callbacks for announcing changes. Callers assign one of the cur*
 * fields and then call subscribersUpdate, and each registered lambda re-reads whatever fields it
 * needs. Each sort mode carries comparators for sports, result sports, championships, result
 * championships and events, and these comparators mostly delegate to SortHelper. The start-time
 * mode writes cached next-event values into the response objects it compares, so sorting also
 * changes that data.
 */
package com.norlenor.android.norlenor.singletones

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.ResultChampionshipResponse
import com.norlenor.android.norlenor.network.response.ResultSportResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.ui.bet.SortHelper
import java.util.LinkedList

object LineFilterController {

    /**
     * Listeners take no arguments and are told nothing about what changed, so they must read the
     * cur* fields themselves; this object never removes an entry, so removal is up to whoever
     * added it.
     */
    val subscribers = LinkedList<() -> Unit>()

    var curLineFilterObject = FilterHourStates.STATE_ALL
    var curLiveFilterVideoObject = FilterVideoStates.STATE_ALL
    var curLineSortObject = LineSortStates.SORT_POPULAR
    var curLiveSortObject = LineSortStates.SORT_POPULAR
    /**
     * Unlike the other selections, this one is a plain Int rather than an enum constant, and it
     * starts at 0.
     */
    var curLiveResultsFilterObject = 0

    /**
     * Runs the listeners in insertion order on the calling thread; a listener must not add to or
     * remove from subscribers while this runs, because forEach walks the LinkedList directly.
     */
    fun subscribersUpdate() {
        subscribers.forEach { it.invoke() }
    }

    /**
     * stringValue is the hour count as decimal text, for example "12" for STATE_TWELVE_HOUR, while
     * STATE_ALL carries "0"; resourceId is the label shown for the option.
     */
    enum class FilterHourStates(
        val resourceId: Int,
        val stringValue: String
    ) {
        STATE_ALL(R.string.fragment_line_filter_all_time, "0"),
        STATE_ONE_HOUR(R.string.fragment_line_filter_one_hour, "1"),
        STATE_TWO_HOUR(R.string.fragment_line_filter_two_hour, "2"),
        STATE_FOUR_HOUR(R.string.fragment_line_filter_four_hour, "4"),
        STATE_SIX_HOUR(R.string.fragment_line_filter_six_hour, "6"),
        STATE_TWELVE_HOUR(R.string.fragment_line_filter_twelve_hour, "12"),
        STATE_TWENTY_FOUR_HOUR(R.string.fragment_line_filter_twenty_four_hour, "24"),
        STATE_FORTY_EIGHT_HOUR(R.string.fragment_line_filter_forty_eight_hour, "48"),
        STATE_SEVENTY_TWO_HOURS(R.string.fragment_line_filter_seventy_two_hours, "72")
    }

    enum class FilterVideoStates(
        val resourceId: Int
    ) {
        STATE_ALL(R.string.live_bet_filter_without_filter),
        STATE_VIDEO(R.string.live_bet_filter_video),
        STATE_TV(R.string.live_bet_filter_tv),
        STATE_GRAPHICS(R.string.live_bet_filter_graphics)
    }

    /**
     * Championship and event comparators are built per call from context: comparatorChamp receives
     * (isLine, sport) and eventComparator receives (sport, championship, isLine). A mode can
     * therefore ignore that context or switch on it. Every comparator follows the Comparator sign
     * convention.
     */
    enum class LineSortStates(
        val comparator: (SportResponse, SportResponse) -> Int,
        val resultComparator: (ResultSportResponse, ResultSportResponse) -> Int,
        val comparatorChamp: (Boolean, SportResponse) -> ((ChampionshipResponse, ChampionshipResponse) -> Int),
        val resultComparatorChamp: (ResultChampionshipResponse, ResultChampionshipResponse) -> Int,
        val eventComparator: (SportResponse, ChampionshipResponse, Boolean) -> ((EventResponse, EventResponse) -> Int)
    ) {
        /**
         * In popular order, the championship factory ignores both of its arguments, while the
         * event comparator passes isLine and the championship's order_type to SortHelper.
         */
        SORT_POPULAR(
            { sp1: SportResponse, sp2: SportResponse ->
                SortHelper.sortSports(sp1, sp2)
            },
            {
                sp1: ResultSportResponse, sp2: ResultSportResponse ->
                SortHelper.sortResultSports(sp1, sp2)
            },
            { _: Boolean, _: SportResponse ->
                { ch1: ChampionshipResponse, ch2: ChampionshipResponse ->
                    SortHelper.sortChamp(ch1, ch2)
                }
            },
            { ch1: ResultChampionshipResponse, ch2: ResultChampionshipResponse ->
                SortHelper.sortChampResult(ch1, ch2)
            },
            { _, chmp, isLine ->
                { ev1: EventResponse, ev2: EventResponse ->
                    SortHelper.sortEvents(
                        ev1,
                        ev2,
                        isLine,
                        chmp.order_type
                    )
                }
            }
        ),
        /**
         * Alphabetical order ignores every context argument at both the championship and event
         * levels.
         */
        SORT_ALPHABET(
            { sp1: SportResponse, sp2: SportResponse ->
                SortHelper.sortSportByName(sp1, sp2)
            },
            {
                sp1: ResultSportResponse, sp2: ResultSportResponse ->
                SortHelper.sortResultSportByName(sp1, sp2)
            },
            { _: Boolean, _: SportResponse ->
                { ch1: ChampionshipResponse, ch2: ChampionshipResponse ->
                    SortHelper.sortChampByName(ch1, ch2)
                }
            },
            { ch1: ResultChampionshipResponse, ch2: ResultChampionshipResponse ->
                SortHelper.sortChampByNameResult(ch1, ch2)
            },
            { _, _, _ ->
                { ev1: EventResponse, ev2: EventResponse ->
                    SortHelper.sortEventByName(ev1, ev2)
                }
            }
        ),
        // Missing next-event times are filled with the earliest one found before comparing
        SORT_START_TIME(
            { sp1: SportResponse, sp2: SportResponse ->
                if (sp1.nextEvent == null)
                    // The key is each championship's next_ev, filled in first from its events'
                    // earliest date when it is missing. Keys compare as strings, and a missing
                    // date becomes "", which is smaller than any non-empty text. So an event
                    // without a date wins, and next_ev stays null, to be computed again on the
                    // next comparison. If chmps is null or empty, nextEvent stays null.
                    sp1.nextEvent = sp1.chmps?.minByOrNull {
                        if (it.value.next_ev == null)
                            it.value.next_ev =
                                it.value.evts?.minByOrNull { it.value.date ?: "" }?.value?.date

                        it.value.next_ev ?: ""
                    }?.value?.next_ev
                // The second sport is filled the same way, so that SortHelper sees cached values
                // on both sides.
                if (sp2.nextEvent == null)
                    sp2.nextEvent = sp2.chmps?.minByOrNull {
                        if (it.value.next_ev == null)
                            it.value.next_ev =
                                it.value.evts?.minByOrNull { it.value.date ?: "" }?.value?.date

                        it.value.next_ev ?: ""
                    }?.value?.next_ev
                SortHelper.sortSportByTime(sp1, sp2)
            },
            { sp1: ResultSportResponse, sp2: ResultSportResponse ->
                if (sp1.nextEvent == null)
                    // Result sports repeat the same fill-then-compare steps, but finish with the
                    // result comparator.
                    sp1.nextEvent = sp1.chmps?.minByOrNull {
                        if (it.value.next_ev == null)
                            it.value.next_ev =
                                it.value.evts?.minByOrNull { it.value.date ?: "" }?.value?.date

                        it.value.next_ev ?: ""
                    }?.value?.next_ev
                if (sp2.nextEvent == null)
                    sp2.nextEvent = sp2.chmps?.minByOrNull {
                        if (it.value.next_ev == null)
                            it.value.next_ev =
                                it.value.evts?.minByOrNull { it.value.date ?: "" }?.value?.date

                        it.value.next_ev ?: ""
                    }?.value?.next_ev
                SortHelper.sortResultSportByTime(sp1, sp2)
            },
            { isLine: Boolean, _: SportResponse ->
                if (isLine)
                    { ch1: ChampionshipResponse, ch2: ChampionshipResponse ->
                        if (ch1.next_ev == null)
                            // At championship level the earliest value is taken from
                            // eventDateString, not from date as in the sport-level fill, and it is
                            // stored into next_ev.
                            ch1.next_ev =
                                ch1.evts?.minByOrNull { it.value.eventDateString ?: "" }?.value?.eventDateString

                        if (ch2.next_ev == null)
                            ch2.next_ev =
                                ch2.evts?.minByOrNull { it.value.eventDateString ?: "" }?.value?.eventDateString
                        // For line mode the filled championships go to sortChampByTime.
                        SortHelper.sortChampByTime(ch1, ch2)
                    }
                else
                    { ch1: ChampionshipResponse, ch2: ChampionshipResponse ->
                        if (ch1.next_ev == null)
                            ch1.next_ev =
                                ch1.evts?.minByOrNull { it.value.eventDateString ?: "" }?.value?.eventDateString

                        if (ch2.next_ev == null)
                            ch2.next_ev =
                                ch2.evts?.minByOrNull { it.value.eventDateString ?: "" }?.value?.eventDateString
                        // For live mode the fill is identical and only the helper differs. Result
                        // championships and events in this mode get no fill and are compared
                        // directly by their time helpers.
                        SortHelper.sortLiveChampByTime(ch1, ch2)
                    }
            },
            { ch1: ResultChampionshipResponse, ch2: ResultChampionshipResponse ->
                SortHelper.sortChampByTimeResult(ch1, ch2)
            },
            { _, _, _ ->
                { ev1: EventResponse, ev2: EventResponse ->
                    SortHelper.sortEventByTime(
                        ev1,
                        ev2
                    )
                }
            }
        )
    }

}
