/*
 * Drives the Adjust send flow for an attached IAdjustManager. getAdvertisingID looks up
 * advertising IDs on an IO thread and gives them, or a fallback marker, to the manager's
 * sendAdjustData. sendAdjustLinkData waits for the first emission from observeCudUseCase, sends
 * through the model, and then calls the manager's success or fail callback, with separate
 * callbacks for first sends and resends. attachManager should be called first: every callback goes
 * through a nullable manager, so results that arrive while it is null are lost. All subscriptions
 * go into the shared CompositeDisposable, and disposing it cancels pending work.
 */
package com.norlenor.android.norlenor.base.utils.adjust.implementation

import android.content.Context

import com.adjust.sdk.AdjustAttribution
import com.tortavan.modules.celebrity.coroutines.api.DefaultCoroutineScopeFactory
import com.tortavan.modules.celebrity.diapi.ApplicationContext
import com.tortavan.modules.celebrity.networkapi.ObserveCudUseCase
import com.norlenor.android.norlenor.base.utils.adjust.base.IAdjustManager
import com.norlenor.android.norlenor.base.utils.adjust.base.IAdjustModel
import com.norlenor.android.norlenor.base.utils.adjust.base.IAdjustPresenter
import com.norlenor.android.norlenor.base.utils.appsFlyer.AdvertisingManager
import com.norlenor.android.norlenor.base.utils.appsFlyer.AdvertisingManagerImpl
import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.base.utils.globallogger.base.IGlobalLogger

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

/**
 * scopeFactory is not kept as a property; it is used only to build ioScope.
 */
class AdjustPresenterImplementation @Inject constructor(
    private val model: IAdjustModel,
    private val subscriptions: CompositeDisposable,
    private val standardLogger: IGlobalLogger,
    @ApplicationContext private val context: Context,
    private val observeCudUseCase: ObserveCudUseCase,
    scopeFactory: DefaultCoroutineScopeFactory,
) : IAdjustPresenter {

    /**
     * Read when each callback runs, not when the request starts, so a manager attached later still
     * gets the results of requests already in flight.
     */
    private var manager: IAdjustManager? = null
    private val advertisingManager: AdvertisingManager = AdvertisingManagerImpl()
    /**
     * Only this server status counts as success in sendAdjustLinkData.
     */
    private val successStatus = 1
    /**
     * Its coroutineContext runs the flow that sendAdjustLinkData turns into an Observable.
     */
    private val ioScope = scopeFactory.createDefaultIoScope()

    override fun getAdvertisingID(
        adjustAttribution: AdjustAttribution,
        adjustToken: String?,
        isNeedsToResendData: Boolean
    ) {
        // There is no observeOn, so both subscribe lambdas run on the thread where the Single
        // emits, not on the main thread.
        val advertisingSingle = advertisingManager.getAdvertisingIDsSingle(context)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())

        // A missing map key gives null, and that null is passed on as is.
        val googleAdIdSubscription = advertisingSingle.subscribe({ advertisingIDsMap ->
            var googleAdId: String? = advertisingIDsMap["google_key_id"]
            val huaweiAdId: String? = advertisingIDsMap["huawei_key_id"]

            standardLogger.infoLog("TORTAVAN_ADJUST", "GOOGLE AD ID: " + googleAdId, true)

            manager?.sendAdjustData(
                googleAdId,
                huaweiAdId,
                adjustAttribution,
                adjustToken,
                isNeedsToResendData
            )
        }, { error ->
            ErrorLogger.recordExceptionToServer(error)
            // A failed lookup still leads to a send: the fixed marker stands in for the Google ID
            // and the Huawei ID is null.
            manager?.sendAdjustData(
                "no_google_ad_id",
                null,
                adjustAttribution,
                adjustToken,
                isNeedsToResendData
            )
        })

        subscriptions.add(googleAdIdSubscription)
    }

    /**
     * isDataResending is not sent to the model; it only picks which callback pair to use.
     */
    override fun sendAdjustLinkData(
        googleAdId: String?,
        openAdId: String?,
        adjustId: String?,
        campaignName: String?,
        adGroupValue: String?,
        creativeValue: String?,
        labelValue: String?,
        firebaseTokenId: String?,
        adjustToken: String?,
        dcpAgency: String?,
        trackerName: String?,
        trackerToken: String?,
        isOrganic: String?,
        isDataResending: Boolean,
        tsChange: Long,
        devId: String?,
        sentryId: String?,
        deviceId: String?,
    ) {
        // map { } turns each value into Unit, so only the timing of the first emission matters.
        // take(1) sends the request once; if observe never emits, nothing is sent.
        val subscription = observeCudUseCase.observe().map { }.asObservable(ioScope.coroutineContext)
            .take(1).flatMap {
                model.sendAdjustLinkData(
                    googleAdId = googleAdId,
                    openAdId = openAdId,
                    adjustId = adjustId,
                    campaignName = campaignName,
                    adGroupValue = adGroupValue,
                    creativeValue = creativeValue,
                    labelValue = labelValue,
                    firebaseTokenId = firebaseTokenId,
                    adjustToken = adjustToken,
                    dcpAgency = dcpAgency,
                    trackerName = trackerName,
                    trackerToken = trackerToken,
                    isOrganic = isOrganic,
                    tsChange = tsChange,
                    devId = devId,
                    sentryId = sentryId,
                    deviceId = deviceId
                )
            }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // A null response, null data, null status, or any status other than 1 counts as
                // failure. For example, status 1 with isDataResending true calls
                // onAdjustReSendDataSuccess.
                if (it?.data?.status != null && it.data?.status == successStatus) {
                    if (isDataResending) {
                        manager?.onAdjustReSendDataSuccess()
                    } else {
                        manager?.onAdjustSendDataSuccess()
                    }
                } else {
                    if (isDataResending) {
                        manager?.onAdjustReSendDataFail()
                    } else {
                        manager?.onAdjustSendDataFail()
                    }
                }
            }, {
                // Stream or network errors are logged and then reported through the same fail
                // callbacks as a bad status.
                standardLogger.errorLog("TORTAVAN_ADJUST", "send adjust error", it, true)
                if (isDataResending) {
                    manager?.onAdjustReSendDataFail()
                } else {
                    manager?.onAdjustSendDataFail()
                }
            })
        subscriptions.add(subscription)
    }

    /**
     * Replaces any manager attached earlier.
     */
    override fun attachManager(manager: IAdjustManager) {
        this.manager = manager
    }
}
