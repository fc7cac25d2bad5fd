/*
 * Turns current-bet screen actions into analytics calls. Each log method builds a String-to-String
 * parameter map and passes it, with an Event name, to AnalyticsEventsLogger. Event-click data and
 * cashout data go through ICurrentBetAnalyticsMapper to get their type and bet-type values. All
 * seven cashout and auto-cashout methods share one map builder, so they differ only in the event
 * name.
 */
package com.norlenor.android.norlenor.ui.currentBet2.analytics

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.ui.currentBet2.analytics.CurrentBetAnalyticsConsts.Event
import com.norlenor.android.norlenor.ui.currentBet2.analytics.CurrentBetAnalyticsConsts.Param
import com.norlenor.android.norlenor.ui.currentBet2.analytics.CurrentBetAnalyticsConsts.Type
import javax.inject.Inject

class CurrentBetAnalyticsManagerImpl @Inject constructor(
    private val analyticsManager: AnalyticsEventsLogger,
    private val analyticsMapper: ICurrentBetAnalyticsMapper
) : ICurrentBetAnalyticsManager {
    /**
     * The type parameter is always FROM_MY_BETS for this event, whatever the caller's state.
     */
    override fun logGoToLiveClick() {
        val paramsMap = HashMap<String, String>().apply {
            put(Param.TYPE.value, Type.FROM_MY_BETS.value)
        }
        analyticsManager.logAnalyticsEvent(paramsMap, Event.GO_TO_LIVE_CLICK.value)
    }

    /**
     * Logged with an empty map, so this event and the add-to-cart event carry no parameters.
     */
    override fun logCheckCashoutClick() {
        analyticsManager.logAnalyticsEvent(HashMap(), Event.CHECK_CASHOUT_CLICK.value)
    }

    override fun logAddToCartClick() {
        analyticsManager.logAnalyticsEvent(HashMap(), Event.ADD_TO_CART_CLICK.value)
    }

    /**
     * The mapper sets the type parameter from liveStatus: 1 gives "live", and any other value
     * gives "line". For example, liveStatus 0 logs type=line next to the ids.
     */
    override fun logGoToEventClick(data: CurrentBetEventClickAnalyticsData) {
        val eventParamsMap = HashMap<String, String>().apply {
            put(Param.EVENT_ID.value, data.eventId.toString())
            put(Param.CHAMP_ID.value, data.champId.toString())
            put(Param.TYPE.value, analyticsMapper.mapLiveStatus(liveStatus = data.liveStatus).value)
        }
        analyticsManager.logAnalyticsEvent(eventParamsMap, Event.GO_TO_EVENT_CLICK.value)
    }

    override fun logCashoutSubmitClickEvent(data: CurrentBetCashoutAnalyticsData) {
        analyticsManager.logAnalyticsEvent(getCashoutEventParamsMap(data = data), Event.CASHOUT_SUBMIT_CLICK.value)
    }

    override fun logCashoutCancelEvent(data: CurrentBetCashoutAnalyticsData) {
        analyticsManager.logAnalyticsEvent(getCashoutEventParamsMap(data = data), Event.CASHOUT_CANCEL.value)
    }

    override fun logCashoutConfirmedEvent(data: CurrentBetCashoutAnalyticsData) {
        analyticsManager.logAnalyticsEvent(getCashoutEventParamsMap(data = data), Event.CASHOUT_CONFIRMED.value)
    }

    override fun logCashoutErrorEvent(data: CurrentBetCashoutAnalyticsData) {
        analyticsManager.logAnalyticsEvent(getCashoutEventParamsMap(data = data), Event.CASHOUT_ERROR.value)
    }

    override fun logAutoCashoutSubmitClickEvent(data: CurrentBetCashoutAnalyticsData) {
        analyticsManager.logAnalyticsEvent(getCashoutEventParamsMap(data = data), Event.AUTO_CASHOUT_SUBMIT_CLICK.value)
    }

    override fun logAutoCashoutCancelEvent(data: CurrentBetCashoutAnalyticsData) {
        analyticsManager.logAnalyticsEvent(getCashoutEventParamsMap(data = data), Event.AUTO_CASHOUT_CANCEL.value)
    }

    override fun logAutoCashoutConfirmedEvent(data: CurrentBetCashoutAnalyticsData) {
        analyticsManager.logAnalyticsEvent(getCashoutEventParamsMap(data = data), Event.AUTO_CASHOUT_CONFIRMED.value)
    }

    /**
     * Builds the parameter map shared by every cashout and auto-cashout event. The bet_type,
     * events_num and k keys are always present. Each holds an empty string when the mapper finds
     * no bet type or the source value is null. For example, an id equal to TypeId.SINGLE's value
     * with eventCount 3, a null coef and a null errorText gives {bet_type=single, events_num=3,
     * k=""}.
     */
    private fun getCashoutEventParamsMap(data: CurrentBetCashoutAnalyticsData): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put(Param.BET_TYPE.value, analyticsMapper.mapBetType(data.betTypeId))
            put(Param.EVENTS_NUM.value, data.eventCount?.toString() ?: "")
            put(Param.COEF.value, data.coef?.toString() ?: "")
            // Unlike the other keys, error_type is left out entirely when errorText is null,
            // rather than set to an empty string.
            if (data.errorText != null) {
                put(Param.ERROR_TEXT.value, data.errorText.toString())
            }
        }
    }
}
