/*
 * Implements BetslipModel as a thin pass-through. Every betslip method forwards its arguments
 * unchanged to the injected BetslipRepository and returns that repository's Observable as is, and
 * only updateUserInfo goes to UserRepository instead. The class keeps no state of its own and adds
 * no Rx operators, so scheduling, caching, error handling and any shared betslip state live in the
 * repositories. A change to a repository signature shows up here first, because several overrides
 * rely on inferred return types.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.model

import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetTypeEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipFullnessEvents
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipResultTypes
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipSettingsEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipType
import com.norlenor.android.norlenor.ui.betslip.domain.entity.RemovingEvent
import com.norlenor.android.norlenor.ui.betslip.domain.entity.SaveSettingsState
import com.norlenor.android.norlenor.ui.betslip.domain.repository.BetslipRepository
import com.norlenor.android.norlenor.ui.betslip.domain.repository.UserRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Built by constructor injection through javax.inject. The two repositories are the only fields
 * and are never reassigned.
 */
class BetslipModelImpl @Inject constructor(
    private val betsilpRepository: BetslipRepository,
    private val userRepository: UserRepository
): BetslipModel {
    /**
     * No mapping or filtering is applied, so subscribers see exactly what the repository emits.
     */
    override fun subscribeOnBetslip(): Observable<BetslipEntity> {
        return betsilpRepository.subscribeOnBetslipUpdating()
    }

    override fun updateBetAmountFromFavoriteFastBetAmount(eventId: Long, posId: Int, newBetAmount: Double, betTypeEntity: BetTypeEntity): Observable<Boolean> = betsilpRepository.updateBetAmountFromFavoriteFastBetAmount(eventId, posId, newBetAmount, betTypeEntity)

    /**
     * These three overrides infer their return type from the repository, which must therefore
     * yield Observable<ResultOf<Unit>> to satisfy the interface.
     */
    override fun updateBetAmount(eventId: Long, posId: Int, newBetAmount: Double?, betTypeEntity: BetTypeEntity) = betsilpRepository.updateBetAmount(eventId, posId, newBetAmount, betTypeEntity)
    override fun updateExpressBetAmount(newBetAmount: Double?) = betsilpRepository.updateExpressBetAmount(newBetAmount)
    override fun updateSystemBetAmount(newBetAmount: Double?) = betsilpRepository.updateSystemBetAmount(newBetAmount)

    override fun selectBetslipItemCurrency(eventId: Long, posId: Int, betTypeEntity: BetTypeEntity): Observable<ResultOf<Unit>> = betsilpRepository.selectBetslipItemCurrency(eventId, posId, betTypeEntity)
    override fun selectBetslipExpressCurrency(betTypeEntity: BetTypeEntity): Observable<ResultOf<Unit>> = betsilpRepository.selectBetslipExpressCurrency(betTypeEntity)
    override fun selectBetslipSystemCurrency(betTypeEntity: BetTypeEntity): Observable<ResultOf<Unit>> = betsilpRepository.selectBetslipSystemCurrency(betTypeEntity)

    /**
     * The ids list is passed through untouched, so any handling of an empty list or repeated ids
     * happens in the repository.
     */
    override fun removeBetslipItemsWithIdsList(idsForRemoving: List<Long>) = betsilpRepository.removeBetslipItemsWithIdsList(idsForRemoving)

    /**
     * The return type is inferred and must stay Observable<Boolean> to match BetslipModel.
     */
    override fun clearBetslip() = betsilpRepository.clearBetslip()

    /**
     * Named arguments keep this call correct even if the repository's parameter order changes.
     */
    override fun setBet(currentBetslipEntity: BetslipEntity, betslipType: BetslipType, isVip: Boolean): Observable<out ResultOf<BetslipResultTypes>> {
        return betsilpRepository.setBet(
            currentBetslipEntity = currentBetslipEntity,
            betslipType = betslipType,
            isVip = isVip
        )
    }

    override fun saveBetslipSettings(settingsEntity: BetslipSettingsEntity): Observable<SaveSettingsState> {
        return betsilpRepository.saveBetslipSettings(settingsEntity)
    }

    override fun setExpressFastBet(amount: Double, betTypeEntity: BetTypeEntity): Observable<ResultOf<Unit>> = betsilpRepository.setExpressFastBet(amount, betTypeEntity)

    override fun setSystemFastBet(amount: Double, betTypeEntity: BetTypeEntity): Observable<ResultOf<Unit>> = betsilpRepository.setSystemFastBet(amount, betTypeEntity)

    /**
     * Satisfies VipBetslipModel by forwarding both the id and the needClearBetslip flag unchanged.
     */
    override fun addVipBetToBetslip(vipBetId: Long, needClearBetslip: Boolean): Observable<ResultOf<BetslipType>> = betsilpRepository.addVipBetToBetslip(vipBetId, needClearBetslip)

    override fun setSystemType(position: Int): Observable<ResultOf<Unit>> = betsilpRepository.setSystemType(position)

    /**
     * Named arguments matter most here, because swapping the two Boolean flags by position would
     * still compile.
     */
    override fun setIsItemVip(eventId: Long, isVip: Boolean, isNeedFreezeVipToggle: Boolean): Observable<ResultOf<Unit>> = betsilpRepository.setIsItemVip(
        eventId = eventId,
        isVip = isVip,
        isNeedFreezeVipToggle = isNeedFreezeVipToggle
    )

    override fun setIsExpressVip(isVip: Boolean, isNeedFreezeVipToggle: Boolean): Observable<ResultOf<Unit>> = betsilpRepository.setIsExpressVip(
        isVip = isVip,
        isNeedFreezeVipToggle = isNeedFreezeVipToggle
    )

    override fun setIsSystemVip(isVip: Boolean, isNeedFreezeVipToggle: Boolean): Observable<ResultOf<Unit>> = betsilpRepository.setIsSystemVip(
        isVip = isVip,
        isNeedFreezeVipToggle = isNeedFreezeVipToggle
    )

    override fun subscribeOnOutcomesRemoving(): Observable<ResultOf<RemovingEvent>> = betsilpRepository.subscribeOnOutcomesRemoving()

    override fun subscribeOnBetslipFullnessEvents(): Observable<ResultOf<BetslipFullnessEvents>> = betsilpRepository.subscribeOnBetslipFullnessEvents()

    /**
     * This is the only use of userRepository. Nothing is returned, so the caller cannot observe
     * when or whether the update finishes.
     */
    override fun updateUserInfo() {
        userRepository.updateUserInfo()
    }

    /**
     * This is a plain call on the repository with no result, unlike the Observable-based methods.
     */
    override fun resetFreezeLogic() {
        betsilpRepository.resetFreezeLogic()
    }

}
