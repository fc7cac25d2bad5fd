/*
 * Drives the basket screen: it queues add-to-basket requests, polls the basket for coefficient
 * changes, places bets and loads VIP bets, keeping the results in BasketController. A new add is
 * subscribed at once only when disposableStackSize is zero; otherwise it waits in the inherited
 * stack, and cancelling a running add starts the next queued one. getBasket shows the cached
 * basket at once and then fetches a fresh copy. After each fetch ends, a runnable is reposted on
 * the main-thread Handler five seconds later, so polling needs attachView and getBasket to have
 * run. setBetIsActive keeps poll results away from the view while a bet is being placed.
 */
package com.norlenor.android.norlenor.ui.basket.mvp

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.dataClasses.cart.AddInBasketObservable
import com.norlenor.android.norlenor.dataClasses.cart.BASKET_CHANGE
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.dataClasses.cart.SimpleImplIAddInBasketObservableController
import com.norlenor.android.norlenor.network.response.BasketsResponse
import com.norlenor.android.norlenor.network.response.CompositeBetId
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import com.norlenor.android.norlenor.singletones.fastBet.LiteBasket
import com.norlenor.android.norlenor.ui.basket.DaggerIBasketComponent
import com.norlenor.android.norlenor.ui.basket.IBasketComponent
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class BasketPresenter @Inject constructor() : SimpleImplIAddInBasketObservableController(), IBasketPresenter {

    companion object {
        /**
         * Delay in milliseconds before the next poll, which is posted after each fetch ends.
         */
        const val BASKET_UPDATE_DELAY: Long = 5000
        val BASKET_MAX = Double.MAX_VALUE
    }

    override var view: IBasketView? = null
    private val dependencyComponent: PresenterDependencyComponent
    private val screenComponent: IBasketComponent
    override var model: IBasketModel
    override val subscriptions: CompositeDisposable
    /**
     * Holds the basket fetch subscriptions; updateBasket and onDestroyView clear it, disposing any
     * fetch in flight.
     */
    val showBasketSubscriptions = CompositeDisposable()
    private val setBetSubscriptions = CompositeDisposable()
    /**
     * Created in attachView on the main looper; while it is null, fetches still run but no further
     * poll is posted.
     */
    private var basketHandler: Handler? = null
    /**
     * Set only by getBasket; each finished fetch reposts it, which produces the periodic poll.
     */
    private var basketRunnable: Runnable? = null
    /**
     * True while setBet's request runs; both of getBasket's fetch callbacks skip the view while it
     * is set.
     */
    var setBetIsActive: Boolean = false

    init {
        dependencyComponent = DaggerPresenterDependencyComponent.builder()
            .build()

        screenComponent = DaggerIBasketComponent.builder()
            .build()

        model = screenComponent.model
        subscriptions = dependencyComponent.getSubscriptions()
    }

    /**
     * Wraps the caller's callbacks so results also update BasketController, then queues the add
     * request tagged with the current screen name.
     */
    override fun addInBasket(
        mEventId: Long,
        eventId: Long,
        pos: Int?,
        k: Double?,
        lvt: String?,
        isLive: Int,
        symb: String?,
        callbackSuccess: (basketItems: List<BasketItem>?) -> Unit,
        callbackFailed: (error: Throwable?, isError: Boolean) -> Unit,
        callbackComplete: () -> Unit,
    ) {
        LiteBasket.hide()
        // If an earlier add for this event is still in flight, the request targets that item's
        // idEvUpdate instead of the given id.
        val inProgressAddBetsShortItem = BasketController.getInProgressAddBetsShortItem(eventId)
        val realEventId = if (inProgressAddBetsShortItem == null) {
            eventId
        } else {
            inProgressAddBetsShortItem.idEvUpdate
        }


        // Outside fast-bet mode each returned item is stored in the full basket map and a null
        // reply clears the map; in fast-bet mode only the user info is refreshed. After the
        // caller's callback, the current destination id and arguments are saved as the last
        // checkout point, and the old values are kept when there is no navigator.
        val localCallbackSuccess: (basketItems: List<BasketItem>?) -> Unit = { it ->
            if (FastBetController.isFastBetEnabled == false) {
                when (it != null) {
                    true -> {
                        for (basketItem in it) {
                            BasketController.setBaskeFulltMap(basketItem)
                        }
                    }

                    else -> BasketController.clearMap()
                }
            } else {
                NavigationDrawerActivity.activity?.get()?.getLoginView()?.updateUserInfo()
            }
            callbackSuccess(it)
            val currentNavigator = navigator
            BasketController.lastCheckoutEvent =
                currentNavigator?.currentDestination?.id ?: BasketController.lastCheckoutEvent
            BasketController.lastDestinationArguments = currentNavigator?.currentBackStackEntry?.arguments
                ?: BasketController.lastDestinationArguments

            when (BasketController.fullBasket?.size == 1 && FEATURE_FLAGS.FLAG_LITE_CART.isEnabled()) {
                // With exactly one item in the full basket and the lite-cart flag on, the make-bet
                // dialog opens, and its callback calls callbackFailed with a null error and true.
                true -> {
                    LiteBasket.showMakeBetDialog {
                        callbackFailed(null, true)
                    }
                }
                else -> {}
            }
            Unit
        }

        // An error that checkError handles is passed on as a null throwable; others are passed as
        // they are. Both cases pass false.
        val localCallbackFailed: (error: Throwable) -> Unit = {
            when (this@BasketPresenter.checkError(it)) {
                true -> {
                    callbackFailed.invoke(null, false)
                }

                else -> {
                    callbackFailed.invoke(it, false)
                }
            }
            it.printStackTrace()
        }

        val localCallbackComplete: () -> Unit = {
            callbackComplete.invoke()
            Unit
        }

        // The current navigation destination is mapped to a screen name sent with the request,
        // e.g. the live events screen gives "live" and any unlisted screen gives "unknown".
        val navFragment: Fragment? = NavigationDrawerActivity.activity?.get()?.getNavFragment()
        val controller: NavController? = (navFragment as NavHostFragment?)?.navController
        val destinationId: Int? = controller?.currentDestination?.id
        val destinationName: String? = when(destinationId) {
            R.id.NEW_LIVE_BET_SCREEN -> "new_live"
            R.id.LIVE_BET_EVENTS_SCREEN -> "live"
            R.id.LIVE_BET_FULL_EVENT_SCREEN -> "live_event"
            R.id.LINE_FULL_EVENTS_SCREEN -> "line"
            R.id.LINE_EVENTS_SCREEN -> "line_event"
            R.id.FAVORITES_SCREEN -> "favorite"
            R.id.POPULAR_SCREEN -> "popular"
            else -> "unknown"
        }

        // realEventId is the id that cancelBetRequests later matches queued and running adds on.
        addEventObservable(
            AddInBasketObservable(
                realEventId, eventId, pos, k, symb, lvt, isLive,
                localCallbackSuccess, localCallbackFailed, localCallbackComplete, destinationName
            )
        )

        // The newest queued add is started only when no add subscription is active; otherwise it
        // stays queued.
        if (disposableStackSize == 0)
            lastEventObservable?.subscribe(model, this)
    }

    /**
     * Cancels the pending poll and any fetch in flight, then fetches once with the caller's
     * callbacks; if getBasket has set a poll runnable, it is reposted after this fetch.
     */
    override fun updateBasket(
        successCallback: (basketItems: List<BasketItem>?) -> Unit,
        failedCallback: (error: Throwable?, isHandlerUpdate: Boolean) -> Unit
    ) {
        val basketRunnable1 = basketRunnable
        if (basketRunnable1 != null) {
            basketHandler?.removeCallbacks(basketRunnable1)
        }
        showBasketSubscriptions.clear()
        getBasketSubscription(successCallback, failedCallback, true)
    }

    override fun getBasket(
        successCallback: (basketItems: List<BasketItem>?) -> Unit,
        failedCallback: (error: Throwable?, isHandlerUpdate: Boolean) -> Unit
    ) {
        // The cached basket reaches the caller before any network reply.
        successCallback(BasketController.fullBasket?.values?.toList())

        val basketRunnable1 = basketRunnable
        if (basketRunnable1 != null) {
            basketHandler?.removeCallbacks(basketRunnable1)
        }
        // Poll results reach the view with isHandlerUpdate true, while the first fetch below
        // passes false.
        basketRunnable = Runnable {
            getBasketSubscription({
                if (!setBetIsActive) view?.itemUpdates(it, true)
            }, failedCallback, true)
        }
        getBasketSubscription({
            if (!setBetIsActive) {
                view?.itemUpdates(it, false)
            }
        }, failedCallback, false)
    }

    /**
     * Merges a fresh basket into the cached items matched by id_ev, copying the coefficient,
     * messages, md_kf and md_st. The callback gets the cached basket, not the reply, so items
     * missing from the reply keep their old values.
     */
    private fun getBasketSubscription(
        successCallback: (basketItems: List<BasketItem>?) -> Unit,
        failedCallback: (error: Throwable?, isHandlerUpdate: Boolean) -> Unit,
        isHandlerUpdate: Boolean
    ) {
        val basketRunnable1 = basketRunnable
        if (basketRunnable1 != null) {
            basketHandler?.removeCallbacks(basketRunnable1)
        }

        val subscription = model.getBasket()
            .doFinally {
                // doFinally runs on success, error or dispose, so polling continues after a failed
                // fetch as well.
                basketHandler?.let { handler -> basketRunnable?.let { handler.postDelayed(it, BASKET_UPDATE_DELAY) } }
            }
            .map { updatedBaskets ->
                BasketController.fullBasket?.forEach {
                    val sourceItem = it.value
                    // If the reply holds several items with the same id_ev, the first one is used.
                    val matchingItem = updatedBaskets.firstOrNull { updatedItem ->
                        updatedItem.id_ev == sourceItem.id_ev
                    }
                    matchingItem?.let { updatedItem ->
                        updatedItem.kf?.let { newKf ->
                            if (newKf != sourceItem.kf) {
                                when {
                                    // A lower new coefficient marks CHANGED_LESS and a higher one
                                    // CHANGED_MORE, e.g. 1.85 to 1.70 is less. If the cached kf is
                                    // null, both comparisons fail and no mark is set. An existing
                                    // mark is never reset here.
                                    newKf < (sourceItem.kf ?: newKf) -> {
                                        it.value.isWasChanged =
                                            BASKET_CHANGE.CHANGED_LESS
                                    }
                                    newKf > (sourceItem.kf ?: newKf) -> {
                                        it.value.isWasChanged =
                                            BASKET_CHANGE.CHANGED_MORE
                                    }
                                }
                            }
                            // This also runs when kf is unchanged, so lastRate then equals kf.
                            it.value.lastRate = it.value.kf
                            it.value.kf = newKf
                        }
                        // These fields are copied whenever a match exists, even if the reply's kf
                        // is null.
                        it.value.messages = updatedItem.messages
                        it.value.md_kf = updatedItem.md_kf
                        it.value.md_st = updatedItem.md_st
                    }
                }

                // Emits the whole cached basket, or null when there is no full basket.
                BasketController.fullBasket?.values?.toList()
            }
            .subscribe(
                { basketContent ->
                    successCallback(basketContent)
                },
                { error ->
                    checkError(
                        throwable = error,
                        needToShowNetworkNotification = false
                    )
                    // checkError runs with its network notification off before the caller's
                    // callback gets the error.
                    failedCallback(error, isHandlerUpdate)
                    error.printStackTrace()
                }
            )
        showBasketSubscriptions.add(subscription)
    }

    /**
     * Places the bet and refreshes user info once the request ends; setBetIsActive is cleared on
     * both success and error.
     */
    override fun setBet(
        bets: Map<String, String>,
        isVip: Boolean,
        successCallback: (basketsResponse: BasketsResponse) -> Unit,
        failedCallback: (error: Throwable?, isHandlerUpdate: Boolean) -> Unit,
        inputType: Int
    ) {
        setBetIsActive = true
        val subscription = model.setBet(isVip, bets, inputType)
            .doAfterTerminate {
                val loginPresenter = NavigationDrawerActivity.activity?.get()?.getLoginView()
                loginPresenter?.updateUserInfo()
            }
            .subscribe(
                { basketContent ->
                    successCallback(basketContent)
                    setBetIsActive = false
                },
                { error ->
                    setBetIsActive = false
                    failedCallback(error, false)
                    error.printStackTrace()
                }
            )

        setBetSubscriptions.add(subscription)
    }

    /**
     * Drops the event from in-progress adds, then removes its queued add or disposes its running
     * one. The result pairs the event id with the removed in-progress item's two values, which are
     * null when there was none.
     */
    override fun cancelBetRequests(eventId: Long): CompositeBetId {
        val inProgressAddBetsShortItem = BasketController.removeInProgressAddBets(eventId)
        // With no running request for this id, only the first queued entry whose realEventId
        // matches is dropped, if there is one.
        if (disposableMap[eventId] == null) {
            val currentEventObservable: AddInBasketObservable? =
                observableStack.firstOrNull { it.realEventId == eventId }
            observableStack.remove(currentEventObservable)
        } else {
            val currentDisposable = disposableMap[eventId]
            currentDisposable?.let {
                // CompositeDisposable.remove also disposes the request.
                subscriptions.remove(it)
                disposableMap.remove(eventId)
                if (observableStack.size > 0) {
                    // The head of the queue is started next, and its subscription is stored under
                    // its realEventId.
                    observableStack.remove().let { newEventObservable ->
                        disposableMap[newEventObservable.realEventId] =
                            newEventObservable.subscribe(model, this)
                    }
                }
            }
        }

        return CompositeBetId(
            eventId,
            inProgressAddBetsShortItem?.first,
            inProgressAddBetsShortItem?.second
        )
    }

    /**
     * Shows a loader. A reply with status "1" stores the returned items by id_ev, plus the bet
     * type, system type and max sum, in BasketController and flags VIP for enabling. Any other
     * reply or an error reports failure.
     */
    override fun addVipBetToCart(vipBetId: Long) {
        view?.showLoadingDialog()
        subscriptions.add(
            model.addVipBetToCart(vipBetId)
                .doAfterTerminate {
                    view?.dismissLoadingDialog()
                }
                .subscribe(
                    {
                        val basketsResponse = it?.data
                        when {
                            basketsResponse != null && basketsResponse.status == "1" -> {
                                val temporaryVipBasket: HashMap<Long, BasketItem> = hashMapOf()
                                // Items without id_ev are skipped, and a repeated id_ev keeps the
                                // later item.
                                basketsResponse.bsks?.forEach {
                                    it.id_ev?.let { evId ->
                                        temporaryVipBasket[evId] = it
                                    }
                                }
                                BasketController.temporaryVipBasket = temporaryVipBasket
                                BasketController.vipBetType = basketsResponse.id_type_bet
                                BasketController.vipBetSystemType = basketsResponse.id_system
                                BasketController.maxVipSum = basketsResponse.sum_max
                                // Only bet type "3" sets needToSetupSystemType; no other type
                                // resets it.
                                when (BasketController.vipBetType == "3") {
                                    true -> {
                                        BasketController.needToSetupSystemType = true
                                    }
                                    false -> {}
                                }
                                BasketController.needToEnableVip = true
                                view?.addVipBetToCartSuccess()
                            }
                            else -> {
                                view?.addVipBetToCartFailed()
                            }
                        }
                    },
                    {
                        view?.addVipBetToCartFailed()
                        it.printStackTrace()
                    }
                )
        )
    }

    override fun addSubscription(disposable: Disposable) {
        subscriptions.add(disposable)
    }

    override fun attachView(view: IBasketView) {
        this.view = view
        // Polls can be reposted only after this point, because the handler is created here.
        basketHandler = Handler(Looper.getMainLooper())
    }

    /**
     * The view reference is cleared only for the same view, but subscriptions are cleared either
     * way; fetch subscriptions and the pending poll sit elsewhere and are not stopped here.
     */
    override fun detachView(view: IBasketView) {
        if (this.view == view)
            this.view = null
        subscriptions.clear()
    }

    /**
     * Read from the activity on each access; null when the activity reference is gone.
     */
    override val navigator: NavController? get() = NavigationDrawerActivity.activity?.get()?.getNavigatorController()

    /**
     * Clears queued and running adds, fetches, bet requests and in-progress markers, and removes
     * the pending poll; basketRunnable itself stays set.
     */
    override fun onDestroyView() {
        super<IBasketPresenter>.onDestroyView()
        observableStack.clear()
        disposableMap.clear()
        showBasketSubscriptions.clear()
        setBetSubscriptions.clear()
        subscriptions.clear()

        BasketController.clearInProgressAddBets()

        val basketRunnable1 = basketRunnable
        if (basketRunnable1 != null) {
            basketHandler?.removeCallbacks(basketRunnable1)
        }
    }

}
