/*
 * Holds the string names and parameter keys for payment analytics. These are screen names, widget
 * origins, the duration, type and name keys, and event names for the deposit, withdraw, account
 * history and promo code steps. Each event name carries a step number such as 01, 03, 051 or 052
 * inside the string itself.
 */
package com.norlenor.android.norlenor.const_

object AccountPaymentsAnalytics {

    // screen
    const val DEPOSIT = "deposit"
    const val WITHDRAW = "withdraw"
    const val PROFILE = "profile"
    const val PREVIOUS_SCREEN = "prev_screen"

    // widget:
    const val WIDGET = "widget"
    /**
     * Unlike the other values here, the widget origins contain spaces rather than underscores.
     */
    const val FROM_DEPOSIT_TAB = "from deposit tab"
    const val FROM_WITHDRAW_TAB = "from withdraw tab"
    const val FROM_ACC_HISTORY_TAB = "from acc history tab"

    // duration:
    const val DURAION = "duration"

    // type:
    const val TYPE = "type"

    // name:
    const val NAME = "name"

    /**
     * The string equals BetslipAnalytics.BetslipEvent.BETSLIP_REFILL_ACCOUNT_BUTTON_CLICK, so both
     * report under one event name.
     */
    const val DEPOSIT_01_START_EVENT_ACTION = "deposit_01_start"
    const val WITHDRAW_01_START_EVENT_ACTION = "withdraw_01_start"

    const val DEPOSIT_03_SCREEN_VIEW_EVENT_ACTION = "deposit_03_screen_view"
    const val WITHDRAW_03_SCREEN_VIEW_EVENT_ACTION = "withdraw_03_screen_view"

    const val DEPOSIT_051_SUBMIT_EVENT_ACTION = "deposit_051_submit_payment"
    const val WITHDRAW_051_SUBMIT_EVENT_ACTION = "withdraw_051_submit_payment"

    const val WITHDRAW_052_BACK_TO_MAIN = "withdraw_052_back_to_main"
    const val WITHDRAW_052_ERROR_WAGER = "withdraw_052_error_wager"
    const val WITHDRAW_052_ERROR_SUM = "withdraw_052_error_sum"

    const val OPEN_ACC_HISTORY_TAB_EVENT_ACTION = "open_acc_history_tab"
    const val ACC_HISTORY_VIEW_EVENT_ACTION = "acc_history_view"

    const val PROMO_05_CODE_ACTIVATE_EVENT_ACTION = "promo_05_code_activate"
}
