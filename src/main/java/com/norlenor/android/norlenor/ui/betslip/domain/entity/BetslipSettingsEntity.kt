/*
 * Holds bet slip settings as one immutable value, with a companion factory that builds a default
 * with every option switched off.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.entity

data class BetslipSettingsEntity(
    val isNeedClearBasket: Boolean,
    val rememberBet: Boolean,
    val isAutoVipEnable: Boolean,
    val coefRateChange: CoefRateChangeEntity,
    val showWarningOnClear: Boolean,
    val fastSums: List<FastSumEntity.Balance>,
    val minBet: Double,
) {
    companion object {
        /**
         * Every flag is false, `coefRateChange` is `NEVER`, `fastSums` is empty and `minBet` is
         * 0.0, giving a non-null instance with nothing enabled.
         */
        fun empty() = BetslipSettingsEntity(
            isNeedClearBasket = false,
            rememberBet = false,
            isAutoVipEnable = false,
            coefRateChange = CoefRateChangeEntity.NEVER,
            showWarningOnClear = false,
            fastSums = emptyList(),
            minBet = 0.0,
        )
    }
}
