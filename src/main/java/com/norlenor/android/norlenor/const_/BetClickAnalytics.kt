/*
 * Groups the parameter keys, the event name and the value sets for reporting a click on a bet, as
 * enums whose value field holds the string that is sent.
 */
package com.norlenor.android.norlenor.const_

object BetClickAnalytics {

    enum class Param(val value: String) {
        // bet click listener
        SCREEN("screen"),
        /**
         * The entry name differs from the key: this entry sends "item", and VIDEO below sends
         * "status".
         */
        MAIN_BANNER_ID("item"),
        FAVORITE_EVENT("fav_event"),

        // main attributes
        COEF("k"),
        EVENT_ID("event_id"),
        EVENT_TYPE("event_type"),

        // extra attributes
        SPORT_ID("sport_id"),
        GAME_PERIOD("game_period"),
        VIDEO("status"),
        BET_FILTER_GROUP("bet_group"),
        BET_CATEGORY("bet_cat"),
        BET_NAME("bet_outcome"),

        /**
         * This key is camelCase, unlike the snake_case keys above.
         */
        IS_AUTHORIZED("isAuthorized")
    }

    enum class Event(val value: String) {
        BET_CLICK_EVENT("bet_00_add_event")
    }

    enum class EventType(val value: String) {
        LIVE("live"),
        LINE("line"),
        UNKNOWN("unknown")
    }

    enum class Screen(val value: String) {
        MAIN("main"),
        MAIN_BANNER("main_banner"),
        LIVE("live"),
        LINE("line"),
        EVENT("event"),
        FAVORITES("fav"),
        EVENT_VIDEO("event_video"),
        OTHER("other"),
        UNKNOWN("unknown")
    }
}
