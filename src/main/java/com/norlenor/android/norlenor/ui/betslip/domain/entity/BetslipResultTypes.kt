/*
 * Models a bet slip result as one of four closed variants, so a `when` over them can be
 * exhaustive. Each variant passes its own timestamp up to the shared base property.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.entity

/**
 * `timestamp` is open so each data class can override it as a constructor property, which puts it
 * into that subclass's `equals`, `hashCode` and `copy`.
 */
sealed class BetslipResultTypes(open val timestamp: Long) {

    data class Single(
        val sum: Double,
        val isVip: Boolean,
        val possibleWin: Double,
        val resultItem: BetslipItemEntity,
        override val timestamp: Long
    ) : BetslipResultTypes(timestamp)

    data class Express(
        val coef: Double,
        val sum: Double,
        val isVip: Boolean,
        val possibleWin: Double,
        val resultItems: List<BetslipItemEntity>,
        val betType: BetTypeEntity,
        override val timestamp: Long
    ) : BetslipResultTypes(timestamp)

    /**
     * Unlike the other variants, it holds only the items, with no sum, VIP flag or win amount.
     */
    data class MultiSingle(
        val resultItems: List<BetslipItemEntity>,
        override val timestamp: Long
    ) : BetslipResultTypes(timestamp)

    /**
     * Carries `maxPossibleWin` instead of `possibleWin`, and adds `systemEntity` next to
     * `betType`.
     */
    data class System(
        val systemEntity: BetslipSystemItemEntity,
        val sum: Double,
        val isVip: Boolean,
        val maxPossibleWin: Double,
        val resultItems: List<BetslipItemEntity>,
        val betType: BetTypeEntity,
        override val timestamp: Long
    ) : BetslipResultTypes(timestamp)


}
