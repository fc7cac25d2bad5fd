/*
 * Connects the Adjust attribution SDK to the presenter and keeps resending attribution data after
 * a delay until a send has gone through, carrying state across launches. initAdjustManager
 * attaches itself to the presenter, installs the SDK listeners, picks one delayed follow-up from
 * flags saved in Prefs, and then starts the SDK. New attribution goes to
 * presenter.getAdvertisingID, and sendAdjustData passes its arguments to parseDataAndSend, which
 * saves a snapshot and sends the data together with the Adjust ID. The four on*Success/Fail
 * callbacks update the saved flags and restart a 20-second timer that reads the attribution again.
 * On up to five later launches, a second timer records a Sentry breadcrumb when the attribution
 * has changed.
 */
package com.norlenor.android.norlenor.base.utils.adjust.implementation

import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.tortavan.modules.celebrity.diapi.ApplicationContext
import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.WebLinksParser
import com.norlenor.android.norlenor.base.utils.adjust.base.IAdjustManager
import com.norlenor.android.norlenor.base.utils.adjust.base.IAdjustPresenter
import com.norlenor.android.norlenor.base.utils.globallogger.base.IGlobalLogger
import com.norlenor.android.norlenor.base.utils.sentry.SentryBreadcrumbsRecorder
import com.norlenor.android.norlenor.dataClasses.adjust.AdjustMemoryDataClass
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter
import io.sentry.protocol.SentryId
import javax.inject.Inject

/**
 * The presenter is used in both directions: it receives this manager in initAdjustManager and is
 * asked for advertising IDs and link-data sends. The context is only used to read the adjust_token
 * string.
 */
class AdjustManagerImplementation @Inject constructor(
    private var presenter: IAdjustPresenter,
    private var standardLogger: IGlobalLogger,
    @ApplicationContext private val context: Context,
    private val getCudCookieUseCase: GetCudCookieUseCase,
) : IAdjustManager {

    /**
     * Holds the single pending resend timer so startDelayDataUpdate can cancel it before starting
     * another. It lives only in memory, so a timer that has not finished is lost when the process
     * dies.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Read from and written to Prefs on every access, with false when nothing is saved. Both
     * success callbacks set it to true and onAdjustReSendDataFail sets it back to false. While it
     * is false, new attribution triggers a first send.
     */
    private var isWasSendAppsIdentifiers: Boolean
        get() = Prefs.load<Boolean>(IS_WAS_SEND_ADJUST_DATA) ?: false
        set(value) = Prefs.save(
            IS_WAS_SEND_ADJUST_DATA,
            value
        )
    /**
     * The last attribution snapshot, which is compared with fresh attribution to detect changes.
     * The getter loads from Prefs only while the in-memory copy is null, so when nothing is saved
     * it stays null and every read tries to load again. The setter updates memory and Prefs
     * together.
     */
    private var previousAdjustData: AdjustMemoryDataClass? = null
        get() {
            if (field == null) {
                val savedAdjustMemoryDataClass: AdjustMemoryDataClass? =
                    Prefs.load(PREVIOUS_ADJUST_DATA)
                field = savedAdjustMemoryDataClass
            }
            return field
        }
        set(value) {
            field = value
            Prefs.save(PREVIOUS_ADJUST_DATA, value)
        }


    /**
     * Saved launch counter with a default of 0. initAdjustManager moves it from 0 to 1, and on
     * each launch where it is between 1 and 5 it increments it and starts the Sentry timer. That
     * timer therefore runs on at most five launches, and the counter stops at 6.
     */
    private var sendAdjustDataToSentryCount: Int
        get() = Prefs.load<Int>(ADJUST_DATA_CHECK_COUNTER) ?: 0
        set(value) = Prefs.save(
            ADJUST_DATA_CHECK_COUNTER,
            value
        )
    /**
     * Only assigned in initAdjustManager. The field is kept so that a restart cancels any earlier
     * instance.
     */
    private var sentryCountDownTimer: CountDownTimer? = null

    /**
     * Saved in Prefs with a default of false and set by both failure callbacks. While it is true
     * and the sent flag is still false, each launch schedules an unconditional resend.
     */
    private var triedToSendAdjustData: Boolean
        get() = Prefs.load<Boolean>(TRIED_TO_SEND_ADJUST_DATA) ?: false
        set(value) = Prefs.save(
            TRIED_TO_SEND_ADJUST_DATA,
            value
        )

    /**
     * Defaults to true when nothing is saved, so a fresh install takes the compare-and-resend
     * branch on its first launch. It becomes false once a comparison finds no change or either
     * resend callback runs.
     */
    private var secondCheckNotCompleted: Boolean
        get() = Prefs.load<Boolean>(ADJUST_DATA_SECOND_SEND) ?: true
        set(value) = Prefs.save(
            ADJUST_DATA_SECOND_SEND,
            value
        )



    /**
     * Sent as the organic marker only when trackerName equals organicTrackerValue exactly;
     * otherwise null is sent in its place.
     */
    private val organicDefaultValue = "1183"
    private val organicTrackerValue = "Organic"
    /**
     * In seconds; both timers turn it into 20 * 1000 = 20000 ms.
     */
    private val resendDataDelay = 20

    /**
     * Expected to run once before the other methods, because attaching to the presenter comes
     * first here. The config and its listeners are fully set up before Adjust.initSdk is called at
     * the end.
     */
    override fun initAdjustManager(): Application.ActivityLifecycleCallbacks {
        presenter.attachManager(this)

        val adjustToken = context.getString(R.string.adjust_token)

        val adjustConfig =
            AdjustConfig(context, adjustToken, AdjustConfig.ENVIRONMENT_PRODUCTION).apply {
                setLogLevel(LogLevel.ERROR)

                // Runs each time the SDK reports attribution. A non-blank click label is handed to
                // WebLinksParser. A first send is requested, with the resend argument false, only
                // while no send has succeeded.
                setOnAttributionChangedListener { adjustAttributionData ->
                    standardLogger.infoLog(
                        ADJUST_LOGS_TAG,
                        "initAdjust: $adjustAttributionData",
                        needSendToSentry = true
                    )

                    if (!adjustAttributionData.clickLabel.isNullOrBlank()) {
                        WebLinksParser().parseWebLink(adjustAttributionData.clickLabel)
                    }

                    standardLogger.infoLog(
                        ADJUST_LOGS_TAG,
                        "initAdjust adjustAttributionData.trackerName 3: ${adjustAttributionData.trackerName}", needSendToSentry = true
                    )


                    if (!isWasSendAppsIdentifiers) {
                        presenter
                            .getAdvertisingID(adjustAttributionData!!, adjustToken, false)
                    }
                }

                // The event and session listeners below only log the SDK's JSON response and
                // change no state.
                setOnEventTrackingSucceededListener {
                    standardLogger
                        .infoLog(ADJUST_LOGS_TAG, "EventSucceededListener: ${it.jsonResponse}", true)
                }

                setOnEventTrackingFailedListener {
                    standardLogger
                        .infoLog(
                            ADJUST_LOGS_TAG,
                            "EventFailedListener: ${it.jsonResponse}",
                            needSendToSentry = true
                        )
                }

                setOnSessionTrackingSucceededListener {
                    standardLogger.infoLog(
                        ADJUST_LOGS_TAG,
                        "SessionSucceededListener: ${it.jsonResponse}",
                        needSendToSentry = true
                    )
                }

                setOnSessionTrackingFailedListener {
                    standardLogger.infoLog(
                        ADJUST_LOGS_TAG,
                        "SessionFailedListener: ${it.jsonResponse}",
                        needSendToSentry = true
                    )

                }

                setOnDeferredDeeplinkResponseListener {
                    standardLogger.infoLog(
                        ADJUST_LOGS_TAG,
                        "OnDeeplinkResponseListener: $it",
                        needSendToSentry = true
                    )
                    // Returning false tells the Adjust SDK not to open the deferred deep link
                    // itself; the link is only logged.
                    return@setOnDeferredDeeplinkResponseListener false
                }
            }
        // Only the first matching branch runs. For a fresh install: not sent and not tried skips
        // this branch, and secondCheckNotCompleted (default true) starts the compare timer. After
        // the second check is finished, the counter goes from 0 to 1, and the next launch sees 1,
        // logs, stores 2 and starts the Sentry timer.
        if (!isWasSendAppsIdentifiers && triedToSendAdjustData) {
            standardLogger.infoLog(ADJUST_LOGS_TAG, "inside if", needSendToSentry = true)
            // An earlier send failed and none has succeeded since, so the data is resent
            // unconditionally after the delay.
            startDelayDataUpdate(false)
        } else if (secondCheckNotCompleted) {
                // Resends only if the attribution now differs from the saved snapshot.
                startDelayDataUpdate(true)
        } else if (sendAdjustDataToSentryCount in 1..5) {
            standardLogger.infoLog(
                ADJUST_LOGS_TAG,
                "inside sentry timer, COUNTER - $sendAdjustDataToSentryCount",
                needSendToSentry = true
            )
                // The counter is incremented before the timer starts, so it still advances if the
                // process dies before the timer fires.
                sendAdjustDataToSentryCount++
                sentryCountDownTimer?.cancel()
                sentryCountDownTimer = recreateSentryResendDataTimer()
                sentryCountDownTimer?.start()
        } else {
            // Only 0 is bumped. Once the counter has passed 5, this branch does nothing and the
            // Sentry checks end.
            if (sendAdjustDataToSentryCount == 0) {
                sendAdjustDataToSentryCount++
            }
        }

        Adjust.initSdk(adjustConfig)
        return AdjustLifecycleCallbacks()
    }

    /**
     * After a successful send, the data is checked again in 20 s, so an attribution that changed
     * in the meantime gets resent.
     */
    override fun onAdjustSendDataSuccess() {
        isWasSendAppsIdentifiers = true
        startDelayDataUpdate(true)
    }

    /**
     * The sent flag stays false, so besides this resend, the next launch also takes the first
     * branch in initAdjustManager.
     */
    override fun onAdjustSendDataFail() {
        triedToSendAdjustData = true
        startDelayDataUpdate(false)
    }

    /**
     * Clears both conditions, so later launches fall through to the counter branches.
     */
    override fun onAdjustReSendDataSuccess() {
        isWasSendAppsIdentifiers = true
        secondCheckNotCompleted = false
    }

    /**
     * With tried true and sent false, the next launch takes the first branch and schedules another
     * unconditional resend.
     */
    override fun onAdjustReSendDataFail() {
        triedToSendAdjustData = true
        isWasSendAppsIdentifiers = false
        secondCheckNotCompleted = false
    }

    override fun sendAdjustData(
        googleAdId: String?,
        openAdId: String?,
        adjustAttribution: AdjustAttribution,
        adjustToken: String?,
        isNeedsToResendData: Boolean,
    ) {
        parseDataAndSend(
            googleAdId,
            openAdId,
            adjustAttribution,
            adjustToken,
            isNeedsToResendData
        )
    }

    /**
     * The snapshot is written before getAdid and before the send decision. It is therefore
     * replaced even when nothing is sent, and later comparisons are made against this attribution.
     */
    private fun parseDataAndSend(
        googleAdID: String?,
        openAdID: String?,
        adjustAttributionData: AdjustAttribution,
        adjustToken: String?,
        isNeedsToResendData: Boolean,
    ) {
        val clickLabel = adjustAttributionData.clickLabel
        val campaign = adjustAttributionData.campaign
        val adgroup = adjustAttributionData.adgroup
        val creative = adjustAttributionData.creative
        val trackerName = adjustAttributionData.trackerName
        val trackerToken = adjustAttributionData.trackerToken

        previousAdjustData = AdjustMemoryDataClass(
            clickLabel,
            campaign,
            adgroup,
            creative,
            trackerName,
            trackerToken
        )


        // Asynchronous: the block runs when the SDK supplies the Adjust ID, which is passed on as
        // the third argument.
        Adjust.getAdid {
            standardLogger.infoLog(ADJUST_LOGS_TAG, "Adjust ID: $it", needSendToSentry = true)

            // For example, trackerName "Organic" gives organicDefaultValue, while "organic" or any
            // other name gives null.
            val isOrganic = if (trackerName == organicTrackerValue) organicDefaultValue else null

            val pushToken = LoginController.activePushToken
            // A new SentryId is generated on every call, so each request carries a different
            // value.
            val sentryId = SentryId().toString()
            val timestamp = TimeCheckFragmentPresenter.timeStamp
            val deviceId = LoginController.ANDROID_ID

            standardLogger.infoLog(
                ADJUST_LOGS_TAG,
                "sentryId: $sentryId, tsChange: $timestamp, deviceId: $deviceId, isOrganic: $isOrganic",
                needSendToSentry = true
            )

            // A resend is always sent with the resend argument true, even after a success. A first
            // send goes out only while the sent flag is false; otherwise no request is made.
            if (isNeedsToResendData)
                presenter.sendAdjustLinkData(
                    googleAdID,
                    openAdID,
                    it,
                    campaign,
                    adgroup,
                    creative,
                    clickLabel,
                    null,
                    adjustToken,
                    null,
                    trackerName,
                    trackerToken,
                    isOrganic,
                    true,
                    timestamp,
                    pushToken,
                    sentryId,
                    deviceId
                )
            else if (!isWasSendAppsIdentifiers) {
                presenter.sendAdjustLinkData(
                    googleAdID,
                    openAdID,
                    it,
                    campaign,
                    adgroup,
                    creative,
                    clickLabel,
                    null,
                    adjustToken,
                    null,
                    trackerName,
                    trackerToken,
                    isOrganic,
                    false,
                    timestamp,
                    pushToken,
                    sentryId,
                    deviceId
                )
            }
        }


    }

    /**
     * Cancelling first keeps at most one resend timer alive. A second call within 20 s restarts
     * the countdown, and the mode of the last call wins.
     */
    private fun startDelayDataUpdate(needsToCheckOldAndNewData: Boolean) {
        countDownTimer?.cancel()
        countDownTimer = recreateResendDataTimer(needsToCheckOldAndNewData)
        countDownTimer?.start()


    }


    private fun recreateResendDataTimer(needsToCheckOldAndNewData: Boolean): CountDownTimer? {
        // Ticks every second, but onTick is empty; only onFinish does any work.
        return object : CountDownTimer((resendDataDelay * 1000).toLong(), 1000L) {
            override fun onTick(p0: Long) {
            }

            override fun onFinish() {
                // The attribution is read again through the SDK's asynchronous getter when the
                // timer ends.
                Adjust.getAttribution { adjustAttributionData: AdjustAttribution? ->
                    standardLogger.infoLog(
                        ADJUST_LOGS_TAG,
                        "Adjust data at start 2 - $adjustAttributionData",
                        needSendToSentry = true
                    )



                    val adjustToken = context.getString(R.string.adjust_token)

                    if (needsToCheckOldAndNewData) {
                        // The !! cannot throw here, because the comparison returns true only when
                        // the attribution is non-null.
                        if (isAdjustOldDataAndNewDataNotEquals(adjustAttributionData)) {
                            presenter.getAdvertisingID(
                                adjustAttributionData!!,
                                adjustToken,
                                true
                            )
                        } else {
                            // Also reached when the SDK returns null attribution, because the
                            // comparison is false for null. The check is then marked done without
                            // a resend.
                            secondCheckNotCompleted = false
                        }
                    } else {
                        if (adjustAttributionData != null) {
                            presenter.getAdvertisingID(
                                adjustAttributionData,
                                adjustToken,
                                true
                            )
                        } else {
                            // Copied into a local so the null check smart-casts and the getter,
                            // which may read Prefs, runs only once. With no snapshot either,
                            // nothing is sent and no flag changes.
                            val savedAdjustData = previousAdjustData
                            if (savedAdjustData != null) { // No attribution yet: resend the last saved one
                                val restoredAttributionData = AdjustAttribution()
                                    .apply {
                                        this.clickLabel = savedAdjustData.clickLabel
                                        this.campaign = savedAdjustData.campaign
                                        this.adgroup = savedAdjustData.adgroup
                                        this.creative = savedAdjustData.creative
                                        this.trackerName = savedAdjustData.trackerName
                                        this.trackerToken = savedAdjustData.trackerToken
                                    }

                                presenter.getAdvertisingID(
                                    restoredAttributionData,
                                    adjustToken,
                                    true
                                )
                            }
                        }

                    }
                }
            }

        }
    }


    /**
     * Unlike the resend timer, this one never calls the presenter; it only logs, updates the
     * snapshot and records a breadcrumb.
     */
    private fun recreateSentryResendDataTimer(): CountDownTimer? {
        return object : CountDownTimer((resendDataDelay * 1000).toLong(), 1000L) {
            override fun onTick(p0: Long) {
            }

            override fun onFinish() {
                Adjust.getAttribution { adjustAttributionData: AdjustAttribution? ->
                    standardLogger.infoLog(
                        ADJUST_LOGS_TAG,
                        "Adjust data at start 3 - $adjustAttributionData",
                        needSendToSentry = true
                    )
                    val isNeedToSendBreadcumb = isAdjustOldDataAndNewDataNotEquals(adjustAttributionData)

                    if (isNeedToSendBreadcumb){
                        standardLogger.infoLog(
                            ADJUST_LOGS_TAG,
                            "Adjust data at start 3 inside if",
                            needSendToSentry = true
                        )

                        adjustAttributionData?.let {
                            val clickLabel = it.clickLabel
                            val campaign = it.campaign
                            val adgroup = it.adgroup
                            val creative = it.creative
                            val trackerName = it.trackerName
                            val trackerToken = it.trackerToken

                            // Built before the snapshot is overwritten below, so the breadcrumb
                            // shows both the old and the new values.
                            val oldData = "Old data: ${previousAdjustData?.clickLabel}, " +
                                    "${previousAdjustData?.campaign}, " +
                                    "${previousAdjustData?.adgroup}, " +
                                    "${previousAdjustData?.creative}, " +
                                    "${previousAdjustData?.trackerName}, " +
                                    "${previousAdjustData?.trackerToken}."

                            val newData = "New data: $clickLabel, $campaign, $adgroup, $creative, $trackerName, $trackerToken."

                            // Saving the new attribution means the next launch's comparison
                            // measures against it.
                            previousAdjustData = AdjustMemoryDataClass(
                                clickLabel,
                                campaign,
                                adgroup,
                                creative,
                                trackerName,
                                trackerToken
                            )

                            SentryBreadcrumbsRecorder.recordBreadcrumbWithLog(
                                AppLogObject(
                                    type = LoggerType.ATTRIBUTION_TYPE,
                                    tag = LogTag.ADJUST_TAG,
                                    msg = "$oldData $newData"
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Null current data always gives false. Otherwise any differing field gives true; for example,
     * with no snapshot and a current trackerName of "Organic", null != "Organic" yields true. Each
     * previousAdjustData read goes through the getter, which may hit Prefs.
     */
    private fun isAdjustOldDataAndNewDataNotEquals(currentAdjustData: AdjustAttribution?): Boolean {
        val result = currentAdjustData != null
                && (previousAdjustData?.adgroup != currentAdjustData.adgroup
                || previousAdjustData?.campaign != currentAdjustData.campaign
                || previousAdjustData?.creative != currentAdjustData.creative
                || previousAdjustData?.trackerName != currentAdjustData.trackerName
                || previousAdjustData?.trackerToken != currentAdjustData.trackerToken
                || previousAdjustData?.clickLabel != currentAdjustData.clickLabel)

        standardLogger.infoLog(ADJUST_LOGS_TAG, "isAdjustOldDataAndNewDataNotEquals - $result", true)

        return result
    }


    /**
     * These keys name the saved state in Prefs; renaming one makes existing installs lose that
     * value and fall back to its default.
     */
    companion object {
        const val ADJUST_LOGS_TAG = "TORTAVAN_ADJUST"
        const val IS_WAS_SEND_ADJUST_DATA = "IS_WAS_SEND_ADJUST_DATA"
        const val PREVIOUS_ADJUST_DATA = "PREVIOUS_ADJUST_DATA"
        const val ADJUST_DATA_CHECK_COUNTER = "ADJUST_DATA_CHECK_COUNTER"
        const val TRIED_TO_SEND_ADJUST_DATA = "TRIED_TO_SEND_ADJUST_DATA"
        const val ADJUST_DATA_SECOND_SEND = "ADJUST_DATA_SECOND_SEND"
    }

}
