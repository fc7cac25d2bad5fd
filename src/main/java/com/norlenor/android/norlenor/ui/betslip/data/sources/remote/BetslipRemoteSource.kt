/*
 * Declares the remote betslip calls: loading the betslip, placing a bet, subscribing to updates
 * and saving settings, plus adding a VIP bet inherited from VipBetslipRemoteSource. Betslip data
 * and settings travel as JSON strings, and betslip results arrive as an Observable of ResultOf
 * wrapping BetslipResponse.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.remote

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.BetslipResponse
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.SaveSettingsStatusResponse
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipSettingsEntity
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicBoolean

interface BetslipRemoteSource : VipBetslipRemoteSource {
    /**
     * Settings and bet progress are passed as functions, so an implementation reads their current
     * values when it needs them rather than when the call is made.
     */
    fun getBetslip(
        isHardUpdate: Boolean,
        betslipInJsonFormat: String,
        getBetslipSettingsInJsonFormat: () -> String,
        isSetBetProgress: () -> Boolean,
    ): Observable<ResultOf<BetslipResponse>>

    fun setBet(
        allBetslipInJsonFormat: String,
        betslipToSetBetFormat: Map<String, String>,
        betslipChangeRate: String?,
        betslipSettingsInJsonFormat: String,
        isVip: Boolean,
        setBetContext: String,
    ): Observable<ResultOf<BetslipResponse>>

    /**
     * The AtomicBoolean is shared with the caller, so either side sees changes to the
     * bet-in-progress flag while the subscription runs.
     */
    fun subscribeOnBetslipUpdating(
        betslipInJsonFormat: String,
        isBetslipEmpty: Boolean,
        isSetBetProgress: AtomicBoolean,
        eventList: List<Long>,
        defaultDelayTime: Long,
        isBetslipInAddingProgress: () -> Boolean,
        getBetslipSettingsInJsonFormat: () -> String,
    ): Observable<ResultOf<BetslipResponse>>

    fun setSettings(settings: BetslipSettingsEntity): Observable<BaseResponse<SaveSettingsStatusResponse>>
}
