/*
 * Declares the reactive contract for the betslip data layer: every member except resetFreezeLogic
 * returns an RxJava Observable, so callers subscribe to get a result instead of receiving a value
 * directly. Most mutators wrap their outcome in ResultOf. clearBetslip and the favorite fast-bet
 * update report a plain Boolean, and saveBetslipSettings reports a SaveSettingsState. The three
 * subscribeOn methods expose streams of betslip updates, outcome removals and fullness events.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.repository

import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetTypeEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipFullnessEvents
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipResultTypes
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipSettingsEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipType
import com.norlenor.android.norlenor.ui.betslip.domain.entity.RemovingEvent
import com.norlenor.android.norlenor.ui.betslip.domain.entity.SaveSettingsState

import io.reactivex.Observable

import kotlin.Unit

/**
 * Because it extends VipBetslipRepository, any implementation must also supply addVipBetToBetslip.
 */
interface BetslipRepository : VipBetslipRepository {
    fun subscribeOnBetslipUpdating(): Observable<BetslipEntity>
    fun subscribeOnOutcomesRemoving(): Observable<ResultOf<RemovingEvent>>
    fun clearBetslip(): Observable<Boolean>
    /**
     * Takes a nullable amount, unlike the favorite fast-bet variant below, which requires a
     * non-null Double and reports a Boolean instead of a ResultOf.
     */
    fun updateBetAmount(
        eventId: Long,
        posId: Int,
        newBetAmount: Double?,
        betTypeEntity: BetTypeEntity,
    ): Observable<ResultOf<Unit>>

    fun updateBetAmountFromFavoriteFastBetAmount(
        eventId: Long,
        posId: Int,
        newBetAmount: Double,
        betTypeEntity: BetTypeEntity,
    ): Observable<Boolean>
    fun updateSystemBetAmount(newBetAmount: Double?): Observable<ResultOf<Unit>>
    fun updateExpressBetAmount(newBetAmount: Double?): Observable<ResultOf<Unit>>
    fun selectBetslipItemCurrency(eventId: Long, posId: Int, betTypeEntity: BetTypeEntity): Observable<ResultOf<Unit>>
    fun selectBetslipSystemCurrency(betTypeEntity: BetTypeEntity): Observable<ResultOf<Unit>>
    fun selectBetslipExpressCurrency(betTypeEntity: BetTypeEntity): Observable<ResultOf<Unit>>
    /**
     * The out projection lets an implementation return an Observable of any subtype of
     * ResultOf<BetslipResultTypes>.
     */
    fun setBet(currentBetslipEntity: BetslipEntity, betslipType: BetslipType, isVip: Boolean): Observable<out ResultOf<BetslipResultTypes>>
    fun removeBetslipItemsWithIdsList(idsForRemoving: List<Long>): Observable<ResultOf<Unit>>
    fun setSystemFastBet(amount: Double, betTypeEntity: BetTypeEntity): Observable<ResultOf<Unit>>
    fun setExpressFastBet(amount: Double, betTypeEntity: BetTypeEntity): Observable<ResultOf<Unit>>
    fun subscribeOnBetslipFullnessEvents(): Observable<ResultOf<BetslipFullnessEvents>>
    /**
     * This is the only member here that returns no Observable, so callers get no completion or
     * result signal from it.
     */
    fun resetFreezeLogic()
    fun saveBetslipSettings(settingsEntity: BetslipSettingsEntity): Observable<SaveSettingsState>
    /**
     * The same pair of Boolean flags recurs in the system and express VIP setters. Only this item
     * variant takes an eventId, and unlike the other item methods it takes no posId.
     */
    fun setIsItemVip(eventId: Long, isVip: Boolean, isNeedFreezeVipToggle : Boolean): Observable<ResultOf<Unit>>
    fun setIsSystemVip(isVip: Boolean, isNeedFreezeVipToggle: Boolean): Observable<ResultOf<Unit>>
    fun setIsExpressVip(isVip: Boolean, isNeedFreezeVipToggle: Boolean): Observable<ResultOf<Unit>>
    fun setSystemType(position: Int): Observable<ResultOf<Unit>>
}
