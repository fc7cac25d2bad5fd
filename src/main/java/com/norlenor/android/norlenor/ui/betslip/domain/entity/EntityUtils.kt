/*
 * These top-level functions make three decisions for the betslip. They pick which funding sources
 * a bet may use, resolve the bet type, amount and VIP flag when a freebet is chosen, and decide
 * how the VIP toggle is shown for single and for express/system bets. The two VIP functions use
 * the same order of checks: first hide the toggle, then show a freebet's fixed VIP value as
 * disabled, then toggle it automatically, and finally fall back to the stored manual choice. The
 * default parameters read the freebets feature flag at call time.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.entity

import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.SingleVip
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetTypeEntity.BALANCE
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetTypeEntity.BONUS
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetTypeEntity.FREEBET
import com.norlenor.android.norlenor.ui.betslip.domain.entity.VipStateDomain.Visible.Disable
import com.norlenor.android.norlenor.ui.betslip.domain.entity.VipStateDomain.Visible.Enable
import com.pelrora.freebets.api.domain.models.BetslipFreebetsDomain
import com.pelrora.freebets.api.domain.models.CheckedBetslipFreebetDomain

/**
 * FREEBET is offered only when the flag is on and at least one loaded freebet id is in availFbIds;
 * availVipFbIds is not consulted. For example, ids {5,7} with availFbIds [7] and bonus 10.0 give
 * {BALANCE, FREEBET, BONUS}.
 */
fun getAvailableCurrencies(
    isFreebetsAvailable: Boolean = FEATURE_FLAGS.FLAG_FREEBETS.isEnabled(),
    freebets: BetslipFreebetsDomain?,
    availFbIds: List<Long>,
    availVipFbIds: List<Long>,
    bonusBalance: Double
): Set<BetTypeEntity> =
    if (isFreebetsAvailable) {
        // A null freebets object or a null list gives no ids, so the intersection is empty and the
        // default set is returned.
        val currentFreebetIds = freebets?.freebets?.map { it.freebetId } ?: emptyList()
        val availableIds = availFbIds.toSet()

        val currentFreebetsIdsSet = currentFreebetIds.toSet()
        if (currentFreebetsIdsSet.intersect(availableIds).isNotEmpty()) {
            buildSet {
                add(BALANCE)
                add(FREEBET)
                if (bonusBalance > 0.0) {
                    add(BONUS)
                }
            }
        } else {
            buildDefaultBetTypeSet(bonusBalance)
        }
    } else buildDefaultBetTypeSet(bonusBalance)

/**
 * A checked freebet overrides the outcome's own type and input: the result is FREEBET with the
 * freebet sum and its isVip. Otherwise the outcome values pass through with a null third value,
 * matching the convention below where null isVipFreebet means no freebet.
 */
fun getBetTypeAndAmountAndIsVipFreebet(
    freebetsIsEnable: Boolean = FEATURE_FLAGS.FLAG_FREEBETS.isEnabled(),
    checkedBetslipFreebetDomain: CheckedBetslipFreebetDomain?,
    outcomeRateType: BetTypeEntity,
    outcomeRateInputValue: Double?,
): Triple<BetTypeEntity, Double?, Boolean?> {
    return if (freebetsIsEnable) {
        if (checkedBetslipFreebetDomain != null) {
            Triple(
                BetTypeEntity.FREEBET,
                checkedBetslipFreebetDomain.freebetSum,
                checkedBetslipFreebetDomain.isVip,
            )
        } else Triple(outcomeRateType, outcomeRateInputValue, null)
    } else Triple(outcomeRateType, outcomeRateInputValue, null)
}

/**
 * BALANCE is always present; BONUS appears only for a strictly positive bonus balance, so zero or
 * negative hides it.
 */
private fun buildDefaultBetTypeSet(
    bonusBalance: Double
): Set<BetTypeEntity> = buildSet {
    add(BALANCE)
    if (bonusBalance > 0.0) {
        add(BONUS)
    }
}

/**
 * Any live item hides the toggle unless display is forced, even when a freebet is selected.
 */
fun getExpressAndSystemVipStateDomain(
    betslipItems: List<BetslipItemEntity>,
    isVipFreebet: Boolean?, //если true или false - то это фрибет
    localIsVip: Boolean,
    isForceDisplayVip: Boolean,
    isAutoVipEnable: Boolean,//фича по автоматической токглизации
    summ: Double?,
    minVipAmount: Double,
    isOnlyVipSetBetEnable: Boolean,//это ВИП событие ?
    isAutoVipToggleFrozen: Boolean,//вырублена автоматическая токглизация или нет
): VipStateDomain {

    //нужно скрыть вип тоглл
    return if (betslipItems.any { it.eventIsLive } && !isForceDisplayVip) {
        VipStateDomain.Hide
    } else {
        if (isVipFreebet != null) {//тогл неактивный, но нам нужно отобобразить название вип фрибета
            Disable(isVipFreebet)
        } else {
            if (isAutoVipEnable && !isAutoVipToggleFrozen) {//тогл активный, автоматически тоглится
                // The toggle turns on automatically if the event is VIP-only or the sum reaches
                // the minimum. With minVipAmount 1000, a summ of 1000 gives true, 999.99 gives
                // false, and null gives false unless VIP-only.
                Enable(isOnlyVipSetBetEnable || (summ != null && summ >= minVipAmount))
            } else {//тогл активный, не автоматически тоглится
                Enable(localIsVip)
            }
        }
    }
}

fun getSingleVipStateDomain(
    itemsSize: Int,
    eventIsLive: Boolean,
    isForceDisplayVip: Boolean,
    isVipFreebet: Boolean?,
    isSingleVip: SingleVip,
    eventId: Long,
    isAutoVipEnable: Boolean,
    summ: Double?,
    minVipAmount: Double,
    isOnlyVipSetBetEnable: Boolean,//это ВИП событие ?
): VipStateDomain =
    //нужно отобразить вип тоглл
    if (itemsSize == 1 && (!eventIsLive || isForceDisplayVip)) {
        if (isVipFreebet != null) {//тогл неактивный, но нам нужно отобобразить название вип фрибета
            Disable(isVipFreebet)
        } else {
            if (isAutoVipEnable && !isSingleVip.isAutoVipSingleToggleFrozen) {//тогл активный, автоматически тоглится
                Enable(isOnlyVipSetBetEnable || (summ != null && summ >= minVipAmount))
            } else {//тогл активный, не автоматически тоглится
                // A stored single VIP choice applies only to the event it was saved for; a
                // different eventId gives Enable(false).
                Enable(isSingleVip.isVip && isSingleVip.eventId == eventId)
            }
        }
    } else {
        VipStateDomain.Hide
    }
