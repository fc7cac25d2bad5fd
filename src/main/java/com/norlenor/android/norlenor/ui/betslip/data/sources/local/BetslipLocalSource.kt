/*
 * Declares the local betslip store. It offers a stream of betslip snapshots, synchronous queries,
 * and updates for items, system combinations, VIP flags, amounts and currencies. It also exports
 * the betslip as JSON and as string maps. The amount setters accept null, and the repository's
 * action classes forward their captured amounts to them unchanged.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetTypeDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipItemDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipSystemItemDbEntity
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf

import io.reactivex.Observable

interface BetslipLocalSource {
    fun subscribeOnBetslipUpdating(): Observable<BetslipDbEntity>
    fun isBetslipEmpty(): Boolean
    fun isBetslipInAddingProgress(): Boolean
    fun getBetslipOutcomesCount(): Int
    fun hardUpdateLocalBetslip(betslip: BetslipDbEntity)
    fun softUpdateLocalBetslip(betslip: BetslipDbEntity)
    fun updateLocalBetslip(betslipItemsDbEntity: List<BetslipItemDbEntity>)
    fun removeBetslipItems(eventIds: List<Long>)
    fun saveBetslipSystem(betslipSystemItems: List<BetslipSystemItemDbEntity>)
    fun setIsSingleVip(eventId: Long, isVip: Boolean)
    /**
     * VIP controls come per bet kind as a setter and a freeze toggle; only system and express also
     * have an is-selected query.
     */
    fun freezeAutoVipSingleToggle(freeze: Boolean)
    fun isSystemVipSelected(): Boolean
    fun setIsSystemVip(isVip: Boolean)
    fun freezeAutoVipSystemToggle(freeze: Boolean)
    fun isExpressVipSelected(): Boolean
    fun setIsExpressVip(isVip: Boolean)
    fun freezeAutoVipExpressToggle(freeze: Boolean)
    fun getLiveEventsIds(): List<Long>
    fun getBetslipInJsonFormat(): String
    /**
     * Unlike getBetslipInJsonFormat, this takes a list of event ids.
     */
    fun betslipInJsonFormatWithoutItems(eventIds: List<Long>): String
    fun getBetslip(): BetslipDbEntity
    /**
     * Only clearBetslip, updateBetAmountFromFavoriteFastBetAmount and selectBetslipItemCurrency
     * report back through an Observable; the other mutators return Unit.
     */
    fun clearBetslip(): Observable<Boolean>
    fun setSystemType(position: Int)
    /**
     * Обновить данные принудительно
     */
    fun requestUpdate()
    /**
     * The amount here is non-null, whereas updateBetAmount accepts null.
     */
    fun updateBetAmountFromFavoriteFastBetAmount(
        eventId: Long,
        posId: Int,
        newBetAmount: Double,
        betTypeDbEntity: BetTypeDbEntity
    ): Observable<Boolean>
    /**
     * Identifies an item by event id, position id and bet type, the same triple that
     * updateBetAmount takes.
     */
    fun selectBetslipItemCurrency(eventId: Long, posId: Int, betTypeDbEntity: BetTypeDbEntity): Observable<ResultOf<Unit>>
    fun setSystemBetAmount(betAmount: Double?)
    fun setSystemBetCurrency(betTypeDbEntity: BetTypeDbEntity)
    fun setExpressBetAmount(betAmount: Double?)
    fun setExpressBetCurrency(betTypeDbEntity: BetTypeDbEntity)
    fun updateBetAmount(eventId: Long, posId: Int, newBetAmount: Double?, betTypeDbEntity: BetTypeDbEntity)
    /**
     * The three exports return string maps for single or multi-single, system and express bets.
     */
    fun getSingleOrMultiSingleToSetBetFormat(): Map<String, String>
    fun getSystemToSetBetFormat(): Map<String, String>
    fun getExpressToSetBetFormat(): Map<String, String>
    fun saveLastBetSum(sum: Double)
}
