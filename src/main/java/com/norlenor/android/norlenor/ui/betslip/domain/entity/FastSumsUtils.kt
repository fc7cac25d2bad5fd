/*
 * Builds the quick-stake list shown in the betslip, for express or system bets and for singles.
 * The two public builders may first add one freebet option, then append the shared list from
 * getFastSums. That shared list holds the configured sums, then a balance entry, then a bonus
 * entry. The final order is: freebet, settings sums, balance, bonus.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.entity

import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.pelrora.freebets.api.domain.models.BetslipFreebetsDomain
import com.pelrora.freebets.api.domain.models.BetslipOutcomeIdDomain
import com.pelrora.freebets.api.domain.models.CheckedBetslipFreebetDomain

/**
 * Offers at most one freebet. It must be in availFbIds and must not be the freebet already
 * checked. Among those, the one with the lowest order wins. A null betslipFreebetsDomain gives no
 * freebet entry.
 */
fun getExpressOrSystemFastSums(
    maxAmount: Double?,
    minAmount: Double,
    betslipSettings: BetslipSettingsEntity,
    userBalance: BalanceEntity,
    checkedBetslipFreebetDomain: CheckedBetslipFreebetDomain?,
    betslipFreebetsDomain: BetslipFreebetsDomain?,
    availFbIds: List<Long>,
    availVipFbIds: List<Long>,
    isFreebetsEnabled: Boolean = FEATURE_FLAGS.FLAG_FREEBETS.isEnabled(),
    isVip: Boolean,
    isOnlyVipSetBetEnable: Boolean
): List<FastSumEntity> {
    val fastSums: MutableList<FastSumEntity> = mutableListOf()
    if (isFreebetsEnabled) {
        betslipFreebetsDomain?.freebets
            ?.filter { freebetDomain ->
                availFbIds.contains(freebetDomain.freebetId)
            }
            ?.filter { freebetDomain ->
                checkedBetslipFreebetDomain?.freebetId != freebetDomain.freebetId
            }
            ?.sortedBy { freebetDomain ->
                freebetDomain.order
            }
            ?.firstOrNull()
            ?.let { freebetDomain ->
                fastSums.add(
                    FastSumEntity.Freebet(freebetDomain.freebetId, freebetDomain.freebetSum, false)
                )
            }
    }
    // Stake options are appended after any freebet, so a chosen freebet always comes first in the
    // list.
    fastSums.addAll(
        getFastSums(
            maxAmount,
            minAmount,
            betslipSettings,
            userBalance,
            isVip,
            isOnlyVipSetBetEnable
        )
    )
    return fastSums
}

/**
 * Works like the express builder, but a freebet already checked is judged per outcome through
 * betslipOutcomesStates.
 */
fun getSingleFastSums(
    maxAmount: Double?,
    minAmount: Double,
    betslipSettings: BetslipSettingsEntity,
    userBalance: BalanceEntity,
    betslipOutcomesStates: Map<Pair<Long, Int>, OutcomeStateEntity>,
    checkedSingleBetslipFreebets: Map<BetslipOutcomeIdDomain, CheckedBetslipFreebetDomain>,
    betslipFreebetsDomain: BetslipFreebetsDomain?,
    availFbIds: List<Long>,
    availVipFbIds: List<Long>,
    isFreebetsEnabled: Boolean = FEATURE_FLAGS.FLAG_FREEBETS.isEnabled(),
    isVip: Boolean,
    isOnlyVipSetBetEnable: Boolean
): List<FastSumEntity> {
    val fastSums: MutableList<FastSumEntity> = mutableListOf()
    if (isFreebetsEnabled) {
        betslipFreebetsDomain?.freebets
            ?.filter { freebetDomain ->
                availFbIds.contains(freebetDomain.freebetId)
            }
            ?.filter { freebetDomain ->
                // a freebet already checked on an outcome is offered only while that outcome is locked
                checkedSingleBetslipFreebets.entries
                    .firstOrNull { checkedSingleBetslipFreebet ->
                        checkedSingleBetslipFreebet.value.freebetId == freebetDomain.freebetId
                    }
                    ?.let { FreebetEntry ->
                        betslipOutcomesStates[FreebetEntry.key.eventId to FreebetEntry.key.posId] == OutcomeStateEntity.LOCKED
                    } ?: true
            }
            ?.sortedBy { freebetDomain ->
                freebetDomain.order
            }
            ?.firstOrNull()
            ?.let { freebetDomain ->
                fastSums.add(
                    FastSumEntity.Freebet(freebetDomain.freebetId, freebetDomain.freebetSum, false)
                )
            }
    }
    fastSums.addAll(
        getFastSums(
            maxAmount, minAmount, betslipSettings, userBalance, isVip, isOnlyVipSetBetEnable
        )
    )
    return fastSums
}

/**
 * Builds the options shared by both bet types, with no freebet.
 */
private fun getFastSums(
    maxAmount: Double?,
    minAmount: Double,
    betslipSettings: BetslipSettingsEntity,
    userBalance: BalanceEntity,
    isVip: Boolean,
    isOnlyVipSetBetEnable: Boolean
): List<FastSumEntity> {
    val fastSums: MutableList<FastSumEntity> = mutableListOf()
    betslipSettings.fastSums.forEach(fastSums::add)
    // Below minAmount there is no balance entry, but the bonus entry can still appear. For
    // example, with a minimum of 10 and a balance of 5, only the settings sums and any bonus are
    // listed.
    if (userBalance.balance >= minAmount) {
        // This flag overrides isVip: the full balance is offered as MaxVip whatever maxAmount is.
        if (isOnlyVipSetBetEnable) {
            fastSums.add(FastSumEntity.Balance(userBalance.balance, FastSumEntity.Balance.FastSumType.MaxVip))
        } else {
            if (isVip) {
                // For a VIP, the amount is never capped, only its type changes. A balance of 800
                // against a maxAmount of 500 gives Balance(800, MaxVip). A null or 0.0 maxAmount
                // means no limit and gives Max.
                val type = if (maxAmount == null || maxAmount == 0.0) {
                    FastSumEntity.Balance.FastSumType.Max
                } else if (userBalance.balance <= maxAmount) {
                    FastSumEntity.Balance.FastSumType.Max
                } else {
                    FastSumEntity.Balance.FastSumType.MaxVip
                }
                fastSums.add(FastSumEntity.Balance(userBalance.balance, type))
            } else {
                // For a non-VIP, the amount is capped at maxAmount. A balance of 800 against a
                // maxAmount of 500 gives 500, while a balance of 300 gives 300. A null or 0.0
                // maxAmount leaves the balance as it is.
                val balance: Double = if (maxAmount == null || maxAmount == 0.0) {
                    userBalance.balance
                } else if (userBalance.balance < maxAmount) {
                    userBalance.balance
                } else {
                    maxAmount
                }
                fastSums.add(FastSumEntity.Balance(balance, FastSumEntity.Balance.FastSumType.Max))
            }
        }
    }
    // A bonus of exactly 0.0 is left out; any other value, including a negative one, is added.
    if (userBalance.bonus != 0.0) {
        fastSums.add(FastSumEntity.Bonus(userBalance.bonus))
    }
    return fastSums
}
