/*
 * Holds one betslip selection: the event, the chosen outcome and its odds state, bet type and
 * amount limits, user balance and settings, and live timing fields. Two getters derive values from
 * these fields and recompute them on every read.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.entity

/**
 * outcomeKfState and outcomeState are var, so they can change after construction, which also
 * changes equals and hashCode results.
 */
data class BetslipItemEntity(
    val eventId: Long,
    val eventIdUpdate: Long,
    val eventIdMm: Long?,
    val eventSportId: Long,
    val eventName: String,
    val eventIsLive: Boolean,
    val outcomePosId: Int,
    val outcomeName: String,
    val outcomeKf: Double,
    var outcomeKfState: OutcomeKfStateEntity,
    var outcomeState: OutcomeStateEntity,
    val msgF: String?,
    val msgN: String?,
    val availableBetCurrency: Set<BetTypeEntity>,
    val betType: BetTypeEntity,
    val betAmount: Double?,
    val betAmountSymbol: String,
    val betMaxAmount: Double,
    val betMinAmount: Double,
    val userBalance: BalanceEntity,
    val betslipSettings: BetslipSettingsEntity,
    val vipStateDomain: VipStateDomain,
    val isOnlyVipSetBetEnable: Boolean,
    val inputState: BetslipInputState,
    val outcomeScore: String,
    val outcomeTimeName: String?,
    val outcomeMin: String?,
    val outcomeMdMin: String?,
    val outcomeTMdMin: String?,
    val outcomeStopMin: String?,
    val outcomeTimeType: Int?,
    val outcomeTimeTypeFl: Int?,
    val outcomeDateEvStr: String?,
    val maxPossibleWinAmount: Double,
    val minAddVipAmount: Double,
    val availFreebets: List<Long>,
    val availVipFreebets: List<Long>,
    val fastSums: List<FastSumEntity>
) {
    val possibleWin: Double? get() {
        // Returns null when betAmount is null; otherwise BetslipEntity.getPossibleWinAmount gets
        // the bet type, amount, odds and maxPossibleWinAmount.
        return betAmount?.let { BetslipEntity.getPossibleWinAmount(betType, betAmount, outcomeKf, maxPossibleWinAmount) }
    }

    val liveTimeEntity: BetslipLiveOutcomeTimeEntity get() {
        // Arguments are positional, so this order, with outcomeTMdMin before outcomeStopMin and
        // outcomeTimeTypeFl before outcomeTimeType, must match the constructor.
        return BetslipLiveOutcomeTimeEntity(
            eventId,
            eventSportId,
            outcomeState,
            outcomeMin,
            outcomeTMdMin,
            outcomeStopMin,
            outcomeMdMin,
            outcomeTimeTypeFl,
            outcomeTimeType,
            outcomeTimeName
        )
    }
}
