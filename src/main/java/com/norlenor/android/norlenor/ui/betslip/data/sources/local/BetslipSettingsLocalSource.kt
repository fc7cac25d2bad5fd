/*
 * Contract for reading and storing betslip settings: a live stream of settings snapshots, a save
 * call, a one-off read, a JSON form for requests and single-value lookups.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipSettingsDbEntity

import io.reactivex.Observable

interface BetslipSettingsLocalSource {

    fun subscribeOnBetslipSettings(): Observable<BetslipSettingsDbEntity>

    fun saveSettings(settingsDbEntity: BetslipSettingsDbEntity)

    fun getSettings(): BetslipSettingsDbEntity

    fun getBetslipSettingsInJsonFormat(): String

    fun getBetslipSettingsChangeRateBet(): String?

    fun isClearBetslipAfterSetBet(): Boolean

    fun isRememberLastBet(): Boolean
}
