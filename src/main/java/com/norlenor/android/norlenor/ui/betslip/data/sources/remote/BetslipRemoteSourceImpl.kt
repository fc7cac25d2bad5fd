/*
 * Polls the betslip endpoint on a timer that resets its own delay, and wraps the betslip, bet,
 * settings, VIP and live-time requests as RxJava Observables. subscribeOnBetslipUpdating feeds
 * delays into a BehaviorSubject. Each tick goes through getCompositeBetslip, which calls
 * getBetslip alone or zips it with the live-time request and copies live fields into the betslip
 * items. The delay pushed back after each tick is the server's interval, or a short or default
 * period. A companion timestamp is sent with betslip and bet requests and updated from their
 * replies, and isNeedHardUpdate makes the first poll after subscribing a hard update. Every call
 * except setSettings turns server errors, empty bodies and thrown exceptions into ResultOf.Error
 * instead of signalling onError.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.remote

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.di.app.IOScheduler
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.betslip.data.VALID_INTERVAL_RANGE
import com.norlenor.android.norlenor.ui.betslip.data.mappers.toBetslipSettingPostEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.BetslipChampsItemsResponse
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.BetslipResponse
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.BetslipSportItemsResponse
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.SaveSettingsStatusResponse
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.services.BetslipService
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.services.LiveEventsService
import com.norlenor.android.norlenor.ui.betslip.data.throwables.addvip.AddVipEmptyServerResponseThrowable
import com.norlenor.android.norlenor.ui.betslip.data.throwables.common.ServerErrorThrowable
import com.norlenor.android.norlenor.ui.betslip.data.throwables.getbetslip.GetBetslipEmptyServerResponseThrowable
import com.norlenor.android.norlenor.ui.betslip.data.throwables.getbetslip.GetLiveTimeEmptyServerResponseThrowable
import com.norlenor.android.norlenor.ui.betslip.data.throwables.setbet.SetBetEmptyServerResponseThrowable
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.toResultOfError
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipSettingsEntity
import com.google.gson.JsonElement
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject

/**
 * Its only mutable instance state is isNeedHardUpdate. The injected I/O scheduler is applied to
 * the betslip, bet and live-time requests, while setSettings and addVipBetToBetslip run on
 * whatever scheduler the caller subscribes on.
 */
class BetslipRemoteSourceImpl @Inject constructor(
    private val betslipService: BetslipService,
    private val liveEventsService: LiveEventsService,
    @IOScheduler private val ioSchedulers: Scheduler
) : BetslipRemoteSource,
    IModel {

    companion object {
        /**
         * Delay in seconds, used after an error, a missing or unparsable interval, or an interval
         * outside VALID_INTERVAL_RANGE.
         */
        private const val DEFAULT_UPDATING_PERIOD = 10L
        /**
         * Short delay in seconds before retrying a tick that was skipped because the betslip is
         * empty or busy.
         */
        private const val DEFAULT_READY_TO_UPDATING_PERIOD = 3L

        /**
         * Lives in the companion, so every instance shares it; it starts at 0, so requests sent
         * before any save carry "0".
         */
        var timestamp = AtomicLong()
        /**
         * A null timestamp leaves the stored value unchanged.
         */
        fun saveTimestamp(ts: Long?) {
            ts?.let { timestamp.set(ts) }
        }
    }

    /**
     * Set when the polling stream is subscribed and cleared by every getBetslip reply; while it is
     * true, polls send the hard-update flag value 0.
     */
    private val isNeedHardUpdate = AtomicBoolean()

    override fun subscribeOnBetslipUpdating(
        betslipInJsonFormat: String,
        isBetslipEmpty: Boolean,
        isSetBetProgress: AtomicBoolean,
        eventList: List<Long>,
        defaultDelayTime: Long,
        isBetslipInAddingProgress: () -> Boolean,
        getBetslipSettingsInJsonFormat: () -> String
    ): Observable<ResultOf<BetslipResponse>> {
        // The subject emits defaultDelayTime at once, so the first request fires after that many
        // seconds; each later onNext restarts the timer through switchMap, cancelling any pending
        // tick.
        val switchPeriodOfTimerRequests = BehaviorSubject.createDefault(defaultDelayTime)
        return switchPeriodOfTimerRequests
            .switchMap { period ->
                Observable.timer(period, TimeUnit.SECONDS)
            }.switchMap {

                // isBetslipEmpty is the value passed when the stream was built, while the two
                // progress checks are read again on every tick.
                when {
                    isBetslipEmpty
                            || isSetBetProgress.get()
                            || isBetslipInAddingProgress() -> {
                        // if the betslip is empty, or a bet or an adding is in progress,
                        // skip this request and try again after the short period.

                        switchPeriodOfTimerRequests.onNext(DEFAULT_READY_TO_UPDATING_PERIOD)

                        // Nothing is emitted for a skipped tick; polling continues only because of
                        // the onNext just above.
                        Observable.empty<ResultOf<BetslipResponse>>()

                    } else -> getCompositeBetslip(
                        eventList, betslipInJsonFormat, getBetslipSettingsInJsonFormat, isSetBetProgress::get
                    ).doOnNext { result ->

                        val newPeriod = getIntervalFromResult(result)
                        // For example, a reply with interval "5" inside VALID_INTERVAL_RANGE
                        // schedules the next request 5 seconds later.
                        switchPeriodOfTimerRequests.onNext(newPeriod)

                    }.doOnError {

                        // doOnError only resets the delay; the error itself still travels
                        // downstream through the outer switchMap.
                        switchPeriodOfTimerRequests.onNext(DEFAULT_UPDATING_PERIOD)

                    }

                }

            }.filter { result ->

                when (result) {

                    is ResultOf.Success -> {
                        // Replies marked withoutModification == 1 are dropped, so subscribers only
                        // see changed betslips; a null marker and all errors pass through.
                        result.data?.withoutModification != 1
                    }

                    else -> true
                }

            }.filter { _ ->

                !isSetBetProgress.get()

            }.doOnSubscribe {

                // Makes the first request of each new subscription a hard update, whatever earlier
                // subscriptions left in the flag.
                isNeedHardUpdate.set(true)

            }
    }

    /**
     * Error gives 10; interval "abc" fails toLongOrNull and gives 10; an in-range "5" gives 5; a
     * parsed value outside VALID_INTERVAL_RANGE gives 10.
     */
    private fun getIntervalFromResult(result: ResultOf<BetslipResponse>): Long {
        return when (result) {

            is ResultOf.Error -> {
                DEFAULT_UPDATING_PERIOD
            }

            is ResultOf.Success -> {
                var interval = result.data.interval?.toLongOrNull() ?: DEFAULT_UPDATING_PERIOD
                if (interval !in VALID_INTERVAL_RANGE) interval = DEFAULT_UPDATING_PERIOD
                interval
            }

        }
    }

    /**
     * The live-time request is made only when there are event ids; otherwise only the betslip is
     * fetched.
     */
    private fun getCompositeBetslip(
        eventList: List<Long>,
        betslipInJsonFormat: String,
        getBetslipSettingsInJsonFormat: () -> String,
        isSetBetProgress: () -> Boolean
    ): Observable<ResultOf<BetslipResponse>> {
        return when {
            eventList.isNotEmpty() ->
                getBetslipWithLive(betslipInJsonFormat, getBetslipSettingsInJsonFormat, eventList, isSetBetProgress)
            else ->
                getBetslip(
                    isNeedHardUpdate.get(),
                    betslipInJsonFormat,
                    getBetslipSettingsInJsonFormat,
                    isSetBetProgress
                )
        }
    }

    /**
     * zip waits for an emission from both requests and pairs them; the live result only fills
     * fields of the betslip items, and the betslip result decides success or error.
     */
    private fun getBetslipWithLive(
        betslipInJsonFormat: String,
        getBetslipSettingsInJsonFormat: () -> String,
        eventList: List<Long>,
        isSetBetProgress: () -> Boolean
    ): Observable<ResultOf<BetslipResponse>> {
        val betslipResponse = getBetslip(
            isNeedHardUpdate.get(),
            betslipInJsonFormat,
            getBetslipSettingsInJsonFormat,
            isSetBetProgress
        )
        val liveData = getTimeEntityFromLive(eventList)
        return Observable.zip(
            betslipResponse, liveData, { resultOfBetslip, resultOfLiveTimer ->

                mapBetslipRemoteDataAndLiveTimerData(resultOfBetslip, resultOfLiveTimer)

            })
    }

    /**
     * Both failed gives the combined error via +; betslip failed alone gives the betslip error
     * unchanged; a live failure or null sports map clears the live fields of a successful betslip.
     */
    private fun mapBetslipRemoteDataAndLiveTimerData(
        resultOfBetslip: ResultOf<BetslipResponse>,
        resultOfLiveTimer: ResultOf<BetslipSportItemsResponse>
    ): ResultOf<BetslipResponse> {
        return when (resultOfLiveTimer) {
            is ResultOf.Error -> {
                when (resultOfBetslip) {
                    is ResultOf.Error -> {
                        resultOfBetslip + resultOfLiveTimer
                    }
                    is ResultOf.Success -> {
                        setEmptyLiveDataValueInBetslipEntity(resultOfBetslip)
                        resultOfBetslip
                    }
                }
            }
            is ResultOf.Success -> {
                when (resultOfBetslip) {

                    is ResultOf.Success -> {
                        // sports is a map keyed by Long whose values hold champs and their events.
                        val time = resultOfLiveTimer.data.sports
                        when {
                            time != null -> {
                                setLiveDataInBetslipEntity(resultOfBetslip, time)
                            }
                            else -> {
                                setEmptyLiveDataValueInBetslipEntity(resultOfBetslip)
                            }
                        }
                    }

                    is ResultOf.Error -> {}

                }
                resultOfBetslip
            }
        }
    }

    /**
     * For each betslip item, it flattens sports, then champs, then events and takes the first
     * event with the same eventId. Items without a match keep whatever live fields they already
     * had. The response objects are changed in place.
     */
    private fun setLiveDataInBetslipEntity(
        betslipData: ResultOf.Success<BetslipResponse>,
        liveData: HashMap<Long, BetslipChampsItemsResponse>
    ) {
        betslipData.data.betslipItems?.forEach { betslipItem ->

            val currentEvent = liveData.values
                .flatMap { (it.champs ?: emptyMap()).values }
                .flatMap { (it.events ?: emptyMap()).values }
                .firstOrNull { it.eventId == betslipItem.eventId }

            currentEvent?.let {
                betslipItem.outcomeTimeTypeFl = it.timeTypeFl
                betslipItem.outcomeTimeName = it.timeName
                betslipItem.outcomeMin = it.min
                betslipItem.outcomeMdMin = it.mdMin
                betslipItem.outcomeTMdMin = it.tMdMin
                betslipItem.outcomeStopMin = it.stopMin
                betslipItem.outcomeTimeType = it.timeType
                betslipItem.scoreEvent = it.scoreEvent
            }
        }
    }

    /**
     * Nulls every live field on every item, so stale live data is not shown when no live data is
     * available.
     */
    private fun setEmptyLiveDataValueInBetslipEntity(
        betslipData: ResultOf.Success<BetslipResponse>
    ) {
        betslipData.data.betslipItems?.forEach { betslipItem ->
            betslipItem.outcomeTimeTypeFl = null
            betslipItem.outcomeTimeName = null
            betslipItem.outcomeMin = null
            betslipItem.outcomeMdMin = null
            betslipItem.outcomeTMdMin = null
            betslipItem.outcomeStopMin = null
            betslipItem.outcomeTimeType = null
            betslipItem.scoreEvent = null
        }
    }

    /**
     * The soft/hard flag is sent as 1 for a soft update and 0 for a hard one, together with the
     * current time and the last saved timestamp.
     */
    override fun getBetslip(
        isHardUpdate: Boolean,
        betslipInJsonFormat: String,
        getBetslipSettingsInJsonFormat: () -> String,
        isSetBetProgress: () -> Boolean
    ): Observable<ResultOf<BetslipResponse>> {
        return betslipService
            .getBetslip(
                try {
                    // Falls back to 0 if reading the clock throws.
                    System.currentTimeMillis()
                } catch (e: Exception) {
                    0L
                },
                getLastTimestamp(),
                if (!isHardUpdate) 1 else 0,
                betslipInJsonFormat,
                getBetslipSettingsInJsonFormat()
            )
            .checkNetworkIsConnected()
            .subscribeOn(ioSchedulers)
            .doOnNext {
                it.data?.error
                // checkGlobalError sees every reply body before it is mapped to a ResultOf.
                checkGlobalError(it.data)
            }.doOnNext {

                // Any reply clears the flag, so only the first poll after subscribing is hard.
                isNeedHardUpdate.set(false)

                when {
                    // While a bet is being placed, the poll's timestamp is not saved, so it cannot
                    // replace the one setBet stores.
                    !isSetBetProgress.invoke() -> saveTimestamp(it.data?.timestamp)
                }

            }.map { model ->

                model.data?.let { remoteModel ->
                    when (remoteModel.error) {

                        null -> {
                            // A body with a null error is a success; any non-null error, even an
                            // empty string, goes to processErrorFromServer.
                            ResultOf.Success(remoteModel)
                        }
                        else -> {
                            processErrorFromServer(
                                remoteModel.error,
                                remoteModel.msgServerMessage
                            )
                        }

                    }
                } ?: run {

                    // A reply without a body becomes a betslip-specific error instead of a null
                    // success.
                    GetBetslipEmptyServerResponseThrowable().toResultOfError()

                }
            }.onErrorReturn { ex ->
                ex.toResultOfError()
            }
    }

    /**
     * Unlike getBetslip, it always saves the reply's timestamp and sends isVip as 1 or 0.
     */
    override fun setBet(
        allBetslipInJsonFormat: String,
        betslipToSetBetFormat: Map<String, String>,
        betslipChangeRate: String?,
        betslipSettingsInJsonFormat: String,
        isVip: Boolean,
        setBetContext: String
    ): Observable<ResultOf<BetslipResponse>> {
        return betslipService
            .setBet(
                try {
                    System.currentTimeMillis()
                } catch (e: Exception) {
                    0L
                },
                getLastTimestamp(),
                if (isVip) 1 else 0,
                betslipChangeRate,
                allBetslipInJsonFormat,
                betslipToSetBetFormat,
                betslipSettingsInJsonFormat,
                setBetContext,
            )
            .checkNetworkIsConnected()
            .subscribeOn(ioSchedulers)
            .doOnNext {
                it.data?.error
                checkGlobalError(it.data)
            }.doOnNext {
                saveTimestamp(it.data?.timestamp)
            }.map { model ->

                model.data?.let { remoteModel ->
                    when (remoteModel.error) {

                        null -> {
                            ResultOf.Success(remoteModel)
                        }
                        else -> {
                            processErrorFromServer(
                                remoteModel.error,
                                remoteModel.msgServerMessage
                            )
                        }

                    }
                } ?: run {

                    SetBetEmptyServerResponseThrowable().toResultOfError()

                }
            }.onErrorReturn { ex ->
                ex.toResultOfError()
            }
    }

    /**
     * The shared timestamp is sent as a decimal string, for example 1700 becomes "1700".
     */
    private fun getLastTimestamp(): String {
        return timestamp.get().toString()
    }

    /**
     * It returns the raw BaseResponse with no ResultOf mapping, onErrorReturn or subscribeOn, so
     * network errors reach the subscriber as onError.
     */
    override fun setSettings(
        settings: BetslipSettingsEntity
    ): Observable<BaseResponse<SaveSettingsStatusResponse>> {

        val betslipSettingsParam: String =
            settings.toBetslipSettingPostEntity().getJsonRepresentation()

        return betslipService
            .setSettings(
                settings = betslipSettingsParam,
                token = LoginController.token ?: "notoken",
                rev = 2,
            )
            .checkNetworkIsConnected()
            .doOnNext {
                it.data?.error
                checkGlobalError(it.data)
            }
    }

    private fun processErrorFromServer(
        error: JsonElement?,
        errorMsg: String?
    ): ResultOf.Error {

        // asString on a Gson JsonObject or JsonArray can throw; such errors are treated as having
        // no text.
        val errorFromJsonElement = try {
            error?.asString
        } catch (e: Exception) {
            null
        }

        // The order of choice is msgServerMessage if non-empty, then the error's string form, then
        // a fixed generic text. For example, a null message and error "limit" give
        // ServerErrorThrowable("limit").
        return when {
            errorMsg.isNullOrEmpty() ->
                when {
                    errorFromJsonElement.isNullOrEmpty() -> {
                        ServerErrorThrowable("Server error: #7237rn4")
                    }
                    else -> {
                        ServerErrorThrowable(errorFromJsonElement)
                    }
                }
            else ->
                ServerErrorThrowable(errorMsg)
        }.toResultOfError()

    }

    /**
     * No subscribeOn is applied here, so the request runs on the subscriber's scheduler; the reply
     * is mapped like getBetslip's but with a VIP-specific empty-body error.
     */
    override fun addVipBetToBetslip(
        vipBetId: Long
    ): Observable<ResultOf<BetslipResponse>> {
        return betslipService
            .addVipBetToBetslip(
                vipBetId
            )
            .checkNetworkIsConnected()
            .doOnNext {
                it.data?.error
                checkGlobalError(it.data)
            }.map { model ->

                model.data?.let { remoteModel ->
                    when (remoteModel.error) {

                        null -> {
                            ResultOf.Success(remoteModel)
                        }
                        else -> {
                            processErrorFromServer(
                                remoteModel.error,
                                remoteModel.msgServerMessage
                            )
                        }

                    }
                } ?: run {

                    AddVipEmptyServerResponseThrowable().toResultOfError()

                }

            }.onErrorReturn { ex ->

                ex.toResultOfError()

            }
    }

    private fun getTimeEntityFromLive(
        eventList: List<Long>
    ): Observable<ResultOf<BetslipSportItemsResponse>> {

        // Ids are sorted descending and joined with "_", so [12, 305, 7] becomes "305_12_7"; an
        // empty list gives null.
        val listOfIds = eventList
            .takeIf { it.isNotEmpty() }
            ?.sortedDescending()
            ?.joinToString(separator = "_")

        return liveEventsService
            .getTimeInfoFromLive(
                rev = 8,
                strip = "ext",
                eventsList = listOfIds,
                ss = "bs"
            )
            .checkNetworkIsConnected()
            .subscribeOn(ioSchedulers)
            .doOnNext {
                it.data?.error
                checkGlobalError(it.data)
            }.map { model ->

                model.data?.let { remoteModel ->
                    when (remoteModel.error) {

                        null -> {
                            ResultOf.Success(remoteModel)
                        }
                        else -> {
                            processErrorFromServer(
                                remoteModel.error,
                                remoteModel.msgServerMessage
                            )
                        }

                    }
                } ?: run {

                    // A live reply without a body becomes an error, which
                    // mapBetslipRemoteDataAndLiveTimerData treats as missing live data.
                    GetLiveTimeEmptyServerResponseThrowable().toResultOfError()

                }


            }.onErrorReturn { ex ->

                ex.toResultOfError()

            }
    }
}
