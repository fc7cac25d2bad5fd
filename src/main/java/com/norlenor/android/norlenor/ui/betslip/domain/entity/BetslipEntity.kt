/*
 * Holds the full state of a betslip for single, express and system bets and works out which action
 * the bet button should show for each mode. Each action-state getter builds two flags from its own
 * fields: not enough balance, and input not correct. It passes them to one shared priority
 * chooser, which also checks whether any item's coefficient has changed. Companion functions check
 * an entered amount and return an input state. They also compute a capped possible win, which is
 * returned only when the input state is AMOUNT_CORRECT. The getters recompute on every read;
 * nothing is cached.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.entity

import com.norlenor.android.norlenor.const_.FEATURE_FLAGS

data class BetslipEntity(
    val betslipItems: List<BetslipItemEntity>,
    val betslipExpressRate: Double?,
    val betslipSystemItems: List<BetslipSystemItemEntity>,
    val expressAvailableBetCurrency: Set<BetTypeEntity>,
    val expressMaxBetAmount: Double?,
    val expressMinBetAmount: Double,
    val expressBetAmount: Double?,
    val expressBetCurrency: BetTypeEntity,
    val expressAvailFreebets: List<Long>,
    val expressVipAvailFreebets: List<Long>,
    val expressFastSums: List<FastSumEntity>,
    val expressVipStateDomain: VipStateDomain,
    val expressInputState: BetslipInputState,
    val systemAvailableBetCurrency: Set<BetTypeEntity>,
    val systemMaxBetAmount: Double?,
    val systemMinBetAmount: Double,
    val systemType: BetslipSystemTypeEntity?,
    val systemTypeList: List<BetslipSystemTypeEntity>?,
    val systemBetAmount: Double?,
    val systemBetCurrency: BetTypeEntity,
    val systemVipStateDomain: VipStateDomain,
    val systemFastSums: List<FastSumEntity>,
    val systemInputState: BetslipInputState,
    val userBalance: BalanceEntity,
    val betslipSettings: BetslipSettingsEntity,
    val minAddVipAmount: Double,
    val maxPossibleWinAmount: Double
) {
    /**
     * True when at least one item's coefficient state differs from DEFAULT; an empty item list
     * gives false.
     */
    private fun isItemKfChanging(): Boolean = betslipItems.any {
        it.outcomeKfState != OutcomeKfStateEntity.DEFAULT
    }

    val singleOrMultiSingleActionState: BetslipActionStateEntity
        get() {
        // Keeps only items that have an entered amount and an available outcome; all other items
        // are left out of both the sum and the correctness check.
        val eventsInputStateIsCorrect = betslipItems.filter { item ->
            item.inputState != BetslipInputState.AMOUNT_EMPTY
                    && item.outcomeState == OutcomeStateEntity.AVAILABLE
        }
        // Only balance-funded items in AMOUNT_CORRECT or AMOUNT_LESS_BALANCE add to the sum. For
        // example, balance stakes of 30 and 40 plus a bonus stake of 50 sum to 70.
        val betSum = eventsInputStateIsCorrect.sumOf { item ->
            if (item.betType == BetTypeEntity.BALANCE
                && (item.inputState == BetslipInputState.AMOUNT_CORRECT || item.inputState == BetslipInputState.AMOUNT_LESS_BALANCE)
                && item.betAmount != null
            )
                item.betAmount
            else 0.0
        }

        // Compares the total of all stakes with the balance. Two stakes that each fit can still be
        // too much together: 30 + 40 = 70 against a balance of 60 gives LESS_BALANCE.
        val isLess = betSum > userBalance.balance
        // With no qualifying items this is false, so the action becomes INACTIVE unless the
        // balance is short. An item in AMOUNT_LESS_BALANCE also makes it false.
        val allCorrectState = eventsInputStateIsCorrect.isNotEmpty()
                && eventsInputStateIsCorrect.all { it.inputState == BetslipInputState.AMOUNT_CORRECT }
        // VIP handling applies only when the betslip holds exactly one item and that item is VIP.
        val isVip = betslipItems.size == 1 && betslipItems[0].vipStateDomain.isVip()

        return getStateOfBetslipAction(isLess, !allCorrectState, isVip)
    }

    val expressActionState: BetslipActionStateEntity
        get() {
        val isVip = expressVipStateDomain.isVip()
        // A null maximum is treated as no limit.
        val isLess = isLessBalanceState(
            betCurrency = expressBetCurrency,
            betAmount = expressBetAmount,
            balance = userBalance.balance,
            isVip = isVip,
            maxBetAmount = expressMaxBetAmount ?: Double.MAX_VALUE,
            minBetAmount = expressMinBetAmount
        )

        // Any state other than AMOUNT_CORRECT counts as incorrect, including AMOUNT_LESS_BALANCE.
        // A short balance still shows as LESS_BALANCE because the chooser checks it first.
        val isIncorrect = expressInputState != BetslipInputState.AMOUNT_CORRECT
        return getStateOfBetslipAction(isLess, isIncorrect, isVip)
    }

    val systemActionState: BetslipActionStateEntity
        get() {
        val isVip = systemVipStateDomain.isVip()
        val isLess = isLessBalanceState(
            betCurrency = systemBetCurrency,
            betAmount = systemBetAmount,
            balance = userBalance.balance,
            isVip = isVip,
            maxBetAmount = systemMaxBetAmount ?: Double.MAX_VALUE,
            minBetAmount = systemMinBetAmount
        )

        val isIncorrect = systemInputState != BetslipInputState.AMOUNT_CORRECT
        return getStateOfBetslipAction(isLess, isIncorrect, isVip)
    }

    private fun isLessBalanceState(
        betCurrency: BetTypeEntity,
        betAmount: Double?,
        balance: Double,
        isVip: Boolean,
        maxBetAmount: Double,
        minBetAmount: Double
    ): Boolean {
        var isLessBalanceState = false
        // Only balance bets with an amount can be short; bonus, freebet or a null amount always
        // give false.
        if (betCurrency == BetTypeEntity.BALANCE && betAmount != null) {
            isLessBalanceState = if (isVip) {
                // For VIP the amount must also be at least maxBetAmount. With max 1000 and balance
                // 500, an amount of 1200 gives true and 400 gives false.
                betAmount > balance && (maxBetAmount..Double.MAX_VALUE).contains(
                    betAmount
                )
            } else {
                // Outside the closed min..max range this gives false, so the range error from the
                // input state decides instead. If min is above max, the range is empty and the
                // result is always false.
                betAmount > balance && (minBetAmount..maxBetAmount).contains(
                    betAmount
                )
            }
        }
        return isLessBalanceState
    }

    private fun getStateOfBetslipAction(
        isLess: Boolean,
        isIncorrect: Boolean,
        isVip: Boolean
    ): BetslipActionStateEntity =
        when {
            // A lack of balance takes precedence over an incorrect input and a changed coefficient.
            isLess -> BetslipActionStateEntity.LESS_BALANCE
            isIncorrect -> BetslipActionStateEntity.INACTIVE
            // A coefficient change is reported only once the balance and the input are both fine.
            isItemKfChanging() -> {
                if (isVip) BetslipActionStateEntity.VIP_KOEF_CHANGED
                else BetslipActionStateEntity.KOEF_CHANGED
            }
            else -> {
                if (isVip) BetslipActionStateEntity.VIP_ACTIVE_SET_BET
                else BetslipActionStateEntity.ACTIVE_SET_BET
            }
        }

    companion object {
        fun getInputState(
            isFreebetsEnabled: Boolean = FEATURE_FLAGS.FLAG_FREEBETS.isEnabled(),
            isVip: Boolean,
            betAmount: Double?,
            maxAmount: Double,
            minAmount: Double,
            userBalance: BalanceEntity,
            currencyTypeEntity: BetTypeEntity,
            availableCurrenciesTypeEntity: Set<BetTypeEntity>,
            isOnlyVipSetBetEnable: Boolean,
            minAddVipAmount: Double
        ): BetslipInputState {
            // A currency that is not in the allowed set returns INCORRECT_BONUS for bonus, and
            // INCORRECT_FREEBET for freebet only when the freebet flag is on. In every other case
            // the amount checks below still run.
            if (!availableCurrenciesTypeEntity.contains(currencyTypeEntity)) {
                when (currencyTypeEntity) {
                    BetTypeEntity.BONUS -> return BetslipInputState.INCORRECT_BONUS
                    BetTypeEntity.FREEBET -> if (isFreebetsEnabled) return BetslipInputState.INCORRECT_FREEBET
                    else -> {}
                }
            }
            // Non-VIP users in VIP-only mode get ONLY_VIP_ENABLE before the amount is checked,
            // even when it is null.
            if (!isVip && isOnlyVipSetBetEnable) {
                return BetslipInputState.ONLY_VIP_ENABLE
            } else if (betAmount == null) {
                return BetslipInputState.AMOUNT_EMPTY
            } else if (isVip) {
                // A VIP amount must reach maxAmount plus minAddVipAmount. With max 1000 and an
                // addition of 100, 1050 gives AMOUNT_VIP_MAX_ERROR and 1100 passes.
                if (betAmount < maxAmount + minAddVipAmount) {
                    return BetslipInputState.AMOUNT_VIP_MAX_ERROR
                } else if (betAmount < minAmount) {
                    return BetslipInputState.AMOUNT_LESS_MIN_ERROR
                }
            } else {
                if (betAmount > maxAmount) {
                    return BetslipInputState.AMOUNT_MORE_MAX_ERROR
                } else if (betAmount < minAmount) {
                    return BetslipInputState.AMOUNT_LESS_MIN_ERROR
                }
            }
            // The balance is checked only after the range checks pass, so an amount that is both
            // too large and above the balance reports the range error.
            if (currencyTypeEntity == BetTypeEntity.BALANCE
                && betAmount > userBalance.balance
            ) {
                return BetslipInputState.AMOUNT_LESS_BALANCE
            }
            return BetslipInputState.AMOUNT_CORRECT
        }

        /**
         * Returns null for an empty amount or for any state other than AMOUNT_CORRECT, so an
         * invalid entry never shows a win.
         */
        fun getPossibleWinWithCheckInputState(
            inputState: BetslipInputState,
            betAmount: Double?,
            betType: BetTypeEntity,
            outcomeKf: Double,
            maxPossibleWinAmount: Double
        ): Double? {
            return if (betAmount == null) {
                null
            } else {
                if (inputState != BetslipInputState.AMOUNT_CORRECT) {
                    null
                } else {
                    getPossibleWinAmount(
                        betType = betType,
                        betAmount = betAmount,
                        outcomeKf = outcomeKf,
                        maxPossibleWinAmount = maxPossibleWinAmount
                    )
                }
            }
        }

        fun getPossibleWinAmount(
            betType: BetTypeEntity,
            betAmount: Double,
            outcomeKf: Double,
            maxPossibleWinAmount: Double
        ): Double =
            when (betType) {
                // A balance win includes the stake and is capped at the maximum win plus the
                // stake. A stake of 100 at 2.5 gives 250; with a maximum of 120 it is cut to 220.
                BetTypeEntity.BALANCE -> {
                    val result = betAmount * outcomeKf
                    val maxResult = maxPossibleWinAmount + betAmount
                    if (result > maxResult) {
                        maxResult
                    } else result
                }
                // Bonus and freebet wins count only the net profit, not the returned stake. A
                // stake of 100 at 2.5 gives 150, capped at maxPossibleWinAmount.
                BetTypeEntity.BONUS, BetTypeEntity.FREEBET -> {
                    val result = (betAmount * outcomeKf) - betAmount
                    if (result > maxPossibleWinAmount) maxPossibleWinAmount
                    else result
                }
            }

    }
}
