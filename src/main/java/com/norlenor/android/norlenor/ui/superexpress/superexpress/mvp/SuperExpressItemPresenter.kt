/*
 * Drives the super express item screen through its model. Each request shows the loading dialog
 * and adds its subscription to the shared subscriptions container. The dialog is hidden after the
 * stream completes or fails. Loading an item hands the response data to the view. Submitting a bet
 * turns the server's status string into navigation to the bought screen or into a localized error
 * message. attachView sets the view and detachView clears it along with all subscriptions, and
 * every callback reaches the view through a null-safe call.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.R.id as ViewIds
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.dataClasses.cart.BasketSingleBet
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.ui.basket.mvp.BASKET_TYPE
import com.norlenor.android.norlenor.ui.basket.mvp.BasketBought
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreens

import javax.inject.Inject

class SuperExpressItemPresenter @Inject constructor() : ISuperExpressItemPresenter {

    /**
     * Null while no view is attached; since each use goes through ?., results arriving then are
     * dropped.
     */
    override var view: ISuperExpressItemView? = null

    /**
     * Built per presenter and used only to supply the subscriptions container.
     */
    private val dependencyComponent = DaggerPresenterDependencyComponent
        .builder()
        .build()

    /**
     * Built per presenter and used only for its model.
     */
    private val screenComponent = DaggerISuperExpressItemComponent
        .builder()
        .build()

    /**
     * Holds the subscription of every request; detachView clears it.
     */
    override val subscriptions = dependencyComponent.getSubscriptions()
    /**
     * Taken from the screen component at construction; being var, it can be reassigned before a
     * request is made.
     */
    override var model: ISuperExpressItemModel = screenComponent.model

    /**
     * Looked up from the current view on each access, so it is null whenever no view is attached.
     */
    override val navigator: NavController?
        get() = view?.getNavigationParent()


    override fun getSuperExpressItem(id: Int?) {
        // Shown before subscribing and dismissed in doAfterTerminate, which runs after either
        // success or error.
        view?.showLoadingDialog()
        subscriptions.add(
            model.getSuperExpressItem(id)
            .doAfterTerminate {
                // doAfterTerminate does not run if the subscription is disposed first, for example
                // by detachView clearing subscriptions.
                view?.dismissLoadingDialog()
            }
            .subscribe(
                { response ->
                    val result = response.data
                    // data may be null and is passed on as is.
                    view?.superExpressUploaded(result)
                },
                { error ->
                    error.printStackTrace()
                    // The error is logged and passed to checkError before the view receives its
                    // message, which may be null.
                    checkError(error)
                    view?.superExpressUploadedError(error.message)
                }
            )
        )
    }

    /**
     * The request is built from id, sum, hash and bets only. isNeedClear, items, totName, dt_tt
     * and totCount go unchanged into the BasketBought sent on success. totCoupon is not used here.
     */
    override fun setSuperExpress(
        id: Int?,
        dt_tt: String?,
        sum: Double,
        hash: String,
        bets: HashMap<String, String>,
        isNeedClear: Boolean,
        totName: String?,
        totCoupon: String?,
        totCount: String?,
        items: List<BasketItem>?
    ) {
        // Same dialog handling as getSuperExpressItem.
        view?.showLoadingDialog()
        // BasketController builds the request map from sum, hash and bets.
        subscriptions.add(
            model.setSuperExpress(id, BasketController.getSuperExpressBetGson(sum, hash, bets))
                .doAfterTerminate {
                    view?.dismissLoadingDialog()
                }
                .subscribe(
                    { response ->
                        val result = response.data
                        // status is compared as a string. "0" is success. "1" to "7" each pick
                        // their own message, so status "4" shows super_express_error_4. Any other
                        // value, including a null data or status, falls back to the "1" message.
                        when(response.data?.status){
                            "0" -> {
                                // The bought screen gets one non-bonus BasketSingleBet carrying
                                // the whole sum, the server's bet_id and requests, and sum as text
                                // (150.0 becomes "150.0"). If navigator is null, nothing happens
                                // and the view gets no callback.
                                navigator?.navigate(
                                    ViewIds.BASKET_BOUGHT_SUPEREXPRESS_SCREEN,
                                    NavigationScreens.BASKET_BOUGHT_SUPEREXPRESS_SCREEN.getDataBundle(
                                        BasketBought(
                                            BASKET_TYPE.SUPER_EXPRESS_TYPE,
                                            null,
                                            arrayListOf(
                                                BasketSingleBet(
                                                    sum,
                                                    isBonusBet = false
                                                )
                                            ),
                                            isNeedClear,
                                            items,
                                            totName,
                                            dt_tt,
                                            result?.bet_id,
                                            sum.toString(),
                                            totCount,
                                            false,
                                            response.data?.requests
                                        )
                                    )
                                )
                            }
                            "1" -> {
                                // The text is read through NavigationDrawerActivity.getActivity();
                                // if that lookup yields null, the view receives a null message.
                                // The branches below follow the same pattern.
                                view?.superExpressCheckoutError(
                                    NavigationDrawerActivity.getActivity()?.get()?.getString(
                                        R.string.super_express_error_1
                                    )
                                )
                            }
                            "2" -> {
                                view?.superExpressCheckoutError(
                                    NavigationDrawerActivity.getActivity()?.get()?.getString(
                                        R.string.super_express_error_2
                                    )
                                )
                            }
                            "3" -> {
                                view?.superExpressCheckoutError(
                                    NavigationDrawerActivity.getActivity()?.get()?.getString(
                                        R.string.super_express_error_3
                                    )
                                )
                            }
                            "4" -> {
                                view?.superExpressCheckoutError(
                                    NavigationDrawerActivity.getActivity()?.get()?.getString(
                                        R.string.super_express_error_4
                                    )
                                )
                            }
                            "5" -> {
                                view?.superExpressCheckoutError(
                                    NavigationDrawerActivity.getActivity()?.get()?.getString(
                                        R.string.super_express_error_5
                                    )
                                )
                            }
                            "6" -> {
                                view?.superExpressCheckoutError(
                                    NavigationDrawerActivity.getActivity()?.get()?.getString(
                                        R.string.super_express_error_6
                                    )
                                )
                            }
                            "7" -> {
                                view?.superExpressCheckoutError(
                                    NavigationDrawerActivity.getActivity()?.get()?.getString(
                                        R.string.super_express_error_7
                                    )
                                )
                            }
                            else -> view?.superExpressCheckoutError(
                                NavigationDrawerActivity.getActivity()?.get()?.getString(
                                    R.string.super_express_error_1
                                )
                            )
                        }
                    },
                    { error ->
                        error.printStackTrace()
                        // Network and pipeline failures, including those raised by the model's
                        // global check, go to superExpressUploadedError and not to the checkout
                        // callback.
                        checkError(error)
                        view?.superExpressUploadedError(error.message)
                    }
                )
        )
    }

    override fun attachView(view: ISuperExpressItemView) {
        // Replaces any earlier view without clearing the subscriptions it started.
        this.view = view
    }

    override fun detachView(view: ISuperExpressItemView) {
        // Only the currently attached view is cleared, so a stale view detaching leaves a newer
        // one in place.
        if(this.view?.equals(view) == true) {
            this.view = null
        }
        // Runs even when the views differ, so all requests in the container are cleared regardless
        // of which view asked.
        subscriptions.clear()
    }

}
