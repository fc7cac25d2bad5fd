/*
 * Supplies the betslip and currency-picker resource ids that BetslipStrings declares, with each
 * getter returning a fixed R.string id. Nothing is turned into text here, because callers receive
 * a plain Int. Several keys point at shared common_ or freebets resources instead of
 * betslip-specific ones, so editing those texts also changes any other screen that uses them.
 */
package com.norlenor.android.norlenor.resources.betslip

import com.norlenor.android.norlenor.R

import javax.inject.Inject

import redesign.betslip.strings.BetslipStrings

class BetslipStringsImpl @Inject constructor(

) : BetslipStrings {

    override val betslip_system_type_selection: Int
        get() = R.string.betslip_system_type_selection

    override val betslip_vip_switch_text: Int
        get() = R.string.betslip_vip_switch_text

    override val betslip_error: Int
        get() = R.string.betslip_error

    /**
     * The close button reuses the shared common_close resource, not a resource specific to betslip
     * settings.
     */
    override val betslip_settings_close_button_title: Int
        get() = R.string.common_close

    override val betslip_settings_accept_button_title: Int
        get() = R.string.betslip_settings_accept_button_title

    /**
     * Of the four auto-coefficient options, never, up and always reuse common_rate_change_
     * resources, while up-and-down has its own betslip resource.
     */
    override val betslip_settings_coef_auto_never: Int
        get() = R.string.common_rate_change_never

    override val betslip_settings_coef_auto_up: Int
        get() = R.string.common_rate_change_top

    override val betslip_settings_coef_auto_up_and_down: Int
        get() = R.string.betslip_settings_coef_auto_up_and_down

    override val betslip_settings_coef_auto_always: Int
        get() = R.string.common_rate_change_always

    override val betslip_settings_coef_auto_title: Int
        get() = R.string.betslip_settings_coef_auto_title

    override val betslip_settings_favourite_bet_error_hint: Int
        get() = R.string.betslip_settings_favourite_bet_error_hint

    override val betslip_settings_favourite_bet_hint: Int
        get() = R.string.betslip_settings_favourite_bet_hint

    override val betslip_settings_favourite_bet_2_title: Int
        get() = R.string.betslip_settings_favourite_bet_2_title

    override val betslip_settings_favourite_bet_1_title: Int
        get() = R.string.betslip_settings_favourite_bet_1_title

    override val betslip_settings_favourite_bet_title: Int
        get() = R.string.betslip_settings_favourite_bet_title

    override val betslip_settings_save_last_bet: Int
        get() = R.string.betslip_settings_save_last_bet

    override val betslip_settings_auto_vip_tg: Int
        get() = R.string.betslip_settings_auto_vip_tg

    override val betslip_settings_provide_warning: Int
        get() = R.string.betslip_settings_provide_warning

    override val betslip_settings_clear_betslip: Int
        get() = R.string.betslip_settings_clear_betslip

    override val betslip_settings_title: Int
        get() = R.string.betslip_settings_title

    /**
     * Returns the same id as betslip_coef_total_title below, so both keys always show identical
     * text, and wording them differently needs a separate resource.
     */
    override val betslip_result_coef_total_title: Int
        get() = R.string.betslip_coef_total_title

    override val betslip_result_item_win_title: Int
        get() = R.string.betslip_result_item_win_title

    override val betslip_result_item_bet_sum_title: Int
        get() = R.string.betslip_result_item_bet_sum_title

    override val betslip_coef_total_title: Int
        get() = R.string.betslip_coef_total_title

    /**
     * The count titles and the plain tab titles below are distinct resources, so each tab label
     * has two entries to keep consistent.
     */
    override val betslip_tab_title_system_count: Int
        get() = R.string.betslip_tab_title_system_count

    override val betslip_tab_title_express_count: Int
        get() = R.string.betslip_tab_title_express_count

    override val betslip_tab_title_single_count: Int
        get() = R.string.betslip_tab_title_single_count

    override val betslip_tab_title_system: Int
        get() = R.string.betslip_tab_title_system

    override val betslip_tab_title_express: Int
        get() = R.string.betslip_tab_title_express

    override val betslip_tab_title_single: Int
        get() = R.string.betslip_tab_title_single

    override val betslip_system_variants: Int
        get() = R.string.betslip_system_variants

    override val betslip_delete: Int
        get() = R.string.common_delete

    /**
     * These currency-picker keys sit in the betslip class, but all three point at shared
     * resources: common_cancel, common_balance and freebets_common_name.
     */
    override val currency_picker_cancel_button_title: Int
        get() = R.string.common_cancel

    override val currency_picker_balance_header_title: Int
        get() = R.string.common_balance

    override val currency_picker_freebet_header_title: Int
        get() = R.string.freebets_common_name
}
