/*
 * Implements the basket data layer on top of BasketService. The add, get and set calls build a
 * request, run it on a background scheduler and pass the response through checkGlobalError. They
 * then fold the result into the shared BasketController state and deliver on the Android main
 * thread. A single companion timestamp is shared by all instances: those three calls send the last
 * value seen, and their responses update it, so each request depends on earlier responses.
 * Server-reported problems become BasketLoadError or BasketMessageError carrying the response's
 * lists, and addInBasket and setBet also log Firebase Analytics events.
 */
package com.norlenor.android.norlenor.ui.basket.mvp

import android.os.Bundle
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.ApplicationChangeRate
import com.norlenor.android.norlenor.dataClasses.getApplicationChangeRateType
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.BasketsResponse
import com.norlenor.android.norlenor.network.services.BasketService
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import com.norlenor.android.norlenor.ui.basket.BasketLoadError
import com.norlenor.android.norlenor.ui.basket.BasketMessageError
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Injected with no constructor arguments; apart from the service it holds no instance state, so
 * the companion timestamp is what links calls made through different instances.
 */
class BasketModel @Inject constructor() : IBasketModel {

    companion object{
        /**
         * Lives in the companion so every BasketModel instance reads and writes the same value; it
         * stays null until a response supplies ts, and getBasket can set it back to null.
         */
        private var timestamp: Long? = null
    }

    /**
     * Built with isUserService true and isSupport false; every request in this class goes through
     * this one service object.
     */
    private val basketService = createService(BasketService::class.java, isUserService = true, isSupport = false)

    // Fails with an error once the basket, counting bets still being added, holds 26 or more bets
    private fun <T> checkAvailableAdd (it: Observable<T>):Observable<T> {
        // The chosen Observable is wrapped in checkNetworkIsConnected either way; for example, 24
        // bets in the map plus 2 still being added gives 26, so the caller receives the max-count
        // error instead of the source.
        return checkNetworkIsConnected(
            if (BasketController.getBasketMapCount() + BasketController.getInProgressAddBetsSize() >= 26){
                Observable.create<T> {
                    if (!it.isDisposed) {
                        // The error message is null when the activity reference is gone, because
                        // of the safe-call chain.
                        it.onError(Throwable(NavigationDrawerActivity.activity?.get()?.getString(R.string.basket_cart_max_count)))
                        it.onComplete()
                    }
                }
            } else{
                it
            }
        )
    }

    override fun addInBasket(
        eventId: Long,
        pos: Int?,
        k: Double?,
        lv: String?,
        isLive: Int,
        place: String?
    ): Observable<List<BasketItem>> {
        // Reads the shared timestamp once so both request branches send the same snapshot even if
        // another response updates it meanwhile.
        val timeStampForRequest = timestamp
        return (
            if (FastBetController.isFastBetEnabled) {
                // The fast-bet request sends ts through toString on a nullable Long, which yields
                // the text "null" before any timestamp is known, and takes the stake from
                // FastBetController.
                basketService.fastBet(
                    ts = timeStampForRequest.toString(),
                    id = eventId,
                    pos = pos,
                    sum = FastBetController.getFastBetSumm(),
                    k = k,
                    f = lv,
                    is_live = isLive,
                    vip = if (FastBetController.isVipEnabled) 1 else 0
                )
            } else {
                // The normal add sends 0 when no timestamp is known, along with the current
                // BasketController.getBasketGson() value.
                basketService.addInBasket(
                    eventId,
                    pos,
                    k,
                    timeStampForRequest ?: 0L,
                    lv,
                    isLive,
                    BasketController.getBasketGson()
                )
            }
        )
            .subscribeOn(Schedulers.io())
            .map { response ->
                checkGlobalError(response.data)
                response
            }
            .map {
                // isFastBetEnabled is read again after the response arrives, so changing it while
                // the request runs changes which event is logged.
                if (FastBetController.isFastBetEnabled) {
                    val fastBetBundle = Bundle()
                    // Falls back to an error text, e.g. a response with no status and error X logs
                    // "error : X", and one with neither logs "error : ".
                    fastBetBundle.putString(
                        "status",
                        it.data?.status ?: "error : ${it.data?.error ?: ""}"
                    )
                    fastBetBundle.putString(
                        "agree_type",
                        ApplicationChangeRate.values()[LoginController.rateChangePosition ?: 0].basketType
                    )
                    fastBetBundle.putString(
                        "event_id",
                        eventId.toString()
                    )
                    fastBetBundle.putString("pos", pos.toString())
                    fastBetBundle.putString("k", k.toString())
                    fastBetBundle.putString("lv", lv.toString())
                    NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("basket_checkout_quick", fastBetBundle)
                }else{
                    // The plain add event logs the raw status, which may be null, logs place as
                    // complex, and logs isLive 1 as live and any other value as line.
                    val bundle = Bundle()
                    bundle.putString("status", it.data?.status)
                    bundle.putString("lv", lv)
                    bundle.putString("event_id", eventId.toString())
                    bundle.putString("pos", pos.toString())
                    bundle.putString("k", k.toString())
                    bundle.putString("complex", place)
                    bundle.putString("events_type", if (isLive == 1) "live" else "line")
                    NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("basket_add", bundle)
                }
                it
            }
            .map {
                // Keeps the previous timestamp when the response carries no ts.
                timestamp = it.data?.ts ?: timestamp
                if (it.data?.sstms != null) {
                    BasketController.basketSystems = it.data?.sstms
                }

                // A returned bsks list replaces fullBasket entirely, keyed by id_ev with 0 for a
                // missing id, so several items lacking id_ev leave only the last one.
                if (it.data?.bsks != null) {
                    BasketController.fullBasket = HashMap()
                    it.data?.bsks?.map { basketItem ->
                        BasketController.fullBasket?.put(basketItem.id_ev ?: 0L, basketItem)
                    }
                }

                // Error "4" means the session has ended
                return@map if (it.data?.error?.let { error -> error.isJsonPrimitive && error.asString == "4" } == true) {
                    // Navigation to the authorization screen is requested before the error is
                    // thrown, so subscribers receive the sessionEnded error after the screen
                    // change.
                    NavigationDrawerActivity.activity?.get()?.navigatorController?.navigate(
                        R.id.AUTHORIZATION_SCREEN
                    )
                    throw BasketLoadError(NavigationDrawerActivity.activity?.get()?.getString(R.string.session_end), sessionEnded = true)
                } else if (it.data?.error != null) {
                    // Error is checked before message; both exceptions carry bsks, sstms and
                    // status so the caller can still show the returned basket.
                    throw BasketLoadError(
                        it.data?.error.toString(),
                        it.data?.bsks,
                        it.data?.sstms,
                        it.data?.status
                    )
                } else if (it.data?.message != null) {
                    throw BasketMessageError(
                        it.data?.message,
                        it.data?.bsks,
                        it.data?.sstms,
                        it.data?.status
                    )
                } else
                    it.data?.bsks ?: BasketController.fullBasket?.values?.toList()!!
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getBasket(): Observable<List<BasketItem>> {
        val timeStampForRequest = timestamp
        return checkNetworkIsConnected(
            basketService.getBasket(
                timeStampForRequest?.toString(),
                BasketController.getBasketGson()
            )
        )
            .subscribeOn(Schedulers.io())
            .map { response ->
                checkGlobalError(response.data)
                response
            }
            .map {

                // Unlike the other calls, this overwrites timestamp even with null, so a response
                // without ts makes the next request send none.
                timestamp = it.data?.ts

                if (it.data?.sstms != null) {
                    BasketController.basketSystems = it.data?.sstms
                }

                // On success the result is bsks when present, otherwise the values of fullBasket;
                // the errors here carry no status.
                return@map if (it.data?.error != null) {
                    throw BasketLoadError(
                        it.data?.error.toString(),
                        it.data?.bsks,
                        it.data?.sstms
                    )
                } else if (it.data?.message != null) {
                    throw BasketMessageError(
                        it.data?.message,
                        it.data?.bsks,
                        it.data?.sstms
                    )
                } else
                    it.data?.bsks ?: BasketController.fullBasket?.values?.toList()!!
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns the raw response without touching the timestamp or BasketController; because map
     * follows observeOn, checkGlobalError runs on the main thread.
     */
    override fun addVipBetToCart(vipBetID: Long): Observable<BaseResponse<BasketsResponse>> {
        return checkNetworkIsConnected(
            basketService.addVipBetToCart(
                vipBetID
            )
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                checkGlobalError(response.data)
                response
            }
    }


    override fun setBet(isVip: Boolean, bets: Map<String, String>, inputType: Int):Observable<BasketsResponse> {
        // Snapshot of the shared timestamp, taken before the request so the value sent is fixed
        // even if another response updates it.
        val timeStampForRequest = timestamp

        return checkNetworkIsConnected(
            basketService.setBet(
                ts = timeStampForRequest?.toString(),
                vip = if (isVip) 1 else 0,
                cart = BasketController.getBasketGson(),
                bets = bets,
                type = getApplicationChangeRateType()
            )
        )
            .subscribeOn(Schedulers.io())
            .map { response ->
                checkGlobalError(response.data)
                response
            }
            .map {
                timestamp = it.data?.ts ?: timestamp

                if (it.data?.sstms != null) {
                    BasketController.basketSystems = it.data?.sstms
                }

                // bsks_out takes precedence over bsks when both are present.
                val internalBasket = it.data?.bsks_out ?: it.data?.bsks

                // Each item already in fullBasket is updated in place from the entry with the same
                // id_ev. kf changes only when the server sent one, and the old value is saved in
                // lastRate. messages, md_kf and md_st are always overwritten and become null when
                // no entry matches.
                internalBasket?.let { mainBasket ->
                    BasketController.fullBasket?.values?.map { basketItem ->
                        val basketAdditionalInfo = mainBasket.find { it.id_ev == basketItem.id_ev }
                        basketAdditionalInfo?.kf?.let {
                            basketItem.lastRate = basketItem.kf
                            basketItem.kf = it
                        }
                        basketItem.messages = basketAdditionalInfo?.messages
                        basketItem.md_kf = basketAdditionalInfo?.md_kf
                        basketItem.md_st = basketAdditionalInfo?.md_st
                    }
                }
                val bundle = Bundle()
                bundle.putString(
                    "status",
                    it.data?.status ?: "error : ${it.data?.error ?: ""}"
                )
                bundle.putString(
                    "agree_type",
                    getApplicationChangeRateType()
                )
                // inputType 0, 1 and 2 log bet, win and bonus; any other value, e.g. 5, logs
                // complex.
                bundle.putString(
                    "input_type",
                    when (inputType){
                        0-> "bet"
                        1-> "win"
                        2-> "bonus"
                        else->"complex"
                    }
                )
                // isNeedClearBasket is nullable, so null logs as "0".
                bundle.putString(
                    "clear",
                    if (LoginController.isNeedClearBasket == true){
                        "1"
                    } else{
                        "0"
                    }
                )

                // If no item has is_live 1 the event type is line, which includes an empty or null
                // basket. Otherwise, if no item has is_live 0 it is live, and if both kinds are
                // present it is hybrid. Items with null is_live count for neither.
                val eventsType = when {
                    internalBasket?.find { basketItem -> basketItem.is_live != null && basketItem.is_live == 1 } == null -> "line"
                    internalBasket?.find { basketItem -> basketItem.is_live != null && basketItem.is_live == 0 } == null -> "live"
                    else -> "hybrid"
                }

                bundle.putString(
                    "events_type", eventsType
                )

                // The checkout event is logged before the error checks, so failed checkouts are
                // recorded too.
                NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("basket_checkout", bundle)

                // Errors carry internalBasket rather than the raw bsks, and success returns the
                // whole response data.
                return@map when {
                    it.data?.error != null -> {
                        throw BasketLoadError(
                            it.data?.error.toString(),
                            internalBasket,
                            it.data?.sstms
                        )
                    }
                    it.data?.message != null -> {
                        throw BasketMessageError(
                            it.data?.message,
                            internalBasket,
                            it.data?.sstms
                        )
                    }
                    else -> it.data!!
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
