/*
 * String values sent as the item parameter of drawer menu click events, one per tracked menu item.
 * NavigationDrawerEventsTrackerImpl passes them to createAndSendClickEvent, and events are told
 * apart by these exact strings.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics

object NavigationDrawerItemValue {

    const val main = "main"

    const val loyalty = "loyalty"

    const val acc_history = "acc_history"

    const val fast_games = "fast_games"

    /**
     * The mc values are sent by onMatchCentreMenuItemClick and by its live results, live calendar,
     * results and statistic items.
     */
    const val mc = "mc"

    const val mc_live_res = "mc_live-res "

    const val mc_live_cal = "mc_live-cal"

    const val mc_res = "mc_res"

    const val mc_stats = "mc_stats"

    const val promo = "promo"

    const val actions = "actions"

    const val support = "support"

    const val info = "info"

    const val info_about = "info_about"

    const val info_news = "info_news"

    const val info_rules = "info_rules"

    const val info_vip = "info_vip"

    const val info_pps = "info_pps"

    const val info_acc = "info_acc"

    const val info_howto = "info_howto"

    const val update = "update"

    const val logout = "logout"
}
