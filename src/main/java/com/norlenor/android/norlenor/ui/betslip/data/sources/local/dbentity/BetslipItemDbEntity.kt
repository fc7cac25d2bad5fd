/*
 * Converts betslip outcomes between the basket model, this stored row form and the domain betslip
 * item. A list of BasketItem, together with per-event stake sums and bet-type positions, becomes
 * BetslipItemDbEntity rows. Each row can then be expanded into a BetslipItemEntity by combining it
 * with freebets, settings, balance and bet constraints. A row can also be turned back into a full
 * BasketItem or a ShortBasketItem. Stake amount, bet type and coefficient-change state are kept
 * only on the row and the domain item, not on the rebuilt BasketItem.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity

import com.norlenor.android.norlenor.base.utils.toBoolean
import com.norlenor.android.norlenor.base.utils.toInt
import com.norlenor.android.norlenor.dataClasses.cart.BASKET_CHANGE
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.dataClasses.cart.BasketSingleBet
import com.norlenor.android.norlenor.dataClasses.cart.basketMessage
import com.norlenor.android.norlenor.singletones.ShortBasketItem
import com.norlenor.android.norlenor.ui.betslip.data.compat.toBetTypeDbEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BalanceEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetTypeEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipInputState
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipItemEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipSettingsEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.OutcomeKfStateEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.OutcomeStateEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.VipStateDomain
import com.norlenor.android.norlenor.ui.betslip.domain.entity.getAvailableCurrencies
import com.norlenor.android.norlenor.ui.betslip.domain.entity.getBetTypeAndAmountAndIsVipFreebet
import com.norlenor.android.norlenor.ui.betslip.domain.entity.getSingleFastSums
import com.norlenor.android.norlenor.ui.betslip.domain.entity.getSingleVipStateDomain
import com.norlenor.android.norlenor.ui.betslip.domain.entity.isVip
import com.pelrora.freebets.api.domain.models.BetslipFreebetsDomain
import com.pelrora.freebets.api.domain.models.BetslipOutcomeIdDomain
import com.pelrora.freebets.api.domain.models.CheckedBetslipFreebetDomain

/**
 * Stored form of one selected outcome, identified by eventId plus outcomeIdPos. The coefficient,
 * its change state and the match-time fields are var, so they can be updated in place while every
 * other field stays fixed. availFreebets and availVipFreebets hold freebet ids and are never null,
 * because missing lists become empty during conversion.
 */
data class BetslipItemDbEntity(

    val eventId: Long,
    val eventIdUpdate: Long,
    val eventIdMm: Long?,

    val eventName: String,
    val eventIsLive: Boolean,

    val outcomeIdPos: Int,
    val outcomeName: String,
    val outcomeMaxAmount: Double,
    var outcomeKf: Double,
    var outcomeKfState: OutcomeKfStateDbEntity,
    val outcomeLvt: String?,
    val outcomeLv: String?,
    val outcomeMdKf: Int,
    val outcomeMdSt: Int,
    val outcomeStEvent: String,
    val outcomeIsSingle: Int,

    val outcomeRateInputValue: Double?,
    val outcomeRateType: BetTypeDbEntity,

    val msgF: String?,
    val msgN: String?,

    val sportId: Long,

    val currentBetslipHash: String,

    val currentBetslipTime: String?,

    val outcomeScore: String?,

    var outcomeTimeName: String?,
    var outcomeMin: String?,
    var outcomeMdMin: String?,
    var outcomeTMdMin: String?,
    var outcomeStopMin: String?,
    var outcomeTimeType: Int?,
    var outcomeTimeTypeFl: Int?,
    var outcomeDateEvStr: String?,

    val rb: Int?,

    //Фрибеты
    val availFreebets: List<Long>,
    val availVipFreebets: List<Long>
)

/**
 * Builds a row from one basket item. Arguments are evaluated in order, so a null required field
 * (id_ev, id_ev_update, name_ev, id_pos, symb, max, kf, st_ev, single, id_sp or s) throws a plain
 * Exception. md_kf and md_st default to 0 instead.
 */
private fun BasketItem.toBetslipItemDbEntity(
    basketSingleSums: HashMap<Long, BasketSingleBet>,
    basketSingleBetTypePosition: HashMap<String, Int>
): BetslipItemDbEntity {
    /**
     * Reduces the basket change marker to a coefficient-change state; null and NOT_CHANGED both
     * give DEFAULT.
     */
    val outcomeKfState: OutcomeKfStateDbEntity = when (isWasChanged) {
        null -> OutcomeKfStateDbEntity.DEFAULT
        BASKET_CHANGE.CHANGED_MORE -> OutcomeKfStateDbEntity.INCREASE
        BASKET_CHANGE.NOT_CHANGED -> OutcomeKfStateDbEntity.DEFAULT
        BASKET_CHANGE.CHANGED_LESS -> OutcomeKfStateDbEntity.DECREASE
    }
    /**
     * The stake sum is looked up by the Long event id, but the bet-type position is looked up by
     * its string form, so event 123 is read from key "123". Both lookups run after id_ev has
     * already passed its null check.
     */
    return BetslipItemDbEntity(
        this.id_ev ?: throw java.lang.Exception(),
        this.id_ev_update ?: throw java.lang.Exception(),
        this.id_ev_mm,
        this.name_ev ?: throw java.lang.Exception(),
        toBoolean(this.is_live),
        this.id_pos ?: throw java.lang.Exception(),
        this.symb ?: throw java.lang.Exception(),
        this.max ?: throw java.lang.Exception(),
        this.kf ?: throw java.lang.Exception(),
        outcomeKfState,
        this.lvt,
        this.lv,
        this.md_kf ?: 0,
        this.md_st ?: 0,
        this.st_ev ?: throw java.lang.Exception(),
        this.single ?: throw java.lang.Exception(),
        basketSingleSums[this.id_ev]?.sum,
        basketSingleBetTypePosition[this.id_ev.toString()].toBetTypeDbEntity(),
        messages?.msgF,
        messages?.msgN,
        this.id_sp ?: throw java.lang.Exception(),
        this.s ?: throw java.lang.Exception(),
        this.t,
        this.sc_ev,
        this.time_name,
        this.min,
        this.md_min,
        this.t_md_min,
        this.stop_min,
        this.time_type,
        this.time_type_fl,
        this.date_ev_str,
        this.rb,
        this.acs_fb_smpl ?: emptyList(),
        this.acs_fb_vip ?: emptyList()
    )
}

/**
 * Converts items one by one in list order. The first item with a missing required field aborts the
 * whole list with its exception.
 */
fun List<BasketItem>.toListOfBetslipItemDbEntity(
    basketSingleSums: HashMap<Long, BasketSingleBet>,
    basketSingleBetTypePosition: HashMap<String, Int>
): List<BetslipItemDbEntity> =
    this.map { it.toBetslipItemDbEntity(basketSingleSums, basketSingleBetTypePosition) }

/**
 * Builds the domain item from this row plus the shared betslip context; itemsSize, settings,
 * balance and constraints are passed the same way for every item. The chosen freebet, bet type and
 * amount feed the VIP state, which in turn feeds both the input state and the fast sums.
 */
fun BetslipItemDbEntity.toBetslipItemEntity(
    itemsSize: Int,
    freebets: BetslipFreebetsDomain?,
    checkedSingleBetslipFreebets: Map<BetslipOutcomeIdDomain, CheckedBetslipFreebetDomain>,
    betslipSettings: BetslipSettingsDbEntity,
    userBalance: BalanceDbEntity,
    isSingleVip: SingleVip,
    betConstraintsDbEntity: BetConstraintsDbEntity,
    maxPossibleWinAmount: Double,
    isForceDisplayVip: Boolean,
    betslipOutcomesStates: Map<Pair<Long, Int>, OutcomeStateEntity>
): BetslipItemEntity {
    // rb equal to 3 acts as the only-VIP-bet flag both for the VIP state and for the input and
    // fast-sum calculations.
    val isRb3 = rb == 3
    // A freebet checked for this outcome is found by the (eventId, outcomeIdPos) key and takes
    // part in choosing the bet type, amount and VIP-freebet flag.
    val (betType: BetTypeEntity, amount, isVipFreebet) = getBetTypeAndAmountAndIsVipFreebet(
        checkedBetslipFreebetDomain = checkedSingleBetslipFreebets[BetslipOutcomeIdDomain(eventId, outcomeIdPos)],
        outcomeRateType = outcomeRateType.toEntity(),
        outcomeRateInputValue = outcomeRateInputValue
    )
    val outcomeMaxAmount = this.outcomeMaxAmount
    val minAddVipAmount = betConstraintsDbEntity.minAddVipAmount
    // The VIP limit passed here is the outcome maximum raised by the minimum VIP addition; for
    // example, a maximum of 1000 and an addition of 50 give 1050.
    val singleVipStateDomain: VipStateDomain = getSingleVipStateDomain(
        itemsSize,
        eventIsLive,
        isForceDisplayVip,
        isVipFreebet,
        isSingleVip,
        eventId,
        betslipSettings.isAutoVipEnable,
        amount,
        outcomeMaxAmount + minAddVipAmount,
        isRb3
    )
    // The minimum stake depends on whether the event is live, while the settings always use the
    // larger of the live and line minimums.
    val minBetAmount = betConstraintsDbEntity.getMinBetAmount(eventIsLive)
    val settingsEntity: BetslipSettingsEntity =
        betslipSettings.toBetslipSettingsEntity(betConstraintsDbEntity.maxFromLiveAndLineMinimumBet)
    val balanceEntity: BalanceEntity = userBalance.toBalanceEntity()
    // Available currencies combine the freebets that match this row's freebet ids with the bonus
    // part of the balance.
    val availableCurrencies = getAvailableCurrencies(
        freebets = freebets,
        availFbIds = availFreebets,
        availVipFbIds = availVipFreebets,
        bonusBalance = balanceEntity.bonus
    )
    val inputState: BetslipInputState = BetslipEntity.getInputState(
        isVip = singleVipStateDomain.isVip(),
        betAmount = amount,
        maxAmount = outcomeMaxAmount,
        minAmount = minBetAmount,
        userBalance = balanceEntity,
        currencyTypeEntity = betType,
        availableCurrenciesTypeEntity = availableCurrencies,
        isOnlyVipSetBetEnable = isRb3,
        minAddVipAmount = minAddVipAmount
    )
    val kfState: OutcomeKfStateEntity = outcomeKfState.toOutcomeKfStateEntity()
    // Only an outcomeMdSt of exactly 1 locks the outcome; 0 or any other value leaves it
    // available.
    val outcomeState = if (outcomeMdSt == 1) OutcomeStateEntity.LOCKED else OutcomeStateEntity.AVAILABLE
    // Fast sums receive the states of all outcomes and all checked freebets, not just this one,
    // together with this row's limits and freebet ids.
    val fastSums = getSingleFastSums(
        outcomeMaxAmount,
        minBetAmount,
        settingsEntity,
        balanceEntity,
        betslipOutcomesStates,
        checkedSingleBetslipFreebets,
        freebets,
        availFreebets,
        availVipFreebets,
        isVip = singleVipStateDomain.isVip(),
        isOnlyVipSetBetEnable = isRb3
    )
    // A null score is replaced with an empty string; the other time fields stay nullable. The
    // minimum VIP addition is passed on unchanged from the constraints.
    return BetslipItemEntity(
        eventId,
        eventIdUpdate,
        eventIdMm,
        sportId,
        eventName,
        eventIsLive,
        outcomeIdPos,
        outcomeName,
        outcomeKf,
        kfState,
        outcomeState,
        msgF,
        msgN,
        availableCurrencies,
        betType,
        amount,
        "",
        outcomeMaxAmount,
        minBetAmount,
        balanceEntity,
        settingsEntity,
        singleVipStateDomain,
        isRb3,
        inputState,
        outcomeScore ?: "",
        outcomeTimeName,
        outcomeMin,
        outcomeMdMin,
        outcomeTMdMin,
        outcomeStopMin,
        outcomeTimeType,
        outcomeTimeTypeFl,
        outcomeDateEvStr,
        maxPossibleWinAmount,
        betConstraintsDbEntity.minAddVipAmount,
        availFreebets,
        availVipFreebets,
        fastSums
    )
}

/**
 * The lvt value is preferred, and lv is used only when lvt is null.
 */
fun BetslipItemDbEntity.toShortBasketItem(): ShortBasketItem =
    ShortBasketItem(outcomeIdPos, outcomeLvt ?: outcomeLv, eventIdUpdate, eventId)

/**
 * Rebuilds a basket item from the stored fields, with null in every position that the row does not
 * keep. The change marker is always NOT_CHANGED, so any INCREASE or DECREASE state is dropped. The
 * live flag is converted back through toInt, and stake amount and bet type are not included.
 */
fun BetslipItemDbEntity.toBasketItem(): BasketItem =
    BasketItem(
        outcomeIdPos,
        eventName,
        outcomeName,
        null,
        null,
        null,
        null,
        outcomeMaxAmount,
        outcomeKf,
        outcomeLvt,
        outcomeLv,
        null,
        eventId,
        eventIdUpdate,
        toInt(eventIsLive),
        currentBetslipHash,
        basketMessage(msgF, msgN),
        currentBetslipTime,
        null,
        outcomeStEvent,
        outcomeMdKf,
        null,
        null,
        outcomeMdSt,
        null,
        null,
        sportId,
        null,
        outcomeIsSingle,
        BASKET_CHANGE.NOT_CHANGED,
        null,
        null,
        outcomeScore,
        outcomeTimeName,
        outcomeMin,
        outcomeMdMin,
        outcomeTMdMin,
        outcomeStopMin,
        outcomeTimeType,
        outcomeTimeTypeFl,
        outcomeDateEvStr,
        rb,
        availFreebets,
        availVipFreebets,
        eventIdMm
    )
