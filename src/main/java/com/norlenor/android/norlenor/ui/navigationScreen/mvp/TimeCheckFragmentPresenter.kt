/*
 * Keeps a server-synced clock on the attached view and reloads translation tables when the server
 * reports a new translation timestamp. checkTime stores the server seconds and the local seconds
 * at sync in the companion, so getTimeStamp can derive the current server time anywhere. A Timer
 * pushes the formatted time to the view every second, and a Handler reruns checkTime every minute.
 * Rx work is collected in one CompositeDisposable that detachView clears, while attachHandler and
 * onDestroyView start and stop the minute polling.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp

import android.os.Handler

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.base.utils.translate.managers.StringsManager
import com.norlenor.android.norlenor.dataClasses.ApplicationLocale
import com.norlenor.android.norlenor.dataClasses.timeZoneViewNames
import com.norlenor.android.norlenor.network.response.CodeResponse
import com.norlenor.android.norlenor.singletones.LoginController

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlin.math.abs

class TimeCheckFragmentPresenter
    @Inject constructor() : ITimeCheckFragmentPresenter {
    override var view: ITimeCheckFragmentView? = null

    private val dependencyComponent = DaggerPresenterDependencyComponent.builder().build()

    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()

    override var model: ITimeCheckFragmentModel = TimeCheckFragmentModel()

    private var updateTimeHandler: Handler? = Handler()

    // Posting this runnable with a delay forms the one-minute polling loop, because each checkTime
    // result posts it again.
    private val runnable = Runnable { checkTime() }

    private var timer: Timer? = null

    companion object {
        /**
         * Adds the local seconds elapsed since the last sync to the server time: timeStamp 1000,
         * localTimeStamp 900 and now 950 give 1050. Before any sync both are 0, so it returns
         * local epoch seconds.
         */
        fun getTimeStamp(): Long {
            return timeStamp + Date().time / 1000 - localTimeStamp
        }

        /**
         * Returns milliseconds by the same formula, keeping the local millisecond part so the
         * value is finer than getTimeStamp.
         */
        fun getTimeStampNano(): Long {
            return timeStamp * 1000 + Date().time - localTimeStamp * 1000
        }

        /**
         * Local epoch seconds taken when timeStamp was last set; getTimeStamp and getTimeStampNano
         * both rely on the pair being set together.
         */
        private var localTimeStamp = 0L

        /**
         * The server time (seconds) of the last sync, 0 before the first one.
         */
        @get:JvmName("lastServerTimeStamp")
        var timeStamp = 0L
            /**
             * Only checkTime writes this, together with localTimeStamp.
             */
            private set
    }

    // The translate timestamp is saved only in the onComplete of the RU-then-EN stream, so if
    // either download fails the stored value stays old and the next call fetches both languages
    // again.
    override fun checkTranslate() {
        subscriptions.add(
            model.checkTranslateTs()
                .subscribe({ translateTsResponse ->
                    if (LoginController.lastActualTranslateTs != translateTsResponse?.glTs) {
                        subscriptions.add(
                            StringsManager.clearTranslatesTables()
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe({

                                }, {

                                })
                        )
                        // concatWith subscribes to EN only after RU completes, so the two locales
                        // are fetched one after the other.
                        subscriptions.add(
                            model.checkTranslate(ApplicationLocale.RU).concatWith(
                                model.checkTranslate(ApplicationLocale.EN)
                            ).subscribe({ translateResponse ->
                                if (translateResponse != null && translateResponse.translates != null)
                                    StringsManager.setTranslate(
                                        translateResponse.translateLanguageKey,
                                        translateResponse.translates
                                    )
                            }, { it.printStackTrace() }, {
                                LoginController.lastActualTranslateTs = translateTsResponse?.glTs
                            })
                        )
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }

    override fun checkTime() {
        subscriptions.add(
            model.checkTime().subscribe({ timeResponse ->
                timeStamp = timeResponse?.ts?.toLongOrNull() ?: 0L
                localTimeStamp = Date().time / 1000
                // local clock offset from server time, shifted by three hours
                val timeZoneDifference = (localTimeStamp - timeStamp + 10800).toInt()
                // An offset is chosen automatically only while none is saved, and no match leaves
                // it unset.
                if (LoginController.zoneOffsetPosition == null) {
                    val selectedOffset = timeZoneViewNames.firstOrNull {
                        abs(it.totalSeconds - timeZoneDifference) < 1800
                    }
                    val position = timeZoneViewNames.indexOf(selectedOffset)
                    if (position != -1) {
                        LoginController.zoneOffsetPosition = position
                    }
                }
                view?.timeUploaded(TimeUtil.formatFullTime(TimeUtil.getZonedDateTime(getTimeStamp())))
                // The old Timer is cancelled first, so that only one one-second ticker pushes time
                // to the view.
                timer?.cancel()
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        view?.timeUploaded(TimeUtil.formatFullTime(TimeUtil.getZonedDateTime(getTimeStamp())))
                    }
                }, 1000, 1000)
                // Removing the pending runnable before posting again keeps at most one refresh
                // queued, on success and on failure alike.
                updateTimeHandler?.removeCallbacks(runnable)
                updateTimeHandler?.postDelayed(runnable, 60000)
            }, {
                updateTimeHandler?.removeCallbacks(runnable)
                updateTimeHandler?.postDelayed(runnable, 60000)
                it.printStackTrace()
                checkError(it, needToShowNetworkNotification = false)
            })
        )
    }

    override fun serverCheck() {
    }

    private fun serverCheckSuccess(response: CodeResponse?) {
        if (response?.code != "0") {
            view?.serverCheckFailed()
        }
    }

    private fun serverCheckFailure(throwable: Throwable) {
        view?.serverCheckFailed()
    }

    override fun attachView(view: ITimeCheckFragmentView) {
        this.view = view
    }

    override fun detachView(view: ITimeCheckFragmentView) {
        if (this.view?.equals(view) == true)
            this.view = null
        // Subscriptions are cleared even when a different view is passed in; clear keeps the
        // container usable for later subscriptions.
        subscriptions.clear()
    }

    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }

    // Callbacks on the previous handler are dropped before switching, so polling runs on only one
    // handler, starting a minute later.
    override fun attachHandler(handler: Handler) {
        updateTimeHandler?.removeCallbacksAndMessages(null)
        updateTimeHandler = handler
        handler.postDelayed(runnable, 60000)
    }

    override fun detachHandler(handler: Handler) {
        handler.removeCallbacksAndMessages(null)
    }

    // With the handler set to null, a later checkTime result cannot post the runnable again, which
    // stops the polling for good.
    override fun onDestroyView() {
        updateTimeHandler?.removeCallbacksAndMessages(null)
        updateTimeHandler = null
        timer?.cancel()
        super.onDestroyView()
    }
}
