/*
 * Holds the strings for search analytics: Event names the events, and each nested object lists the
 * parameter keys and fixed values for one event. Callers send the value field, so renaming a
 * constant changes nothing that is sent, while editing a value string does.
 */
package com.norlenor.android.norlenor.const_

/**
 * Names and values of the search analytics events; each `value` is what is sent.
 */
object SearchAnalytics {
    /**
     * One constant per nested event object below.
     */
    enum class Event(val value: String) {
        SEARCH_ICON_CLICK("search_icon_click"),
        DISPLAYING_THE_SEARCH_SCREEN("displaying_the_search_screen"),
        SEARCH_REQUEST_SUBMIT("search_request_submit"),
        SEARCH_RESULT_CLICK("search_result_click"),
        SEARCH_MULTI_RESULTS_SHOW_CLICK("search_multi_results_show_click"),
    }

    object SearchIconClickEvent {
        enum class Param(val value: String) {
            ENTER_POINT("enter_point"),
            SCREEN("screen"),
            /**
             * Its values are the Authorisation constants below.
             */
            IS_AUTHORIZED("is_authorized"),
        }

        enum class EnterPoint(val value: String) {
            /**
             * The constant name and the value differ: FROM_PROFILE sends just profile.
             */
            FROM_PROFILE("profile"),
        }

        enum class Screen(val value: String) {
            MAIN("main"),
            LIVE("live"),
            LINE("line"),
            OTHER("other"),
            UNKNOWN("unknown"),
        }

        enum class Authorisation(val value: String) {
            AUTHORIZED("authorized"),
            UNAUTHORIZED("unauthorized"),
        }
    }

    object DisplayingTheSearchScreenEvent {
        enum class Param(val value: String) {
            SCREEN("screen"),
            /**
             * DURATION has no value enum, so the caller supplies what is sent.
             */
            DURATION("duration"),
        }

        enum class Screen(val value: String) {
            SEARCH("search"),
        }
    }

    object SearchRequestSubmitEvent {
        enum class Param(val value: String) {
            /**
             * CONTENT has no value enum, so the caller supplies what is sent.
             */
            CONTENT("content"),
            TYPE("type"),
        }

        enum class Type(val value: String);
    }

    object SearchResultClickEvent {
        enum class Param(val value: String) {
            ENTER_POINT("enter_point"),
            SEARCH_RESULT("search_result"),
            /**
             * The id and name params have no value enums, so the caller supplies what is sent.
             */
            CHAMP_ID("champ_id"),
            EVENT_ID("event_id"),
            EVENT_NAME("event_name"),
            SPORT_ID("sport_id"),
        }

        enum class EnterPoint(val value: String);

        enum class SearchResult(val value: String);
    }

    object SearchMultiResultsShowClickEvent {
        enum class Param(val value: String) {
            ENTER_POINT("enter_point"),
            ITEM("item"),
            /**
             * COUNT_OF_EVENTS has no value enum, so the caller supplies what is sent.
             */
            COUNT_OF_EVENTS("count_of_events"),
        }

        enum class EnterPoint(val value: String);

        enum class Item(val value: String) {
            MULTI_VIEW("multi_view"),
        }
    }
}
