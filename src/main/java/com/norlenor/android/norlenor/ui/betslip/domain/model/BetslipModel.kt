/*
 * Declares the betslip operations offered to the presentation layer: observing the betslip,
 * changing stake amounts and currencies for single items, the express bet and the system bet,
 * removing or clearing items, placing a bet, saving settings, VIP toggles and two event streams.
 * Every method except updateUserInfo and resetFreezeLogic returns an RxJava Observable. Most
 * results are wrapped in ResultOf, while clearBetslip and the favourite fast amount update emit a
 * plain Boolean and saveBetslipSettings emits SaveSettingsState.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.model

import com.norlenor.android.norlenor.base.mvp.IModel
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

/**
 * Extending VipBetslipModel means any implementation must also provide addVipBetToBetslip.
 */
interface BetslipModel: IModel, VipBetslipModel {
    fun subscribeOnBetslip(): Observable<BetslipEntity>
    /**
     * Unlike updateBetAmount, the amount here cannot be null and the outcome is a bare Boolean
     * instead of ResultOf.
     */
    fun updateBetAmountFromFavoriteFastBetAmount(eventId: Long, posId: Int, newBetAmount: Double, betTypeEntity: BetTypeEntity): Observable<Boolean>

    /**
     * A single item is addressed by both eventId and posId, and the amount is nullable here and in
     * the express and system variants below.
     */
    fun updateBetAmount(eventId: Long, posId: Int, newBetAmount: Double?, betTypeEntity: BetTypeEntity): Observable<ResultOf<Unit>>
    fun updateExpressBetAmount(newBetAmount: Double?): Observable<ResultOf<Unit>>
    fun updateSystemBetAmount(newBetAmount: Double?): Observable<ResultOf<Unit>>

    fun selectBetslipItemCurrency(eventId: Long, posId: Int, betTypeEntity: BetTypeEntity): Observable<ResultOf<Unit>>
    fun selectBetslipExpressCurrency(betTypeEntity: BetTypeEntity): Observable<ResultOf<Unit>>
    fun selectBetslipSystemCurrency(betTypeEntity: BetTypeEntity): Observable<ResultOf<Unit>>

    fun removeBetslipItemsWithIdsList(idsForRemoving: List<Long>): Observable<ResultOf<Unit>>
    fun clearBetslip(): Observable<Boolean>
    /**
     * The out projection lets an implementation return an Observable of any ResultOf subtype.
     */
    fun setBet(currentBetslipEntity: BetslipEntity, betslipType: BetslipType, isVip: Boolean): Observable<out ResultOf<BetslipResultTypes>>
    fun saveBetslipSettings(settingsEntity: BetslipSettingsEntity): Observable<SaveSettingsState>
    fun setExpressFastBet(amount: Double, betTypeEntity: BetTypeEntity): Observable<ResultOf<Unit>>
    fun setSystemFastBet(amount: Double, betTypeEntity: BetTypeEntity): Observable<ResultOf<Unit>>
    fun setSystemType(position: Int): Observable<ResultOf<Unit>>

    /**
     * The item toggle is keyed by eventId alone, without posId.
     */
    fun setIsItemVip(eventId: Long, isVip: Boolean, isNeedFreezeVipToggle: Boolean): Observable<ResultOf<Unit>>
    fun setIsExpressVip(isVip: Boolean, isNeedFreezeVipToggle: Boolean): Observable<ResultOf<Unit>>
    fun setIsSystemVip(isVip: Boolean, isNeedFreezeVipToggle: Boolean): Observable<ResultOf<Unit>>

    fun subscribeOnOutcomesRemoving(): Observable<ResultOf<RemovingEvent>>
    fun subscribeOnBetslipFullnessEvents(): Observable<ResultOf<BetslipFullnessEvents>>

    /**
     * These two return nothing, so a caller gets no completion or error signal from them.
     */
    fun updateUserInfo()
    fun resetFreezeLogic()
}
