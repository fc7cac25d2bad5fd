/*
 * Holds the names and parameter strings sent with analytics events. Event gives each event's name,
 * and each nested object groups the parameter keys (Param) and allowed values for one event
 * family. A caller pairs a Param's value, used as the key, with the value of a matching value
 * enum. Most enums wrap a String. Authorisation and TimetableFilter wrap an Int, and FullEvent
 * uses plain constants and sealed classes instead of enums.
 */
package com.norlenor.android.norlenor.analytics.lineAnalytics

object LineAnalyticsConst {

    /**
     * The value of each entry is the event name. The nested objects below hold the keys and values
     * used with these events.
     */
    enum class Event(val value: String) {
        DISPLAYING_THE_LINE("line_view"),
        DISPLAYING_THE_LIVE("live_view"),
        EVENT_OPEN("event_open"),

        FAVORITE_EVENT_ADD("fav_event_add"),
        FAVORITE_EVENT_REMOVE("fav_event_remove"),
        FAVORITE_CHAMP_ADD("fav_champ_add"),
        FAVORITE_CHAMP_REMOVE("fav_champ_remove"),

        SORT_LIVE_EVENTS_APPLY_FILTER("sort_live_events_apply_filter"),
        SORT_SPORTS_FILTER("sort_sports_filter"),
        SORT_SPORTS_APPLY_FILTER("sort_sports_widget_apply_filter"),
        SORT_LINE_EVENTS_APPLY_FILTER("sort_line_events_apply_filter"),
        SORT_LINE_TIMETABLE_FILTER("sort_line_timetable_filter"),
        SORT_CHAMPS_APPLY_FILTER("sort_champs_widget_apply_filter"),
        BET_TYPE_FILTER_APPLY("sort_bets_apply_filter"),
        TEST_EVENT("test_event"),

        UP_DISPLAY_EVENT("up_display_events"),
        FAV_OUTCOME_ADD("fav_outcome_add"),
        FAV_OUTCOME_REMOVE("fav_outcome_remove"),
        SORT_EVENT_OUTCOME_APPLY_FILTER("sort_event_outcome_apply_filter"),
        SEARCH_EVENT_START("search_event_start"),
        EVENT_DETAIL_CLICK("event_detail_click"),
        EVENT_VIEW("event_view")
    }

    /**
     * Parameters for DISPLAYING_THE_LINE. SCREEN takes a value from Screen.
     */
    object DisplayingTheLine {
        enum class Param(val value: String) {
            DURATION("duration"),
            SCREEN("screen"),
            TYPE("type")
        }

        enum class Screen(val value: String) {
            LINE_SPORTS("line"),
            LINE_CHAMPS("line_champs"),
            LINE_EVENTS("line_events"),
            LINE("line"),
            UNKNOWN("unknown")
        }
    }

    object DisplayingTheLive {
        enum class Param(val value: String) {
            DURATION("duration")
        }
    }

    /**
     * Parameters for EVENT_OPEN. SCREEN takes a Screen value and EVENT_TYPE takes an EventType
     * value.
     */
    object EventOpen {

        enum class Param(val value: String) {
            EVENT_ID("event_id"),
            SPORT_ID("sport_id"),
            SCREEN("screen"),
            EVENT_TYPE("event_type"),
            TYPE("type")
        }

        enum class Screen(val value: String) {
            MAIN("main"),
            LIVE("live"),
            LINE("line"),
            FAVORITE("fav"),
            OTHER("other"),
            UNKNOWN("unknown"),
        }

        /**
         * Tells whether the opened event is live or line. This mirrors FavoriteEvents.EventType,
         * but the two are separate types and cannot be swapped.
         */
        enum class EventType(val value: String) {
            LIVE("live"),
            LINE("line")
        }
    }

    /**
     * Parameters for the favorite add and remove events. IS_AUTHORIZED is the one key written in
     * camel case.
     */
    object FavoriteEvents {

        enum class Param(val value: String) {
            SCREEN("screen"),
            EVENT_ID("event_id"),
            CHAMP_ID("champ_id"),
            EVENT_TYPE("event_type"),
            SPORT_ID("sport_id"),
            IS_AUTHORIZED("isAuthorized"),
            TYPE("type"),
            STATUS("status")

        }

        enum class EventType(val value: String) {
            LIVE("live"),
            LINE("line")
        }

        /**
         * Here UNKNOWN sends "other", whereas most Screen enums in this object send "unknown".
         */
        enum class Screen(val value: String) {
            POPULAR("main"),
            LIVE("live"),
            LINE("line"),
            FAVORITE("fav"),
            SEARCH_SELECT_LINE("search_select_line"),
            EVENT_DETAILS("event_details"),
            UNKNOWN("other")
        }

        /**
         * Sent under IS_AUTHORIZED as a number rather than a string: 1 for an authorized user and
         * 0 otherwise.
         */
        enum class Authorisation(val value: Int) {
            AUTHORIZED_USER(1),
            UNAUTHORIZED_USER(0)
        }
    }

    object SortSportsFilter {

        enum class Param(val value: String) {
            SPORT_ID("sport_id"),
            SCREEN("screen")
        }

        enum class Screen(val value: String) {
            LINE("line"),
            LIVE("live"),
            OTHER("other"),
            UNKNOWN("unknown")
        }

    }

    /**
     * Parameters for SORT_SPORTS_APPLY_FILTER. SCREEN takes a value from the Screen enum nested
     * here.
     */
    object SortSportApplyFilter {

        enum class Param(val value: String) {
            SPORT_ID("sport_id"),
            SCREEN("screen"),
            QUANTITY("k")
        }

        enum class Screen(val value: String) {
            LINE("line "),
            UNKNOWN("unknown")
        }

    }

    /**
     * Parameters for the events sort filters. Type, Video and SportId supply the values. SportId
     * offers only "all", so a specific sport must be sent as its own id.
     */
    object SortEventsApplyFilter {

        enum class Param(val value: String) {
            TYPE("type"),
            TIME_BEFORE_EVENT("duration"),
            STATUS("status"),
            VIDEO("status"),
            SPORT_ID("sport_id")
        }

        enum class Type(val value: String) {
            POPULAR("popular"),
            START_TIME("start_time"),
            ALPHABET("az")
        }

        enum class Video(val value: String) {
            WITH_VIDEO("with_video"),
            ALL("all"),
            OTHER("other")
        }

        enum class SportId(val value: String) {
            ALL("all")
        }

    }

    object SortLineTimetableFilter {

        enum class Param(val value: String) {
            TIMETABLE_FILTER("duration")
        }

        /**
         * Sent under the "duration" key. ALL is sent as 99, and every other entry is sent as the
         * number in its name; for example, H_12 sends 12.
         */
        enum class TimetableFilter(val value: Int) {
            ALL(99),
            H_1(1),
            H_2(2),
            H_4(4),
            H_6(6),
            H_12(12),
            H_24(24),
            H_48(48),
            H_72(72)
        }

    }

    object SortChampsApplyFilter {

        enum class Param(val value: String) {
            CHAMP_ID("champ_id"),
            QUANTITY("k")
        }

    }

    /**
     * Keys for the full event screen, kept as plain constants so they can be used directly as
     * String map keys.
     */
    object FullEvent {

        const val SPORT_ID = "sport_id"
        const val EVENT_ID = "event_id"
        const val IS_AUTHORIZED = "isAuthorized"
        const val BET_CAT = "bet_cat"
        const val BET_GROUP = "bet_group"
        const val DURATION = "duration"

        /**
         * The key is "event_type", and the value comes from one of the Value objects below.
         */
        object EventType {
            const val key = "event_type"

            /**
             * A sealed class, so a when over Live, Line and Other needs no else branch.
             */
            sealed class Value(
                val text: String
            ) {
                object Live : Value("live")
                object Line : Value("line")
                object Other : Value("other")
            }
        }

        /**
         * A fixed key and value pair: screen is always "event_details" for this event.
         */
        object Screen {
            const val KEY = "screen"
            const val VALUE = "event_details"
        }

        object Name {
            const val KEY = "name"
            const val VALUE = "event prematch stats"
        }
    }

    /**
     * Whether events are shown as a list or in tabs. Its value is the string that gets sent.
     */
    sealed class EventDisplayType(val value:String) {
        object List: EventDisplayType("list")
        object Tab: EventDisplayType("tab")

    }
}
