/*
 * Holds the strings that current-bet analytics sends. Event gives each event's name, and Param
 * gives the keys of its parameter map. Type and BetType give the allowed values for the type and
 * bet_type keys. Each entry's value is the text that is logged, not its enum name.
 */
package com.norlenor.android.norlenor.ui.currentBet2.analytics

object CurrentBetAnalyticsConsts {
    //Key
    enum class Param(val value: String) {
        TYPE("type"),
        EVENT_ID("event_id"),
        CHAMP_ID("champ_id"),
        BET_TYPE("bet_type"),
        EVENTS_NUM("events_num"),
        COEF("k"),
        /**
         * The logged key is "error_type" even though the entry is called ERROR_TEXT. Match on the
         * string, not the enum name.
         */
        ERROR_TEXT("error_type")
    }

    //Value
    enum class Type(val value: String) {
        FROM_MY_BETS("from_my_bets"),
        LINE("line"),
        LIVE("live")
    }

    //Key
    enum class Event(val value: String) {
        /**
         * This is the only event whose name does not start with "mybets_".
         */
        GO_TO_LIVE_CLICK("nav_go_to_live"),
        CHECK_CASHOUT_CLICK("mybets_check_cashout"),
        ADD_TO_CART_CLICK("mybets_add_to_cart"),
        GO_TO_EVENT_CLICK("mybets_go_to_event"),
        CASHOUT_SUBMIT_CLICK("mybets_01_cashout_submit"),
        CASHOUT_CANCEL("mybets_022_cashout_cancel"),
        CASHOUT_CONFIRMED("mybets_021_cashout_confirmed"),
        CASHOUT_ERROR("mybets_032_cashout_error"),
        AUTO_CASHOUT_SUBMIT_CLICK("mybets_01_auto_cashout_submit"),
        AUTO_CASHOUT_CANCEL("mybets_022_auto_cashout_cancel"),
        AUTO_CASHOUT_CONFIRMED("mybets_021_auto_cashout_confirmed")
    }

    //Value
    enum class BetType(val value: String) {
        SINGLE("single"),
        EXPRESS("express"),
        SYSTEM("system")
    }
}
