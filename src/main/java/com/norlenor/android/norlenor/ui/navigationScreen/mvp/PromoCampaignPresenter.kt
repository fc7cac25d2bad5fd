/*
 * Submits a promo code through its model and routes the outcome to the attached view. Status 0
 * shows the success dialog; any other status, including missing data, shows an error dialog, and a
 * stream error calls networkSendPromoProblem. detachView and clearSubscriptions empty the shared
 * CompositeDisposable, so replies arriving afterwards are dropped.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.network.response.PromoRequestError
import com.norlenor.android.norlenor.singletones.LoginController
import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PromoCampaignPresenter
@Inject constructor() : IPromoCampaignPresenter {

    override var view: IPromoCampaignManagerView? = null
    // The model comes from a freshly built Dagger component, not from this presenter's injection.
    override var model: IPromoCampaignModel = DaggerIPromoCampaignManagerScreenComponent.builder()
            .build()
            .getModel()
    override val subscriptions: CompositeDisposable = CompositeDisposable()

    override fun sendPromoCode(promoCode: String) {
        subscriptions.add(
            model.sendPromoCode(promoCode)
                .doAfterTerminate {
                }
                .subscribe({ response ->
                    if (response?.data?.status != 0) {
                        // Gson returns null for a null string, so reading msgValue then throws and
                        // is caught; malformed JSON also ends as null.
                        val errorMsg: String? = try {
                            Gson().fromJson(response?.data?.error, PromoRequestError::class.java).msgValue
                        } catch (e: Throwable) {
                            null
                        }
                        view?.showErrorDialog(errorMsg)
                    } else {
                        view?.showSuccessDialog(
                            response.data.promoNameValue,
                            response.data.siteNameValue,
                            response.data.siteUrlValue,
                            response.data.url
                        )
                    }
                    // Reached after any server reply, success or error status; a stream error
                    // leaves the stored code set.
                    LoginController.promoCode = null
                }, { e ->
                    view?.networkSendPromoProblem()
                    e.printStackTrace()
                })
        )
    }

    override fun clearSubscriptions() {
        subscriptions.clear()
    }

    override fun attachView(view: IPromoCampaignManagerView) {
        this.view = view
    }

    override fun detachView(view: IPromoCampaignManagerView) {
        // Only the currently attached instance is unset, but subscriptions are cleared either way.
        if (this.view?.equals(view) == true) {
            this.view = null
        }
        subscriptions.clear()
    }

    override val navigator: NavController? get() = view?.navigationParent

}
