/*
 * Defines, as nested objects of string constants, the screen types, bet kinds, account sources,
 * cart types, settings keys, parameter keys and event names for betslip analytics. Each nested
 * object is one set of values or keys. Callers pick a key from BetslipParams or
 * BetslipSettingsParams and a matching value from the other objects. Several strings repeat ones
 * in the other analytics constants, so those events share names and keys across features.
 */
package com.norlenor.android.norlenor.const_

object BetslipAnalytics {
    object ScreenType {
        const val LINE = "line"
        const val LIVE = "live"
        const val EVENT = "event"

        const val SEARCH = "search"
        const val MAIN = "main"
        const val FAV = "fav"
        const val OTHER = "other"
    }

    /**
     * Holds only live and line, with no unknown entry, unlike BetClickAnalytics.EventType.
     */
    object EventType {
        const val LIVE = "live"
        const val LINE = "line"
    }

    object BetType {
        const val SINGLE = "single"
        const val EXPRESS = "express"
        const val SYSTEM = "system"
        const val VIP_EXPRESS = "vip_express"
        const val VIP_SINGLE = "vip_single"
        const val VIP_SYSTEM = "vip_system"
    }

    object BetSumHintType {
        const val SUM = "sum"
        const val MAX = "max"
        const val NONE = "none"
    }

    object BetAccSet {
        const val MONEY = "money"
        /**
         * The constant name is singular, but the value sent is plural.
         */
        const val BONUS = "bonuses"
        const val FREEBETS = "freebets"
    }

    /**
     * Adds hybrid as a third value beside the live and line values it shares with EventType.
     */
    object CartType {
        const val LINE = "line"
        const val LIVE = "live"
        const val HYBRID = "hybrid"
    }

    object BetslipSettingsParams {
        // Params of settings screen
        const val BET_SUM_FAV1 = "bet_sum_fav1"
        const val BET_SUM_FAV2 = "bet_sum_fav2"
        const val BET_SUM_REMEMBER = "bet_sum_remember"

        const val K_CHANGE_ACCEPT = "k_change_accept"
        const val CLEAR_CART_ALERT = "clear_cart_alert"
        const val CLEAR = "clear"

        // Params of up settings screen
        const val UP_BET_SUM_FAV1 = "up_bet_sum_fav1"
        const val UP_BET_SUM_FAV2 = "up_bet_sum_fav2"
        const val UP_BET_SUM_REMEMBER = "up_bet_sum_remember"

        const val UP_K_CHANGE_ACCEPT = "up_k_change_accept"
        const val UP_CLEAR_CART_ALERT = "up_clear_cart_alert"
        const val UP_CLEAR_CART = "up_clear_cart"
    }

    object BetslipParams {
        // BETSLIP PARAMS
        // Common for all events
        const val SCREEN = "screen"
        const val CART_TYPE = "cart_type"

        // DELETE EVENT PARAMS
        const val EVENT_ID = "event_id"
        const val SPORT_ID = "sport_id"
        const val EVENT_TYPE = "event_type"
        const val EVENTS_NUM = "events_num"

        // ACCEPT BET PARAMS
        const val BET_ACC_SET = "bet_acc_set"
        const val BET_SUM_HINT = "bet_sum_hint"
        const val BET_TYPE = "bet_type"
        /**
         * This is the same string as TYPE below, so both constants write the one "type" key.
         */
        const val SYSTEM_TYPE = "type"
        const val BET_ID = "bet_id"

        // Store errors
        const val STATUS = "status"
        const val DURATION = "duration"
        const val IS_VIP = "is_vip"
        const val ERROR_TYPE = "error_type"

        // k changed
        const val NUM_CHANGED = "num_changed"
        const val NUM_STOPPED = "num_stopped"
        const val ALL_STOPPED = "all_stopped"

        // Old params
        const val BET_OUTCOME = "bet_outcome"
        const val TYPE = "type"
        const val K = "k"
        /**
         * This is the same key as BottomMenuAnalytics.Params.USER_GOOGLE_ANALYTICS_ID.
         */
        const val GOOGLE_ANALYTICS_ID = "gid"
    }

    object BetslipEvent {
        // Base betslip events
        const val BETSLIP_VIP_CHECK = "vip_bet_activate"
        /**
         * Shares its string with AccountPaymentsAnalytics.DEPOSIT_01_START_EVENT_ACTION, so a
         * deposit started from the betslip is logged as the same event.
         */
        const val BETSLIP_REFILL_ACCOUNT_BUTTON_CLICK = "deposit_01_start"
        const val BETSLIP_ACCEPT_BET_BUTTON_CLICK = "bet_01_start"
        const val BETSLIP_ACCEPT_BET_RESPONSE_SUCCESS = "bet_03_confirmed"

        const val BETSLIP_DELETE_EVENT = "cart_delete_event"

        //Working with error and changes
        const val BETSLIP_ACCEPT_BET_RESPONSE_ERROR = "bet_021_stopped"
        const val BETSLIP_ACCEPT_CHANGES_BUTTON_CLICK = "bet_022_agree_changes"

        const val BETSLIP_SETTINGS_OPEN = "cart_settings_start"
        const val BETSLIP_SETTINGS_CONFIRMED = "cart_settings_confirmed"
        const val BETSLIP_CLEAR = "cart_clear_start"
        const val BETSLIP_CLEAR_CONFIRM = "cart_clear_confirmed"

        // Mini cart register
        const val BETSLIP_MINI_CLICK = "cart_show"
        const val BETSLIP_DISMISS = "cart_hide"
    }
}
