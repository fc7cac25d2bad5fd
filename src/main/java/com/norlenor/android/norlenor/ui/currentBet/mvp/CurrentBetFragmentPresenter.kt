/*
 * Loads the user's current bets from the model, flattens them into a mixed list of bets, headers
 * and events for the view, and adds cash-out amounts before handing the list over. Data takes one
 * path: a bets page request, then mapBets normalises regular and VIP bets, then getAccountCashOut
 * asks the model for cash-out sums, then addCashValues or a fallback calls betsIsUploaded or
 * betsIsUpdated. Full refreshes cut the requested size into chunks of 100 that are fetched
 * together and merged into one response. Single-bet cash-out lookups are cached in
 * requestedCashOutValuesMap, which getBets resets. A view should be attached first; detachView
 * drops it and clears the subscriptions.
 */
package com.norlenor.android.norlenor.ui.currentBet.mvp

import android.os.Bundle
import android.util.Log

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.network.NetworkDisconnectedError
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.BetResponse
import com.norlenor.android.norlenor.network.response.BetResponseTop
import com.norlenor.android.norlenor.network.response.BetsAccountCashOutData
import com.norlenor.android.norlenor.network.response.BetsCashOutResponse
import com.norlenor.android.norlenor.network.response.BetsResponse
import com.norlenor.android.norlenor.ui.currentBet.DaggerICurrentBetScreenComponent
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.google.gson.Gson

import io.reactivex.Observable

import javax.inject.Inject

import kotlin.random.Random

class CurrentBetFragmentPresenter @Inject constructor() : ICurrentBetFragmentPresenter {

    /**
     * Every callback reaches the view through a safe call, so results that arrive after detachView
     * are dropped.
     */
    override var view: ICurrentBetFragmentView? = null
    /**
     * Each presenter builds its own components, so the subscriptions container and model are not
     * shared between instances.
     */
    private val dependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    private val screenComponent = DaggerICurrentBetScreenComponent.builder().build()

    override val subscriptions = dependencyComponent.getSubscriptions()
    /**
     * The cast makes construction throw if the screen component returns a model of another type.
     */
    override var model: ICurrentBetFragmentModel = screenComponent.getModel() as ICurrentBetFragmentModel

    /**
     * Maps a bet id in string form to a cash-out sum from getOneBetCashOut. addCashValues reads it
     * as a fallback, and getBets replaces it with an empty map on a fresh load.
     */
    private var requestedCashOutValuesMap: HashMap<String, Double> = HashMap()
    /**
     * Largest page size sent in one request when updateBets, setAutoCashOut or cancelAutoCashOut
     * split a refresh.
     */
    private val maxCountOfResponseCurrentBet = 100

    /**
     * Read from the view on every access, so it is null while no view is attached.
     */
    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }

    /**
     * Fresh first-page load: shows the loading dialog, which mapBets or getAccountCashOut later
     * dismiss on success.
     */
    override fun getBets(pageSize: Int) {
        view?.showLoadingDialog()
        // Clearing the cache here keeps sums from an earlier session from showing on a reload.
        requestedCashOutValuesMap = HashMap()
        subscriptions.add(model.getBets(1, pageSize)
            .subscribe({ response ->
                mapBets(response, 1)
            }, { error ->
                checkError(error)
                // The dialog shown above is not dismissed in this branch, so betsUploadedFailed is
                // the view's only signal.
                view?.betsUploadedFailed()
                error.printStackTrace()
            })
        )
    }

    /**
     * Turns one page size into a list of page requests. For example, 250 gives a remainder of 50
     * and a quotient of 2, so pages 1, 2 and 3 are built, each asking for 100. For 40 the quotient
     * is 0, so one page of 40 is requested. For exactly 100, one page of 100 is requested.
     */
    private fun splitGetBetsRequestOnMultiple(pageSize: Int): List<Observable<BetsResponse>> {
        val reminderFromDivisionPageSizeOnMaxSize = pageSize % maxCountOfResponseCurrentBet
        val countOfMultipleRequest = pageSize / maxCountOfResponseCurrentBet
        val requestIteration = if (countOfMultipleRequest != 0 && pageSize != maxCountOfResponseCurrentBet) countOfMultipleRequest + 1 else 1

        // Because model.getBets runs inside flatMap, no request starts until the returned
        // observables are subscribed, for example by the zip.
        return (1..requestIteration).map { page ->
            Observable.just(page).flatMap {
                if (countOfMultipleRequest == 0) {
                    model.getBets(page, reminderFromDivisionPageSizeOnMaxSize)
                } else {
                    model.getBets(page, maxCountOfResponseCurrentBet)
                }
            }
        }
    }

    /**
     * Merges the chunk responses into the first one received, so that object's bets map is changed
     * in place. If any chunk fails, the zip fails as a whole.
     */
    private fun getZipObservableRequest(observableList: List<Observable<BetsResponse>>,
                                        pageSize: Int): Observable<BetsResponse?> {
        val reminderFromDivisionPageSizeOnMaxSize = pageSize % maxCountOfResponseCurrentBet
        return Observable.zip(observableList) { response ->
            var finalMultipleRequestResult: BetsResponse? = null
            response.forEachIndexed { index, itemOfMultipleRequests ->
                (itemOfMultipleRequests as? BetsResponse)?.also { multipleRequestResult ->
                    if (finalMultipleRequestResult == null) finalMultipleRequestResult = multipleRequestResult
                    //так как если достижения последий запрос в последовательности,
                    //то надо проверить не вышел ли размер следующего массива за рамки
                    if(index == response.size-1) {
                        // On the last chunk, keeps only the first remainder entries in map
                        // iteration order. For pageSize 250, chunk index 2 keeps 50 of its 100
                        // entries. When there is only one chunk it is also the base object, so its
                        // own entries stay in the map whatever is trimmed here.
                        val filteredBetsArrayKeys = multipleRequestResult.bets?.keys?.toList()?.run {
                            if (this.size < reminderFromDivisionPageSizeOnMaxSize)
                                this
                            else
                                this.slice(0 until reminderFromDivisionPageSizeOnMaxSize)
                        }
                        val filteredBetsArrayValues = multipleRequestResult.bets?.values?.toList()?.run {
                            if (this.size < reminderFromDivisionPageSizeOnMaxSize)
                                this
                            else
                                this.slice(0 until reminderFromDivisionPageSizeOnMaxSize)
                        }
                        // Rebuilds the trimmed map by pairing keys and values by position.
                        val finalFilteredBetsArray = filteredBetsArrayValues?.let {
                                filteredBetsArrayKeys?.zip(it)?.toMap()
                                }
                        finalFilteredBetsArray?.forEach {
                            // Keys are moved by 100 per chunk index, so entry 5 of chunk 2 is
                            // stored under key 205 and does not overwrite keys from chunk 0.
                            finalMultipleRequestResult?.bets?.set(it.key + (index * maxCountOfResponseCurrentBet), it.value)
                        }
                    } else { //если это не последний элемент то просто прибавляем
                        multipleRequestResult.bets?.forEach {
                            finalMultipleRequestResult?.bets?.set(it.key + (index * maxCountOfResponseCurrentBet), it.value)
                        }
                    }
                }
            }
            finalMultipleRequestResult
        }
    }

    /**
     * Silent refresh of the first pageSize bets: there is no loading dialog, no network
     * notification, and the result goes to betsIsUpdated. A pageSize of 0 or less does nothing.
     */
    override fun updateBets(pageSize: Int) {
        if (pageSize > 0) {
            val observableList = splitGetBetsRequestOnMultiple(pageSize)
            subscriptions.add(getZipObservableRequest(observableList, pageSize)
                .subscribe({ betsResponse ->
                    mapBets(betsResponse, 1, true)
                }, { error ->
                    checkError(error, needToShowNetworkNotification = false)
                    error.printStackTrace()
                })
            )
        }
    }

    /**
     * Loads a later page for pagination without the loading dialog. The result still goes through
     * mapBets with this page number.
     */
    override fun getMoreBets(page: Int, pageSize: Int) {
        subscriptions.add(model.getBets(page, pageSize)
            .subscribe({ response ->
                mapBets(response, page)
            }, { error ->
                error.printStackTrace()
                checkError(error)
                view?.betsUploadedFailed()
            })
        )
    }

    /**
     * Normalises a response and passes it on. Only non-update loads change the view's page count.
     * A null response is reported as an empty upload even when isUpdate is true.
     */
    private fun mapBets(betsResponse: BetsResponse?, page: Int, isUpdate: Boolean = false) {
        if (betsResponse != null) {
            // A missing total_pages is sent as 0.
            if(!isUpdate) view?.setPagesCount(betsResponse.total_pages?:0)
            val resultBetList: ArrayList<BetResponse>?
            if (betsResponse.bets.isNullOrEmpty()) {
                resultBetList = ArrayList()
            } else {
                val starterBetList = betsResponse.bets?.values?.toList() ?: emptyList()
                // Copies the evts map into eventList and stamps each event with the bet's system
                // and id fields, so events can be matched to their bet once the list is flattened.
                val mappedStartedBetList = starterBetList.map { starterBet ->
                    @Suppress("UNCHECKED_CAST")
                    starterBet.eventList = (starterBet.evts)?.values?.toList() ?: emptyList()
                    starterBet.eventList.forEach { event ->
                        event.id_sstm = starterBet.id_sstm
                        event.betId = starterBet.idBt
                        event.id_bt = starterBet.id_bt
                    }
                    starterBet
                }.sortedByDescending { it.dt_bt }
                resultBetList = ArrayList()
                resultBetList.addAll(0, mappedStartedBetList)
            }
            // VIP bets are added only on page 1, in front of the regular bets, so pagination does
            // not repeat them.
            if (page == 1) {
                val vipBetList = betsResponse.vip_bets?.values?.toList() ?: emptyList()

                val mappedVipBetList = vipBetList.map { vipBet ->
                    if (vipBet.id_bt == null) {
                        // A missing id gets a random value whose sign is flipped.
                        vipBet.id_bt = (Random.nextLong() * -1)
                    }
                    // Subtracting twice the value negates the id, so a stored 42 becomes -42.
                    vipBet.id_bt = vipBet.id_bt?.minus(vipBet.id_bt?.times(2)!!)
                    if (vipBet.idBt != null) {
                        // An idBt that is null or 0 takes the negated id_bt, so cash-out lookups
                        // and event betId use it too.
                        if (vipBet.idBt == 0L) vipBet.idBt = vipBet.id_bt
                    } else vipBet.idBt = vipBet.id_bt
                    @Suppress("UNCHECKED_CAST") vipBet.eventList = (vipBet.evts)?.values?.toList() ?: emptyList()
                    vipBet.eventList.forEach { event ->
                        event.id_sstm = vipBet.id_sstm
                        event.betId = vipBet.idBt
                        event.id_bt = vipBet.id_bt
                    }
                    vipBet
                }.sortedByDescending { it.dt_bt }
                resultBetList.addAll(0, mappedVipBetList)
            }
            // A non-empty list always goes on to the cash-out lookup, which reports to the view.
            // Only an empty result is reported here.
            if (resultBetList.size > 0) {
                getAccountCashOut(resultBetList, page, isUpdate)
            } else {
                view?.dismissLoadingDialog()
                if(isUpdate) view?.betsIsUpdated(mapBetsToList(resultBetList), page)
                else view?.betsIsUploaded(mapBetsToList(resultBetList), page)
            }
        } else {
            view?.betsIsUploaded(ArrayList(), page)
        }
    }

    /**
     * Flattens bets into the adapter's mixed list. A bet with id_sstm "81" becomes the bet
     * followed by its events. Any other bet becomes a BetResponseTop header, its events, then the
     * bet itself.
     */
    private fun mapBetsToList(bets: List<BetResponse>): ArrayList<Any> {
        val resultArrayList = arrayListOf<Any>()
        for (bet in bets) {
            if (bet.id_sstm == "81") {
                // Overwrites dt_bt on the bet object itself, converting it with TimeUtil.getTime
                // and the four-digit-year pattern.
                bet.dt_bt = bet.dt_bt?.let {
                    TimeUtil.getTime(
                        it,
                        "dd.MM.yyyy, HH:mm", MOSCOW_TIME_ZONE,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                }
                resultArrayList.add(bet)
                for (event in bet.eventList) {
                    event.dt_ev = event.dt_ev?.let {
                        TimeUtil.getTime(
                            it,
                            "dd.MM.yyyy, HH:mm", MOSCOW_TIME_ZONE,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    }
                    // Events take the VIP request id of their bet so each row can be handled
                    // without finding its parent.
                    event.id_vip_request = bet.id_vip_request
                    resultArrayList.add(event)
                }
            } else {
                // The header copies only the fields listed below, and its date uses a
                // two-digit-year pattern. The bet's own dt_bt is left unchanged.
                val resultBetTop = BetResponseTop()
                resultBetTop.id_bt = bet.id_bt
                resultBetTop.dt_bt = bet.dt_bt?.let {
                    TimeUtil.getTime(
                        it,
                        "dd.MM.yy, HH:mm", MOSCOW_TIME_ZONE,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                }
                resultBetTop.system_info = bet.system_info
                resultBetTop.idBt = bet.idBt
                // Stores the event count so the header knows how many event rows follow it.
                resultBetTop.listSize = bet.eventList.size
                resultBetTop.betComment = bet.betComment
                resultBetTop.st_vip = bet.st_vip
                resultBetTop.id_sstm = bet.id_sstm
                resultBetTop.is_vip = bet.is_vip
                resultBetTop.amount_decline_flag = bet.amount_decline_flag
                resultBetTop.id_vip_request = bet.id_vip_request
                resultArrayList.add(resultBetTop)
                for (event in bet.eventList) {
                    event.dt_ev = event.dt_ev?.let {
                        TimeUtil.getTime(
                            it,
                            "dd.MM.yyyy, HH:mm", MOSCOW_TIME_ZONE,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    }
                    event.id_vip_request = bet.id_vip_request
                    resultArrayList.add(event)
                }
                // The bet itself is added after its events, so it comes last in its group.
                resultArrayList.add(bet)
            }
        }
        return resultArrayList
    }

    /**
     * Builds the cash-out query for the listed bets. When more than two bets have a non-null
     * id_type other than "1", only bets whose id_type is "1" are sent. For example, three bets of
     * type "2" leave only the type "1" bets.
     */
    override fun getAccountCashOut(betsArrayList: ArrayList<BetResponse>, page: Int, isUpdate: Boolean) {
        val betsCashOutCount = betsArrayList.count { it.id_type != null && it.id_type != "1" }
        val dataListCashOutBets = arrayListOf<BetsAccountCashOutData>()
        for (bet in betsArrayList) {
            if (betsCashOutCount > 2) {
                // This also skips bets whose id_type is null, since null is not equal to "1".
                if (bet.id_type != "1") continue
            }
            val coHsList = arrayListOf<String>()
            bet.eventList.forEach { event ->
                event.co_hs?.let { coHsList.add(it) }
            }
            // A bet is sent only when it has idBt and sys_hs and every one of its events has a
            // co_hs. For instance, three events with two hashes leave it out.
            if ((bet.idBt != null) && (bet.sys_hs != null)
                && (coHsList.size > 0) && (bet.eventList.size == coHsList.size)
            ) {
                dataListCashOutBets.add(
                    BetsAccountCashOutData(bet.idBt, bet.sys_hs, coHsList)
                )
            }
        }
        val dataForCashOut = HashMap<String, String>()
        try {
            // The model receives one "data" field holding the JSON array. If serialisation fails,
            // the map stays empty and the plain list is shown.
            if (dataListCashOutBets.size > 0) dataForCashOut["data"] = Gson().toJson(dataListCashOutBets)
        } catch (throwable: Throwable) {
            Log.e("TORTAVAN_CURRENT_BET_P", "Невозможно выполнить Gson().toJson()")
        }
        if (dataForCashOut.isEmpty()) {
            view?.dismissLoadingDialog()
            if(isUpdate) view?.betsIsUpdated(mapBetsToList(betsArrayList), page)
            else view?.betsIsUploaded(mapBetsToList(betsArrayList), page)
        } else {
            subscriptions.add(model.getCashOutValues(dataForCashOut)
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .subscribe({ cashOutResponse ->
                    if (cashOutResponse.ok == true) {
                        addCashValues(betsArrayList, cashOutResponse, page, isUpdate)
                    } else {
                        if(isUpdate) view?.betsIsUpdated(mapBetsToList(betsArrayList), page)
                        else view?.betsIsUploaded(mapBetsToList(betsArrayList), page)
                    }
                }, {
                    view?.dismissLoadingDialog()
                    it.printStackTrace()
                    // Errors here are not shown as network notifications, and the bets are still
                    // shown without values.
                    checkError(it, needToShowNetworkNotification = false)
                    if(isUpdate) view?.betsIsUpdated(mapBetsToList(betsArrayList), page)
                    else view?.betsIsUploaded(mapBetsToList(betsArrayList), page)
                })
            )
        }
    }

    /**
     * Sets cashOutValue and cashOutStatus on each bet: 0 means no sum was found, 1 means the sum
     * is zero, and 2 means it is positive or otherwise non-zero.
     */
    private fun addCashValues(
        betsArrayList: ArrayList<BetResponse>, cashOutResponse: BaseResponse<BetsCashOutResponse>, page: Int, isUpdate: Boolean
    ) {
        betsArrayList.forEach {
            it.cashOutStatus = 0
            // Looks up sums by idBt in string form, so a null idBt is looked up as "null".
            val cashOutRealValue = cashOutResponse.data?.sum_co?.get(it.idBt.toString())
            val cashOutFakeValue = requestedCashOutValuesMap[it.idBt.toString()]

            // The cached single-bet value is applied first, so the server's value below overrides
            // it whenever the response has one.
            cashOutFakeValue?.let { fakeSumCashOut ->
                it.cashOutValue = fakeSumCashOut
                it.cashOutStatus = if (fakeSumCashOut == 0.0) 1 else 2
            }

            cashOutRealValue?.let { realSumCashOut ->
                it.cashOutValue = realSumCashOut
                it.cashOutStatus = if (realSumCashOut == 0.0) 1 else 2
            }
        }
        if(isUpdate) view?.betsIsUpdated(mapBetsToList(betsArrayList), page)
        else view?.betsIsUploaded(mapBetsToList(betsArrayList), page)
    }



    /**
     * Asks the model to cash out the bet for its current cashOutValue, using 0 and 0.0 when fields
     * are missing, and records the outcome as an analytics event.
     */
    override fun getPerformCashOut(betToCashOut: BetResponse) {
        val idHead: Long = betToCashOut.id_head ?: 0
        val cashOutValue: Double = betToCashOut.cashOutValue ?: 0.0

        subscriptions.add(model.getPerformCashOut(idHead, cashOutValue)
            .subscribe({ response ->
                val bundle = Bundle()
                // The analytics status is the server status, or "error : " followed by the
                // server's error text, or by nothing if there is none.
                val status = response.data?.status?.toString()?:
                ("error : ${response.data?.error?:""}")
                bundle.putString("status", status)
                NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("cashout", bundle)
                if (response.ok == true) {
                    view?.getPerformCashOutSuccess(response, betToCashOut.id_head)
                } else {
                    // Code 0 is used for a server refusal. Code 1 is used only for
                    // NetworkDisconnectedError.
                    view?.getPerformCashOutFail(0)
                }
            }, { error ->
                error.printStackTrace()
                view?.getPerformCashOutFail((error is NetworkDisconnectedError).let {
                    if (it) 1 else 0
                })
                Log.e("TORTAVAN_CURRENT_BET_P", "Error - ${error.localizedMessage}", error)
            })
        )
    }

    /**
     * Carries the server's first error text and the names of the limit fields that failed ("min",
     * "max") from the flatMap to the error callback.
     */
    class MessageCashOutException(val errorMessage: String, val errorsFieldsArray: ArrayList<String>) : Exception()

    /**
     * Sends the auto cash-out limits. If the server accepts them with status 1, the first pageSize
     * bets are reloaded in chunks and shown as an update, and success is reported.
     */
    override fun setAutoCashOut(betID: Long, minAutoCashOutSum: Double?, maxAutoCashOutSum: Double?, pageSize: Int) {
        /**
         * The chunk list is built up front, but its requests only run once the zip is subscribed
         * after an accepted response.
         */
        val observableList = splitGetBetsRequestOnMultiple(pageSize)
        subscriptions.add(model.setAutoCashOut(betID, minAutoCashOutSum, maxAutoCashOutSum)
            .flatMap { requestResponse ->
                if (requestResponse.ok == true && requestResponse.data?.status == 1) {
                    getZipObservableRequest(observableList, pageSize)
                } else {
                    // Any reply that is not accepted becomes an error, so the subscriber takes a
                    // single failure path.
                    Observable.create<BetsResponse?> { observableEmitter ->
                        var errorMessage: String? = null
                        val errorsFieldsArray = arrayListOf<String>()
                        try {
                            // Takes the first element that mentions "error", strips its quotes,
                            // and flags "min" or "max" when an element's text contains them. Parse
                            // failures are ignored, which leaves an empty message.
                            requestResponse.data?.errors?.asJsonArray?.forEach { errorElement ->
                                if (errorElement.toString().contains("error") && errorMessage == null)
                                    errorMessage = errorElement.asJsonObject.get("error").toString().replace("\"", "")
                                if (errorElement.toString().contains("min"))
                                    errorsFieldsArray.add("min")
                                if (errorElement.toString().contains("max"))
                                    errorsFieldsArray.add("max")
                            }
                        } catch (throwable: Throwable) {
                        }
                        observableEmitter.onError(
                            MessageCashOutException(
                                errorMessage?:"", errorsFieldsArray
                            )
                        )
                        // Once onError has been called, the emitter is terminated, so this
                        // complete call has no effect.
                        observableEmitter.onComplete()
                    }
                }
            }
            .subscribe({ response ->
                mapBets(response, 1, true)
                view?.setAutoCashOutSuccess()
            }, { error ->
                error.printStackTrace()
                // Other errors, including network ones, reach the view as an empty message with no
                // fields.
                if (error is MessageCashOutException)
                    view?.setAutoCashOutFailed(error.errorMessage, error.errorsFieldsArray)
                else
                    view?.setAutoCashOutFailed("", arrayListOf())
            })
        )
    }

    /**
     * Same flow as setAutoCashOut for removing the limits, except that no field names are
     * collected.
     */
    override fun cancelAutoCashOut(betID: Long, pageSize: Int) {
        val observableList = splitGetBetsRequestOnMultiple(pageSize)
        subscriptions.add(model.cancelAutoCashOut(betID)
            .flatMap { requestResponse ->
                if (requestResponse.ok == true && requestResponse.data?.status == 1) {
                    // An accepted cancel reloads the current pages in chunks, and the view is told
                    // of success only after mapBets has run.
                    getZipObservableRequest(observableList, pageSize)
                } else {
                    Observable.create<BetsResponse?> { observableEmitter ->
                        var errorMessage: String? = null
                        try {
                            requestResponse.data?.errors?.asJsonArray?.forEach { errorElement ->
                                if (errorElement.toString().contains("error") && errorMessage == null)
                                    // Only the first element that mentions "error" is used, with
                                    // its quotes removed.
                                    errorMessage = errorElement.asJsonObject.get("error").toString().replace("\"", "")
                            }
                        } catch (throwable: Throwable) {
                        }
                        observableEmitter.onError(
                            MessageCashOutException(
                                errorMessage?:"", arrayListOf()
                            )
                        )
                        // This has no effect, because onError above has already ended the stream.
                        observableEmitter.onComplete()
                    }
                }
            }
            .subscribe({ response ->
                mapBets(response, 1, true)
                view?.cancelAutoCashOutSuccess()
            }, { error ->
                error.printStackTrace()
                if (error is MessageCashOutException)
                    // Only the message is passed on, since cancelling has no fields to flag.
                    view?.cancelAutoCashOutFailed(error.errorMessage)
                else
                    view?.cancelAutoCashOutFailed("")
            })
        )
    }

    /**
     * Queries the cash-out sum for one bet without the field checks used by getAccountCashOut.
     * changeUIFlag is passed back to the view unchanged.
     */
    override fun getOneBetCashOut(betToCheckCO: BetResponse, changeUIFlag: Int) {
        val dataListCashOutBets = arrayListOf<BetsAccountCashOutData>()
        val coHsList = arrayListOf<String>()
        betToCheckCO.eventList.forEach { event ->
            event.co_hs?.let { coHsList.add(it) }
        }
        dataListCashOutBets.add(BetsAccountCashOutData(betToCheckCO.idBt, betToCheckCO.sys_hs, coHsList))

        val dataForCashOut = HashMap<String, String>()
        try {
            // If this fails, an empty map is still sent to the model.
            dataForCashOut["data"] = Gson().toJson(dataListCashOutBets)
        } catch (throwable: Throwable) {
            Log.e("TORTAVAN_CURRENT_BET_P", "Невозможно выполнить Gson().toJson()")
        }

        subscriptions.add(model.getCashOutValues(dataForCashOut)
            .doAfterTerminate { view?.dismissLoadingDialog() }
            .subscribe({ cashOutResponse ->
                if (cashOutResponse.ok == true) {
                    val sumCO = cashOutResponse.data?.sum_co
                    sumCO?.let {
                        // Every returned sum goes into the cache, so a later list load shows it if
                        // the server leaves that bet out. getBets clears the cache.
                        requestedCashOutValuesMap.putAll(sumCO)
                        view?.getOneBetCashOutSuccess(betToCheckCO.idBt, sumCO[betToCheckCO.idBt.toString()], changeUIFlag)
                    } ?: view?.getOneBetCashOutFail(0, changeUIFlag)
                } else {
                    view?.getOneBetCashOutFail(0, changeUIFlag)
                }
            }, {
                it.printStackTrace()
                // Code 1 marks a NetworkDisconnectedError and code 0 anything else.
                view?.getOneBetCashOutFail((it is NetworkDisconnectedError).let { if (it) 1 else 0 }, changeUIFlag)
                Log.e("TORTAVAN_CURRENT_BET_P", "Error - ${it.localizedMessage}", it)
            })
        )
    }

    /**
     * Replaces any view already attached, and its running requests keep going.
     */
    override fun attachView(view: ICurrentBetFragmentView) {
        this.view = view
    }

    override fun detachView(view: ICurrentBetFragmentView) {
        // The view is cleared only if it is the one attached, but the subscriptions are cleared in
        // either case.
        if (this.view == view) this.view = null
        subscriptions.clear()
    }
}
