/*
 * Turns betslip user actions into named analytics events. Each method builds a map of string
 * parameters and passes it to AnalyticsEventsLogger under a fixed event name;
 * logSaveUserProperties instead sets user properties. Derived values such as bet type labels,
 * coefficient, cart type, screen and bet sum hint come from BetslipAnalyticsMapper. logSetBet is
 * the one branching entry: it reads the action state for the chosen bet type and routes to the
 * bet-start, deposit-start or accept-changes event. No state is kept between calls besides the two
 * injected collaborators.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.analytics

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipActionStateEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipItemEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipType
import com.norlenor.android.norlenor.ui.betslip.domain.entity.OutcomeKfStateEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.OutcomeStateEntity
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.BigBetslipView
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipsettings.BetslipSettingsData

import javax.inject.Inject

/**
 * Every call to logAnalyticsEvent here includes a "gid" parameter, sent as an empty string when
 * the mapper returns no id. The user-property map has no "gid".
 */
class BetslipAnalyticsManagerImpl @Inject constructor(
    private val analyticsManager: AnalyticsEventsLogger,
    private val analyticsMapper: BetslipAnalyticsMapper,
) : BetslipAnalyticsManager {

    /**
     * Logs removal of a single item. Here bet_type comes from the tab the user has open, while the
     * bet-flow events derive it from a BetslipType. events_num is the betslipSize passed in, not a
     * count taken here.
     */
    override fun logItemRemove(
        event: BetslipItemEntity,
        currentSelectedTab: BigBetslipView.BetslipTabTag,
        betslipSize: Int
    ) {
        val params = HashMap<String, String?>().apply {
            put(
                "k",
                event.outcomeKf.toString()
            )
            put(
                "bet_type",
                analyticsMapper.selectedTabToAnalyticsBetType(currentSelectedTab)
            )
            put("event_id", event.eventId.toString())
            put("sport_id", event.eventSportId.toString())
            put("bet_outcome", event.outcomeName)
            // Only AVAILABLE is reported as "0". Every other outcome state, such as LOCKED,
            // becomes "1".
            put(
                "status",
                if (event.outcomeState == OutcomeStateEntity.AVAILABLE) "0" else "1"
            )
            put("event_type", if (event.eventIsLive) "live" else "line")
            put("events_num", betslipSize.toString())
            // orEmpty turns a missing id into "", so the key is present on every event.
            put("gid", analyticsMapper.getUserGoogleAnalyticsId().orEmpty())
        }
        analyticsManager.logAnalyticsEvent(
            params = params,
            eventName = "cart_delete_event"
        )
    }

    /**
     * Logs the VIP toggle. k is resolved by the mapper for the currently selected tab over the
     * whole betslip.
     */
    override fun logVipCheck(
        currentSelectedTab: BigBetslipView.BetslipTabTag,
        betslipEntity: BetslipEntity,
        isVip: Boolean
    ) {
        val params = HashMap<String, String?>().apply {
            put(
                "events_num",
                betslipEntity.betslipItems.count().toString()
            )
            put(
                "bet_type",
                analyticsMapper.selectedTabToAnalyticsBetType(currentSelectedTab)
            )
            put(
                "k",
                analyticsMapper.getK(currentSelectedTab, betslipEntity)
            )
            put("is_vip", analyticsMapper.booleanToString(isVip))
            put("gid", analyticsMapper.getUserGoogleAnalyticsId().orEmpty())
        }
        analyticsManager.logAnalyticsEvent(
            params = params,
            eventName = "vip_bet_activate"
        )
    }

    /**
     * Pairs with logClearBetslipConfirm: this logs the first click, that logs the confirmation,
     * both with the same parameters.
     */
    override fun logClearBetslipButtonClick(eventsSize: Int) {
        analyticsManager.logAnalyticsEvent(
            params = HashMap<String, String?>().apply {
                put("events_num", eventsSize.toString())
                put("gid", analyticsMapper.getUserGoogleAnalyticsId().orEmpty())
            },
            eventName = "cart_clear_start"
        )
    }

    override fun logClearBetslipConfirm(eventsSize: Int) {
        analyticsManager.logAnalyticsEvent(
            params = HashMap<String, String?>().apply {
                put("events_num", eventsSize.toString())
                put("gid", analyticsMapper.getUserGoogleAnalyticsId().orEmpty())
            },
            eventName = "cart_clear_confirmed"
        )
    }

    /**
     * Decides what a press of the set-bet button means for the given bet type and logs the
     * matching event. States other than the five listed fall into else and log nothing.
     */
    override fun logSetBet(
        destinationId: Int?,
        selectedFastBetSum: Double?,
        betslipEntity: BetslipEntity,
        isVip: Boolean,
        betType: BetslipType,
    ) {

        // Counts items whose outcome is LOCKED. One item can be counted both here and in
        // getNumChanged if it is locked and its coefficient has moved.
        fun getNumStopped(betslipEntity: BetslipEntity): Int {
            return betslipEntity.betslipItems.filter { it.outcomeState == OutcomeStateEntity.LOCKED }.size
        }

        // Counts items whose coefficient went up or down. Example: items with kf states INCREASE,
        // DECREASE and one unchanged give 2.
        fun getNumChanged(betslipEntity: BetslipEntity): Int {
            return betslipEntity.betslipItems.filter { it.outcomeKfState == OutcomeKfStateEntity.DECREASE || it.outcomeKfState == OutcomeKfStateEntity.INCREASE }.size
        }

        // all returns true for an empty list, so an empty betslip counts as all stopped.
        fun isAllStopped(betslipEntity: BetslipEntity): Boolean {
            return betslipEntity.betslipItems.all { it.outcomeState == OutcomeStateEntity.LOCKED }
        }

        // SINGLE reads singleOrMultiSingleActionState, so single and multi-single bets share one
        // state.
        val activeSetBetActionState = when (betType) {
            BetslipType.SINGLE -> betslipEntity.singleOrMultiSingleActionState
            BetslipType.EXPRESS -> betslipEntity.expressActionState
            BetslipType.SYSTEM -> betslipEntity.systemActionState
        }

        when (activeSetBetActionState) {

            // Plain and VIP active states log the same event; the VIP distinction travels
            // separately in isVip. The bet sum hint is computed here before the call.
            BetslipActionStateEntity.ACTIVE_SET_BET, BetslipActionStateEntity.VIP_ACTIVE_SET_BET ->
                logSetBetDefault(
                    betslipEntity,
                    isVip,
                    betType,
                    destinationId,
                    analyticsMapper.getBetSumHint(selectedFastBetSum, betType, betslipEntity)
                )

            // With too little balance the press starts a deposit, so a deposit event is logged
            // instead of a bet start.
            BetslipActionStateEntity.LESS_BALANCE ->
                logDepositStart(
                    betType,
                    isVip
                )

            // Example: three items, two LOCKED and one INCREASE, give num_stopped 2 and
            // num_changed 1 unless all three are locked.
            BetslipActionStateEntity.KOEF_CHANGED, BetslipActionStateEntity.VIP_KOEF_CHANGED ->
                logAcceptChanges(
                    getNumStopped(betslipEntity),
                    getNumChanged(betslipEntity),
                    betType,
                    isAllStopped(betslipEntity)
                )

            else -> Unit
        }
    }

    /**
     * Uses the same parameter set as logBetConfirmed, minus bet_id and duration. Both logs must
     * change together to keep the start and confirm events comparable.
     */
    private fun logSetBetDefault(
        betslipEntity: BetslipEntity,
        isVip: Boolean,
        betType: BetslipType,
        currentDestinationId: Int?,
        betSumHint: String?
    ) {
        analyticsManager.logAnalyticsEvent(
            params = HashMap<String, String?>().apply {
                put("bet_type", analyticsMapper.betTypeToAnalyticsBetType(betType))
                put("cart_type", analyticsMapper.getCartType(betslipEntity.betslipItems))
                put("is_vip", analyticsMapper.booleanToString(isVip))
                put("events_num", betslipEntity.betslipItems.count().toString())
                // The system type is added only for SYSTEM bets. A null systemType is sent as "".
                if (betType == BetslipType.SYSTEM) {
                    put("type", betslipEntity.systemType?.name.orEmpty())
                }
                put(
                    "bet_acc_set",
                    analyticsMapper.betTypeEntityToBetAccSet(
                        betType,
                        betslipEntity
                    )
                )
                put("screen", analyticsMapper.destinationToScreenType(currentDestinationId))
                put("bet_sum_hint", betSumHint)
                // k is computed for the tab derived from betType, not for the tab on screen, so it
                // matches the bet actually being placed.
                put(
                    "k", analyticsMapper.getK(
                        analyticsMapper.betTypeToCurrentTab(betType),
                        betslipEntity
                    )
                )
                put("gid", analyticsMapper.getUserGoogleAnalyticsId().orEmpty())

            },
            eventName = "bet_01_start"
        )
    }

    /**
     * Logged when the user must accept changed or stopped outcomes.
     */
    private fun logAcceptChanges(numStopped: Int, numChanged: Int, betType: BetslipType, isAllStopped: Boolean) {
        analyticsManager.logAnalyticsEvent(
            params = HashMap<String, String?>().apply {
                put("num_stopped", numStopped.toString())
                // When every item is locked, the count is replaced by the text "all_stopped".
                // Example: 2 of 2 locked gives num_stopped "2" and num_changed "all_stopped".
                put("num_changed", if (isAllStopped) "all_stopped" else numChanged.toString())
                put("bet_type", analyticsMapper.betTypeToAnalyticsBetType(betType))
                put("gid", analyticsMapper.getUserGoogleAnalyticsId().orEmpty())

            },
            eventName = "bet_022_agree_changes"
        )
    }

    /**
     * Also reached from logSetBet on LESS_BALANCE. The type joins a VIP prefix with the bet kind,
     * for example EXPRESS with isVip true gives "vip_express". The when covers all three
     * BetslipType values, so a new value will not compile here until it is added.
     */
    override fun logDepositStart(betType: BetslipType, isVip: Boolean) {
        analyticsManager.logAnalyticsEvent(
            params = HashMap<String, String?>().apply {
                put(
                    "type",
                    when (betType) {
                        BetslipType.EXPRESS -> if (isVip) "vip_express" else "express"
                        BetslipType.SYSTEM -> if (isVip) "vip_system" else "system"
                        BetslipType.SINGLE -> if (isVip) "vip_single" else "single"
                    }
                )
                put("gid", analyticsMapper.getUserGoogleAnalyticsId().orEmpty())

            },
            eventName = "deposit_01_start"
        )
    }

    /**
     * Logs opening the betslip settings.
     */
    override fun logBetslipSettingsClick(
        currentSelectedTab: BigBetslipView.BetslipTabTag,
        currentBetslipEntity: BetslipEntity
    ) {
        analyticsManager.logAnalyticsEvent(
            params = HashMap<String, String?>().apply {
                put(
                    "bet_type",
                    analyticsMapper.selectedTabToAnalyticsBetType(currentSelectedTab)
                )
                put(
                    "cart_type",
                    when {
                        // cart_type is computed inline rather than through mapper.getCartType.
                        // Example: both items live gives "live", one of two gives "hybrid", none
                        // gives "line". An empty betslip gives "live" because all is true on an
                        // empty list.
                        currentBetslipEntity.betslipItems.all { it.eventIsLive } -> "live"
                        currentBetslipEntity.betslipItems.any { it.eventIsLive } -> "hybrid"
                        else -> "line"
                    }

                )
                put("gid", analyticsMapper.getUserGoogleAnalyticsId().orEmpty())

            },
            eventName = "cart_settings_start"
        )
    }

    /**
     * Logs the saved settings as an event. The three flags are written here as "1" or "0"
     * directly, while logSaveUserProperties converts the same flags through
     * mapper.booleanToString.
     */
    override fun logSaveSettingsClick(betslipSettingsData: BetslipSettingsData) {
        analyticsManager.logAnalyticsEvent(
            params = HashMap<String, String?>().apply {
                put("clear", if (betslipSettingsData.clearBetslip) "1" else "0")
                put(
                    "clear_cart_alert",
                    if (betslipSettingsData.showWarningOnClear) "1" else "0"
                )
                put(
                    "bet_sum_remember",
                    if (betslipSettingsData.saveLastBetAmount) "1" else "0"
                )
                // Favourite bet amounts are sent with their default toString form.
                put("bet_sum_fav1", betslipSettingsData.bet1Amount.toString())
                put("bet_sum_fav2", betslipSettingsData.bet2Amount.toString())
                put(
                    "k_change_accept",
                    analyticsMapper.coefChangeTypeToKChangeAccept(betslipSettingsData.coefChangeType)
                )
                put("gid", analyticsMapper.getUserGoogleAnalyticsId().orEmpty())

            },

            eventName = "cart_settings_confirmed"
        )
    }

    /**
     * Stores the same settings as persistent user properties rather than as an event. The keys
     * carry an "up_" prefix and no "gid" is added.
     */
    override fun logSaveUserProperties(betslipSettingsData: BetslipSettingsData) {
        val userProperties = hashMapOf(
            "up_clear_cart" to analyticsMapper.booleanToString(betslipSettingsData.clearBetslip),
            "up_clear_cart_alert" to analyticsMapper.booleanToString(betslipSettingsData.showWarningOnClear),
            "up_bet_sum_remember" to analyticsMapper.booleanToString(betslipSettingsData.saveLastBetAmount),
            "up_bet_sum_fav1" to betslipSettingsData.bet1Amount.toString(),
            "up_bet_sum_fav2" to betslipSettingsData.bet2Amount.toString(),
            "up_k_change_accept" to analyticsMapper.coefChangeTypeToKChangeAccept(betslipSettingsData.coefChangeType)
        )
        analyticsManager.setUserProperties(userProperties)
    }

    override fun logBetslipDismissed(
        currentSelectedTab: BigBetslipView.BetslipTabTag,
        betslipEntity: BetslipEntity,
        currentDestinationId: Int?
    ) {
        // Closing an empty betslip logs nothing.
        if (betslipEntity.betslipItems.isNotEmpty()) {
            analyticsManager.logAnalyticsEvent(
                params = HashMap<String, String?>().apply {
                    put("events_num", betslipEntity.betslipItems.count().toString())
                    put(
                        "k",
                        analyticsMapper.getK(
                            currentSelectedTab,
                            betslipEntity
                        )
                    )
                    put(
                        "screen",
                        analyticsMapper.destinationToScreenType(currentDestinationId)
                    )
                    put("gid", analyticsMapper.getUserGoogleAnalyticsId().orEmpty())

                },

                eventName = "cart_hide"
            )
        }
    }

    /**
     * Logs opening the full betslip from its mini view.
     */
    override fun logBetslipMiniClick(
        currentSelectedTab: BigBetslipView.BetslipTabTag,
        betslipEntity: BetslipEntity,
        currentDestinationId: Int?
    ) {
        analyticsManager.logAnalyticsEvent(
            params = HashMap<String, String?>().apply {
                put("events_num", betslipEntity.betslipItems.count().toString())
                // Unlike the other getK calls, this passes two extra boolean arguments to the
                // mapper.
                put(
                    "k",
                    analyticsMapper.getK(currentSelectedTab, betslipEntity, false, true)
                )
                put("screen", analyticsMapper.destinationToScreenType(currentDestinationId))
                put("gid", analyticsMapper.getUserGoogleAnalyticsId().orEmpty())

            },

            eventName = "cart_show"
        )
    }

    /**
     * Logs a bet the server accepted, with its id and the duration supplied by the caller. The
     * rest mirrors logSetBetDefault, except that the bet sum hint is computed here.
     */
    override fun logBetConfirmed(
        betslipEntity: BetslipEntity,
        isVip: Boolean,
        betType: BetslipType,
        betId: Long,
        duration: Long,
        currentDestinationId: Int?,
        selectedFastBetSum: Double?
    ) {
        analyticsManager.logAnalyticsEvent(
            params = HashMap<String, String?>().apply {
                put("bet_type", analyticsMapper.betTypeToAnalyticsBetType(betType))
                put("cart_type", analyticsMapper.getCartType(betslipEntity.betslipItems))
                put("is_vip", analyticsMapper.booleanToString(isVip))
                put("events_num", betslipEntity.betslipItems.count().toString())
                if (betType == BetslipType.SYSTEM) {
                    put("type", betslipEntity.systemType?.name.orEmpty())
                }
                put(
                    "bet_acc_set",
                    analyticsMapper.betTypeEntityToBetAccSet(
                        betType,
                        betslipEntity
                    )
                )
                put("screen", analyticsMapper.destinationToScreenType(currentDestinationId))
                put("bet_id", betId.toString())
                put("duration", duration.toString())
                put(
                    "bet_sum_hint",
                    analyticsMapper.getBetSumHint(
                        selectedFastBetSum,
                        betType,
                        betslipEntity
                    )
                )
                put(
                    "k", analyticsMapper.getK(
                        analyticsMapper.betTypeToCurrentTab(betType),
                        betslipEntity
                    )
                )
                put("gid", analyticsMapper.getUserGoogleAnalyticsId().orEmpty())

            },
            eventName = "bet_03_confirmed"
        )
    }

    /**
     * Logs a failed bet attempt.
     */
    override fun logSetBetError(betId: Long?, betType: BetslipType, message: String?, duration: Long) {

        analyticsManager.logAnalyticsEvent(
            params = HashMap<String, String?>().apply {
                // betId is nullable, and toString on a null Long yields the text "null", so the
                // parameter is never absent.
                put("bet_id", betId.toString())
                put("bet_type", analyticsMapper.betTypeToAnalyticsBetType(betType))
                // A missing error message is sent as "".
                put("error_type", message.orEmpty())
                put("duration", duration.toString())
                put("gid", analyticsMapper.getUserGoogleAnalyticsId().orEmpty())

            },
            eventName = "bet_021_stopped"
        )
    }
}
