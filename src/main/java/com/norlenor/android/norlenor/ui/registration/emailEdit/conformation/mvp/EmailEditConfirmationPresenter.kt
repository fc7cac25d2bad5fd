/*
 * Sends email confirmation, news subscribe and unsubscribe, and code-resend requests through the
 * model, moves each result onto the Android main thread and reports it to the attached view. Every
 * request follows the same path: the response status is compared with a string constant, and on a
 * mismatch the response's error element is parsed into a message, timeout and code for the view.
 * All request disposables go into the shared subscriptions container, which detachView clears, so
 * results only reach a view attached before the request completes. Navigation goes through
 * navigationManager with empty parameters.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.mvp

import android.os.Bundle
import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.navigation.BundleNavigationParams
import com.norlenor.android.norlenor.base.navigation.INavigationManager
import com.norlenor.android.norlenor.base.utils.DefaultErrorListFieldsType
import com.norlenor.android.norlenor.base.utils.JsonElementErrorParser
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.base.IEmailEditConfirmationModel
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.base.IEmailEditConfirmationPresenter
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.base.IEmailEditConfirmationView
import com.norlenor.android.norlenor.ui.support.supportScreenId
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class EmailEditConfirmationPresenter @Inject constructor(
    override var model: IEmailEditConfirmationModel,
    override var subscriptions: CompositeDisposable,
    private val jsonElementErrorParser: JsonElementErrorParser<DefaultErrorListFieldsType>,
    private val navigationManager: INavigationManager<Bundle>
): IEmailEditConfirmationPresenter {

    /**
     * Nullable so that results arriving after detach are dropped by the safe calls instead of
     * reaching a destroyed screen.
     */
    override var view : IEmailEditConfirmationView? = null

    private val subscribeUnsubscribeSuccessStatus = "1" //Константа, отвечающая за успешный статус при оформлении и откреплении подписки на новости
    /**
     * The resend request succeeds only on "2", so a "1" status from that call is handled as a
     * failure.
     */
    private val requestCodeSuccessStatus = "2"          //Константа, отвечающая за успешный статус при перепосылке кода для подверждения email
    private val confirmEmailSuccessStatus = "1"         //Константа, отвечающая за успешный статус при подтверждения email

    override fun confirmEmail(code : String, emailValue : String){
        val confirmEmailDisposable: Disposable = model
            .confirmEmail(code, emailValue)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response?.status == confirmEmailSuccessStatus) {
                    view?.confirmEmailSuccess()
                } else {
                    // A null response also lands in this branch, and its null error is passed to
                    // the parser.
                    val error = jsonElementErrorParser.parseJsonElementError(response?.error) //Парсинг текста и кода ошибки из JsonElement
                    view?.confirmEmailFailed(error.msg, error.timeoutSec, error.code)
                }
            }, { error ->
                if (!checkError(error)) {
                    // When checkError returns true, no failure callback is made here and the error
                    // is only logged.
                    view?.confirmEmailFailed()
                }
                AppLogger.stackTraceLog(error)
            })
        subscriptions.add(confirmEmailDisposable)
    }

    override fun subscribeToNews() {
        val subscribeDisposable: Disposable = model
            .subscribeToNews()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response?.status == subscribeUnsubscribeSuccessStatus) {
                    // The cached session user gets getInfo set to 1 so it matches the new
                    // subscription; with no logged-in user it stays null.
                    LoginController.user = LoginController.user?.apply {
                        getInfo = 1
                    }
                    // Response cannot be null here, because its status equalled a non-null
                    // constant.
                    val successMessage = response.msgServerMessage
                    view?.subscribeToNewsSuccess(successMessage)
                } else {
                    val error = jsonElementErrorParser.parseJsonElementError(response?.error) //Парсинг текста и кода ошибки из JsonElement
                    view?.subscribeToNewsFailed(error.msg, error.timeoutSec)
                }
            }, { error ->
                if (!checkError(error)) {
                    // The throwable's localized message may be null.
                    view?.subscribeToNewsFailed(error.localizedMessage)
                }
                AppLogger.stackTraceLog(error)
            })
        subscriptions.add(subscribeDisposable)
    }

    override fun unsubscribeFromNews() {
        val unsubscribeDisposable: Disposable = model
            .unsubscribeFromNews()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response?.status == subscribeUnsubscribeSuccessStatus) {
                    LoginController.user = LoginController.user?.apply {
                        // This mirrors subscribeToNews, resetting the flag to 0.
                        getInfo = 0
                    }
                    view?.unsubscribeToNewsSuccess(response.msgServerMessage)
                } else {
                    val error = jsonElementErrorParser.parseJsonElementError(response?.error) //Парсинг текста и кода ошибки из JsonElement
                    view?.unsubscribeToNewsFailed(error.msg, error.timeoutSec)
                }
            }, { error ->
                if (!checkError(error)) {
                    view?.unsubscribeToNewsFailed(error.localizedMessage)
                }
                AppLogger.stackTraceLog(error)
            })
        subscriptions.add(unsubscribeDisposable)
    }

    override fun postResendCode(emailValue: String) {
        val resendCodeDisposable: Disposable = model
            .postResendCode(emailValue)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response?.status == requestCodeSuccessStatus) {
                    view?.resendCodeSuccess(response?.msgServerMessage)
                } else {
                    val error = jsonElementErrorParser.parseJsonElementError(response?.error) //Парсинг текста и кода ошибки из JsonElement
                    // Unlike confirmEmail, no error code is passed, only the message and timeout.
                    view?.resendCodeFailed(error.msg, null, error.timeoutSec)
                }
            }, { error ->
                checkError(error)
                // Unlike the other handlers, the failure callback runs whatever checkError
                // returns, and the error is not logged.
                view?.resendCodeFailed()
            })
        subscriptions.add(resendCodeDisposable)
    }

    //Переход на экран тех поддержки
    override fun navigateToTechSupport() {
        val navigationParams = BundleNavigationParams()
        // The navigation parameters carry no extra data.
        navigationManager.navigate(supportScreenId, navigationParams)
    }

    //Переход на главный экран
    override fun navigateToStartPage() {
        val navigationParams = BundleNavigationParams()
        navigationManager.navigate(R.id.POPULAR_SCREEN, navigationParams)
    }

    /**
     * Read from the current view on each access, so it is null while detached.
     */
    override val navigator: NavController?
        get() = view?.getNavigationParent()


    override fun attachView(view: IEmailEditConfirmationView) {
        // Replaces any previous view without disposing its pending requests.
        this.view = view
    }

    override fun detachView(view: IEmailEditConfirmationView) {
        // Only the matching view is cleared, so a late detach from an older screen cannot remove a
        // newer one.
        if(this.view==view){
            this.view = null
        }
        // Runs even when the views differ, cancelling every pending request. clear, unlike
        // dispose, leaves the container usable for later requests.
        subscriptions.clear()
    }
}
