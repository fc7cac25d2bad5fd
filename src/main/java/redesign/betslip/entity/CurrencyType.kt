/*
 * Maps each currency kind to a string resource id read from the given BetslipStrings. BONUS and
 * BALANCE both resolve to the balance header title.
 */
package redesign.betslip.entity

import redesign.betslip.strings.BetslipStrings

enum class CurrencyType() {
    BALANCE,
    BONUS,
    FREEBET;

    fun nameRes(strings: BetslipStrings): Int = when (this) {
        BALANCE -> strings.currency_picker_balance_header_title
        BONUS -> strings.currency_picker_balance_header_title
        FREEBET -> strings.currency_picker_freebet_header_title
    }
}
