/*
 * Keeps the betslip views free of the app's string resources. They ask this interface for ids and
 * resolve each id to text, so the implementing app decides which resource stands behind each name.
 */
package redesign.betslip.strings

import androidx.annotation.StringRes

/**
 * String resource ids of the betslip views; the app supplies them (BetslipStringsImpl).
 */
interface BetslipStrings {
    @get:StringRes
    val betslip_system_type_selection: Int

    @get:StringRes
    val betslip_vip_switch_text: Int

    @get:StringRes
    val betslip_error: Int

    @get:StringRes
    val betslip_settings_close_button_title: Int

    @get:StringRes
    val betslip_settings_accept_button_title: Int

    @get:StringRes
    val betslip_settings_coef_auto_never: Int

    @get:StringRes
    val betslip_settings_coef_auto_up: Int

    @get:StringRes
    val betslip_settings_coef_auto_up_and_down: Int

    @get:StringRes
    val betslip_settings_coef_auto_always: Int

    @get:StringRes
    val betslip_settings_coef_auto_title: Int

    @get:StringRes
    val betslip_settings_favourite_bet_error_hint: Int

    @get:StringRes
    val betslip_settings_favourite_bet_hint: Int

    @get:StringRes
    val betslip_settings_favourite_bet_2_title: Int

    @get:StringRes
    val betslip_settings_favourite_bet_1_title: Int

    @get:StringRes
    val betslip_settings_favourite_bet_title: Int

    @get:StringRes
    val betslip_settings_save_last_bet: Int

    @get:StringRes
    val betslip_settings_auto_vip_tg: Int

    @get:StringRes
    val betslip_settings_provide_warning: Int

    @get:StringRes
    val betslip_settings_clear_betslip: Int

    @get:StringRes
    val betslip_settings_title: Int

    @get:StringRes
    val betslip_result_coef_total_title: Int

    @get:StringRes
    val betslip_result_item_win_title: Int

    @get:StringRes
    val betslip_result_item_bet_sum_title: Int

    @get:StringRes
    val betslip_coef_total_title: Int

    @get:StringRes
    val betslip_tab_title_system_count: Int

    @get:StringRes
    val betslip_tab_title_express_count: Int

    @get:StringRes
    val betslip_tab_title_single_count: Int

    @get:StringRes
    val betslip_tab_title_system: Int

    @get:StringRes
    val betslip_tab_title_express: Int

    @get:StringRes
    val betslip_tab_title_single: Int

    @get:StringRes
    val betslip_system_variants: Int

    @get:StringRes
    val betslip_delete: Int

    /**
     * The currency picker's ids live here too, so the picker needs no separate strings interface.
     */
    @get:StringRes
    val currency_picker_cancel_button_title: Int

    @get:StringRes
    val currency_picker_balance_header_title: Int

    @get:StringRes
    val currency_picker_freebet_header_title: Int
}
