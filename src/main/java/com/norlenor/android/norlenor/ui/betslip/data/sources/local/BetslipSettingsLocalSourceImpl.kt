/*
 * Keeps betslip settings in LoginController fields and turns them into BetslipSettingsDbEntity
 * snapshots. getSettings builds a fresh snapshot from those fields on every call, and the stream,
 * the JSON form and the getters read through it or the same fields. saveSettings writes a snapshot
 * back into LoginController first and then pushes it to the subject, so subscribers see a save at
 * once.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local

import com.norlenor.android.norlenor.base.utils.toBooleanStr
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationChangeRate
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.getRateTypeAsString
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipSettingsDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.CoefRateChangeDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.FastSumDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.toRateChangePosition
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.entities.SetBetAndGetBetslipSettingsPostEntity
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class BetslipSettingsLocalSourceImpl @Inject constructor() : BetslipSettingsLocalSource {

    /**
     * Carries only snapshots passed to saveSettings and keeps no history, so a subscriber gets
     * nothing saved before it subscribed.
     */
    private val publish: PublishSubject<BetslipSettingsDbEntity> = PublishSubject.create()

    private val gson = Gson()

    /**
     * The starting value is read when this method is called, not on subscription;
     * distinctUntilChanged drops snapshots equal to the previous one, so the poll emits only after
     * the stored values change outside saveSettings.
     */
    override fun subscribeOnBetslipSettings(): Observable<BetslipSettingsDbEntity> {
        // Saved settings plus a periodic re-read of the stored values
        return Observable.merge(
            publish,
            Observable.interval(15L, TimeUnit.SECONDS).map { getSettings() }
        )
            .startWith(getSettings())
            .distinctUntilChanged()
    }

    override fun saveSettings(settingsDbEntity: BetslipSettingsDbEntity) {
        // Storing before publishing means the next poll reads the same values, which
        // distinctUntilChanged then drops as a repeat.
        save(settingsDbEntity)
        publish.onNext(settingsDbEntity)
    }

    override fun getSettings(): BetslipSettingsDbEntity {
        // Only the first two stored favorite sums are used, so three stored values give two
        // FastSumDbEntity items; a null flag becomes false, and autoVipTg counts as on only when
        // it is exactly "1".
        return BetslipSettingsDbEntity(
            favoriteBetSum = LoginController.favoriteBet.orEmpty().take(2).map { FastSumDbEntity(it.toDouble()) },
            clearBetslip = LoginController.isNeedClearBasket ?: false,
            showWarningOnClear = LoginController.isShowWarningOnBetslipClear ?: false,
            rememberLastBet = LoginController.setttings?.remember_bet.toBooleanStr(),
            LoginController.currencyIco,
            coefRateChange = when (getBetslipSettingsChangeRateBet()) {
                // A null result from getBetslipSettingsChangeRateBet or an unmatched basket type
                // ends as NEVER.
                ApplicationChangeRate.ALWAYS.basketType -> CoefRateChangeDbEntity.ALWAYS
                ApplicationChangeRate.NEVER.basketType -> CoefRateChangeDbEntity.NEVER
                ApplicationChangeRate.INCREASE.basketType -> CoefRateChangeDbEntity.UP
                ApplicationChangeRate.INCREASE_AND_TEN_PERCENT_DOWN.basketType -> CoefRateChangeDbEntity.UP_AND_10_PERCENT_DOWN
                else -> CoefRateChangeDbEntity.NEVER
            },
            isAutoVipEnable = if (LoginController.setttings?.autoVipTg == "1") true else false
        )
    }

    override fun getBetslipSettingsInJsonFormat(): String {
        val settings = getSettings()
            .run {
                this to getRateTypeAsString()
            }
            .run {
                val (settings, rateType) = this
                // A missing first or second favorite sum is sent as 0.0.
                SetBetAndGetBetslipSettingsPostEntity(
                    rememberBet = settings.rememberLastBet,
                    clearCart = settings.clearBetslip,
                    fastBet1 = settings.favoriteBetSum.getOrNull(0)?.amount ?: 0.0,
                    fastBet2 = settings.favoriteBetSum.getOrNull(1)?.amount ?: 0.0,
                    showWarning = settings.showWarningOnClear,
                    coefChangeType = settings.coefRateChange.coefType,
                    autoVipTg = settings.isAutoVipEnable,
                    betsKfType = rateType
                )
            }
        return settings.getJsonRepresentation(gson)
    }

    /**
     * rateChangePosition indexes ApplicationChangeRate.values(), defaulting to 1 when unset; an
     * index outside the array gives null.
     */
    override fun getBetslipSettingsChangeRateBet(): String? {
        return ApplicationChangeRate.values()
            .getOrNull(LoginController.rateChangePosition ?: 1)
            ?.basketType
    }

    override fun isClearBetslipAfterSetBet(): Boolean {
        return LoginController.isNeedClearBasket ?: false
    }

    override fun isRememberLastBet(): Boolean {
        return LoginController.setttings?.remember_bet.toBooleanStr()
    }

    /**
     * With fewer than two favorite sums, fsum_1 and fsum_2 keep their current values, so [50.0]
     * sets fsum_1 to 50.0 and leaves fsum_2, while favoriteBet is replaced by all given amounts.
     */
    private fun save(settingsEntity: BetslipSettingsDbEntity) = with(settingsEntity) {
        LoginController.isNeedClearBasket = clearBetslip
        val currentSum1 = LoginController.setttings?.fsum_1
        val currentSum2 = LoginController.setttings?.fsum_2

        // If setttings is null the safe call yields null, so setttings stays null and only the
        // other fields change.
        val settings = LoginController.setttings?.copy(
            fsum_1 = settingsEntity.favoriteBetSum.getOrNull(0)?.amount ?: currentSum1,
            fsum_2 = settingsEntity.favoriteBetSum.getOrNull(1)?.amount ?: currentSum2,
            remember_bet = if (settingsEntity.rememberLastBet) "1" else "0",
            autoVipTg = if (isAutoVipEnable) "1" else "0"
        )
        LoginController.setttings = settings
        LoginController.rateChangePosition = coefRateChange.toRateChangePosition()
        LoginController.isShowWarningOnBetslipClear = showWarningOnClear
        LoginController.favoriteBet = ArrayList(settingsEntity.favoriteBetSum.map { it.amount })
    }
}
