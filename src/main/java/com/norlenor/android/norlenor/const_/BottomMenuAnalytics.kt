/*
 * Defines the analytics strings for bottom navigation. Item values name the tapped menu entry,
 * Screen values name the screen it was tapped on, and Params and Events give the keys and the
 * single event name, nav_menu_main. Each enum stores the string it sends in value.
 */
package com.norlenor.android.norlenor.const_

object BottomMenuAnalytics {

    enum class Item(val value: String) {
        /**
         * POPULAR is reported as main, the same string as Screen.MAIN.
         */
        POPULAR("main"),
        EVENTS("events"),
        LINE("line"),
        LIVE("live"),
        FAVORITES("fav"),
        MY_BETS("my_bets"),
        PROFILE("profile"),
        MAIN_LIVE("main_live"),
        MAIN_LINE("main_line"),
        EMPTY("")
    }

    enum class Screen(val value: String) {
        MAIN("main"),
        EVENTS("events"),
        LIVE("live"),
        LINE("line"),
        LINE_CHAMPS("line_champs"),
        LINE_EVENTS("line_events"),
        EVENT("event"),
        FAVORITES("fav"),
        MY_BETS("my_bets"),
        PROFILE("profile"),
        LOYALTY("loyalty"),
        /**
         * Sent strings can differ from entry names: PAYMENTS sends acc, BONUSES sends actions, and
         * the results and calendar entries use an mc_ prefix.
         */
        PAYMENTS("acc"),
        LIVE_RESULTS("mc_live-res"),
        LIVE_RESULTS_STATISTICS("mc_live-res_stat"),
        LIVE_CALENDAR("mc_live-cal"),
        LIVE_CALENDAR_STATISTICS("mc_live-cal_stat"),
        RESULTS("mc_res"),
        RESULTS_CHAMPS("mc_res_champs"),
        RESULTS_CHAMPS_EVENTS("mc_res_champs_events"),
        BONUSES("actions"),
        BONUSES_ARCHIVE("actions_archive"),
        SUPPORT("support"),
        INFO_ABOUT("info_about"),
        INFO_NEWS_MAIN("info_news_main"),
        INFO_NEWS_ITEM("info_news_item"),
        INFO_RULES("info_rules"),
        INFO_VIP("info_vip"),
        INFO_PPS("info_pps"),
        INFO_REPLENISHMENT("info_acc"),
        INFO_INTERACTIVE_BETS("info_howto"),
        SEARCH("search"),
        OTHER("other"),
        UNKNOWN("unknown")
    }

    enum class Params(val value: String) {
        USER_GOOGLE_ANALYTICS_ID("gid"),
        ITEM("item"),
        SCREEN("screen")
    }

    enum class Events(val value: String) {
        BOTTOM_NAV_MENU_CLICKED("nav_menu_main")
    }
}
