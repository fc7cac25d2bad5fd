/*
 * Presenter for the registration screen that runs three model requests and reports their results
 * to an attached view. Each request shows a loading dialog, subscribes to a model stream, hides
 * the dialog once the stream ends, and sends success to a view callback and failures to
 * checkError. Every subscription goes into one shared CompositeDisposable, which detachView
 * clears. The view is nullable, so callbacks that arrive after detaching do nothing, and
 * navigation works only while a view supplies the controller.
 */
package com.norlenor.android.norlenor.ui.registration.auth.mvp

import android.text.TextUtils
import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.ui.registration.DaggerIRegistrationModelComponent
import com.norlenor.android.norlenor.ui.registration.IRegistrationModelComponent
import com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp.Country
import com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp.Currency
import com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp.Region
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RegistrationFragmentPresenter
@Inject
constructor()
    : IRegistrationFragmentPresenter {
    // Built fresh for each presenter instance, and the subscriptions container is taken from it.
    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()

    override var view: IRegistrationFragmentView? = null
    private val screenComponent: IRegistrationModelComponent = DaggerIRegistrationModelComponent.builder().build()
    // The cast throws ClassCastException if the component's model does not implement
    // IRegistrationFragmentModel.
    override var model: IRegistrationFragmentModel = screenComponent.getModel() as IRegistrationFragmentModel


    override fun getRegistrationForm() {
        view?.showLoadingDialog()

        subscriptions.add(
            model.getRegistrationForm()
                .doAfterTerminate {
                    view?.dismissLoadingDialog()
                }
                .subscribe({
                    view?.registrationFormGetSuccess(it)
                }, {
                    checkError(it)
                    it.printStackTrace()
                })
        )
    }

    override fun getCode(phone: String?, login: String?, email: String?, firstName: String?, secondName: String?, lastName: String?) {
        view?.showLoadingDialog()

        subscriptions.add(
            model.getRegistrationPhone(phone, login, email, firstName, secondName, lastName)
                .doAfterTerminate {
                    view?.dismissLoadingDialog()
                }
                .subscribe({
                    view?.registrationPhoneGetSuccess(it)
                }, {
                    checkError(it)
                    it.printStackTrace()
                })
        )
    }

    // Unlike the other requests, success here means a response whose errors field is null, because
    // an error response can still arrive through the success callback.
    override fun registration(phone: String?, login: String?, email: String?, password: String?, verify_code: String?, step: Int, agree_bets: Int
    ) {
        view?.showLoadingDialog()

        subscriptions.add(
            model.registration(phone, login, email, password, verify_code, step, agree_bets)
                .doAfterTerminate {
                    view?.dismissLoadingDialog()
                }
                .subscribe({
                    if (it?.errors == null) {
                        // Default used when no "currency" item appears; if several appear, the
                        // last one processed wins.
                        var currency = Currency(id = 1, name = "rub")
                        it?.ROWS?.forEach {
                            it.ITEMS?.forEach { residence ->
                                when {
                                    TextUtils.equals(residence.PARAM, "currency") -> {
                                        // Only the first option counts, and a missing or
                                        // non-numeric VAL falls back to 1, so VAL "abc" with TXT
                                        // "usd" gives Currency(1, "usd").
                                        currency = Currency(id = residence.OPTIONS?.firstOrNull()?.VAL?.toIntOrNull() ?: 1,
                                            name = residence.OPTIONS?.firstOrNull()?.TXT ?: "")
                                    }
                                    TextUtils.equals(residence.PARAM, "current_uid") -> {
                                        val currentUid = residence.DEFAULT
                                    }
                                    TextUtils.equals(residence.PARAM, "country") -> {
                                        val countries = residence.OPTIONS?.map {
                                            Country(id = it.VAL?.toIntOrNull() ?: 1, name = it.TXT ?: "")
                                        }
                                    }
                                    TextUtils.equals(residence.PARAM, "region") -> {
                                        val regions = residence.OPTIONS?.map {
                                            Region(id = it.VAL?.toIntOrNull() ?: 1, name = it.TXT ?: "")
                                        }
                                    }
                                }
                            }
                        }
                        // Navigation does not depend on which items were found, and it needs an
                        // attached view because navigator is read through it.
                        navigator?.navigate(R.id.REGISTRATION_V3_SCREEN)
                    } else {
                        // Shows only the first message in the errors map, or an empty string if
                        // the map has no values.
                        view?.error(it.errors.values.firstOrNull() ?: "")
                    }
                }, {
                    checkError(it)
                    it.printStackTrace()
                })
        )
    }

    override fun attachView(view: IRegistrationFragmentView) {
        this.view = view
    }

    override fun detachView(view: IRegistrationFragmentView) {
        // The view reference is cleared only if it matches the caller, but all subscriptions are
        // cleared in every case.
        if (this.view == view) this.view = null
        subscriptions.clear()
    }

    // Read from the view on each access, so this returns null whenever no view is attached.
    override val navigator: NavController? get() = view?.getNavigationParent()

}
