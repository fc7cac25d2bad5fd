/*
 * Loads registration documents for the bottom sheet and routes each outcome to the attached view.
 * Every public load method passes one use case's observable to loadDocs, together with a timeout
 * callback that picks either the Cupis or the company timeout display. loadDocs shows progress,
 * delivers results on the main thread and adds the subscription to the shared CompositeDisposable.
 * A view must be attached before loading for results to reach it, and detachView cancels every
 * pending load.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity.RegistrationDocumentEntity
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationLoadInstructionsUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationLoadCompanyAgreementUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationLoadCompanyRulesUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationLoadCupicOfferUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationLoadCupisAgreementUseCase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class RegistrationBottomSheetPresenter @Inject constructor(
    override val subscriptions: CompositeDisposable,
    private val companyRulesUseCase: RegistrationLoadCompanyRulesUseCase,
    private val companyAgreementUseCase: RegistrationLoadCompanyAgreementUseCase,
    private val cupisAgreementUseCase: RegistrationLoadCupisAgreementUseCase,
    private val cupisOfferUseCase: RegistrationLoadCupicOfferUseCase,
    private val identificationDocsUseCase: IdentificationLoadInstructionsUseCase,
) : IRegistrationBottomSheetPresenter {

    /**
     * Nullable, so results that arrive after detach are dropped by the safe calls.
     */
    override var view: IRegistrationBottomSheetView? = null
    /**
     * No model is needed here, so an empty anonymous IModel satisfies the interface.
     */
    override var model: IModel = object : IModel {}
    /**
     * Always null, so this presenter does no navigation.
     */
    override val navigator: NavController?
        get() = null

    override fun loadOfferDoc() {
        loadDocs(
            timeoutCallback = { message, timerValue ->
                view?.showCupisSwitchTimeout(message, timerValue)
            }, observable = cupisOfferUseCase.execute()
        )
    }

    override fun loadAgreementDoc() {
        loadDocs(timeoutCallback = { message, timerValue ->
            view?.showCupisSwitchTimeout(message, timerValue)
        }, observable = cupisAgreementUseCase.execute()
        )
    }

    override fun loadCompanyRulesDocs() {
        loadDocs(
            timeoutCallback = { message, timerValue ->
                view?.showCompanySwitchTimeout(message, timerValue)
            }, observable = companyRulesUseCase.execute()
        )
    }

    override fun loadCompanyAgreementDocs() {
        loadDocs(
            timeoutCallback = { message, timerValue ->
                view?.showCompanySwitchTimeout(message, timerValue)
            }, observable = companyAgreementUseCase.execute()
        )
    }

    /**
     * Identification instructions use the Cupis timeout display, not the company one.
     */
    override fun loadIdentificationInstruction() {
        loadDocs(
            timeoutCallback = { message, timerValue ->
                view?.showCupisSwitchTimeout(message, timerValue)
            }, observable = identificationDocsUseCase.execute()
        )
    }

    /**
     * Subscribes at once. observeOn moves only the downstream callbacks to the main thread, and
     * upstream threading stays as the observable sets it.
     */
    private fun loadDocs(
        observable: Observable<RegistrationResult<RegistrationDocumentEntity>>,
        timeoutCallback: (String?, Int) -> Unit,
    ) {
        // Progress is shown before subscribing, and both the result path and the error path hide
        // it again.
        view?.showProgress()
        observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                view?.hideProgress()
                // A failed RegistrationResult still arrives as a normal item, so the error handler
                // below only covers errors raised by the stream itself.
                result.fold(onSuccess = {
                    view?.showInfo(it)
                }, onError = {
                    if (it is RegistrationThrowable.TimeoutThrowable) {
                        // The exception's message and its seconds count go to the chosen callback;
                        // for example, a 30-second timeout calls it with (message, 30).
                        timeoutCallback(it.message, it.timeoutInSeconds)
                    } else {
                        view?.showError(it.message)
                    }
                })
            }, {
                // Stream errors are logged and shown as a generic error with a null message.
                AppLogger.stackTraceLog(it)
                view?.hideProgress()
                view?.showError(null)
            }).let { subscriptions.add(it) }
    }

    override fun attachView(view: IRegistrationBottomSheetView) {
        this.view = view
    }

    override fun detachView(view: IRegistrationBottomSheetView) {
        // Detaches only if the given view is the one attached, so a stale view cannot clear a
        // newer one.
        if (this.view == view) {
            this.view = null
        }
        // Runs even when a different view is passed, so every load still in flight is cancelled.
        // clear() leaves the CompositeDisposable usable for later loads.
        subscriptions.clear()
    }
}
