/*
 * Supplies the event names, parameter keys and parameter values for the Firebase logging helpers,
 * which take EVENTS.TAP_CONTENT and EVENTS.SCREEN_BROWSING as event names. The other objects hold
 * keys and values that callers put into the string map passed to those helpers.
 */
package com.norlenor.android.norlenor.const_

object CommonAnalytics {
    object EVENTS {

        const val TAP_CONTENT = "tap_content"

        const val SCREEN_BROWSING = "screen_browsing"
    }

    /**
     * Keys for the screen-browsing event: the screen, and how long it stayed open in units chosen
     * by the caller.
     */
    object SCREEN_BROWSING_EVENT_PARAMS {

        const val SCREEN_PARAM = "screen"

        const val SCREEN_OPEN_DURATION_PARAM = "screen_open_duration"
    }

    /**
     * The SPORTS_FILTER_SETTINGS_ITEM_* strings start with filter_settings_ rather than
     * sports_filter_settings_, unlike SPORTS_FILTER_SETTINGS itself.
     */
    object TAP_CONTENT_EVENT_PARAMS {

        const val BOTTOM_NAVIGATION = "bottom_navigation"

        const val SPORTS_FILTER_SETTINGS = "sports_filter_settings"

        const val SPORTS_FILTER_SETTINGS_ITEM_POPULARITY = "filter_settings_item_popularity"

        const val SPORTS_FILTER_SETTINGS_ITEM_START_TIME = "filter_settings_item_start_time"

        const val SPORTS_FILTER_SETTINGS_ITEM_INFINITY_SCROLL =
            "filter_settings_item_infinity_scroll"

        const val SPORTS_FILTER_SETTINGS_ITEM_ALPHABETIC = "filter_settings_item_alphabetic"

        const val SPORTS_FILTER_SETTINGS_ITEM_ONLY_BROADCASTS =
            "filter_settings_item_only_broadcasts"

        const val SPORTS_FILTER_SPORT_ITEM = "sports_filter_sport_item"

        const val NEW_LIVE_SHOW_ALL_EVENTS = "new_live_show_all_events"

        const val NEW_LIVE_GO_TO_LINE = "new_live_go_to_line"

        const val TOOL_BAR_MENU_ITEM_BALANCE = "tool_bar_menu_item_balance"

        const val SIDE_BAR_MENU_BALANCE_HIDE_SHOW = "side_bar_menu_balance_hide_show"

        const val BOTTOM_SHEET_BALANCE_ITEM_HIDE_SHOW = "bottom_sheet_balance_item_hide_show"

        const val BOTTOM_SHEET_BALANCE_ITEM_DEPOSIT = "bottom_sheet_balance_item_deposit"

        const val BOTTOM_SHEET_BALANCE_ITEM_WITHDRAW = "bottom_sheet_balance_item_withdraw"
    }

    object TAP_CONTENT_PARAM_VALUES {

        const val DEFAULT_VALUE = "count"

        /**
         * The bottom-sheet and side-bar pairs hold identical strings, so only the key tells the
         * two controls apart.
         */
        const val BOTTOM_SHEET_BALANCE_ITEM_SHOW = "show_balance"

        const val BOTTOM_SHEET_BALANCE_ITEM_HIDE = "hide_balance"

        const val SIDE_BAR_MENU_BALANCE_HIDE = "hide_balance"

        const val SIDE_BAR_MENU_BALANCE_SHOW = "show_balance"
    }

    object SCREEN_VALUE{
        const val ANY_SCREEN = "any_screen"
    }

}
