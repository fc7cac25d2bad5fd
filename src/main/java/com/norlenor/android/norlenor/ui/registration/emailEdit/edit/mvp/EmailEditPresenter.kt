/*
 * Connects the email-edit view to the model and to navigation. Each request shows the loading
 * dialog, observes on the main thread and dismisses the dialog after success or error. It then
 * sorts the outcome by comparing the payload's status string. A non-success status has its error
 * element parsed by jsonElementErrorParser. Each subscription is added to the shared
 * CompositeDisposable, which detachView clears. View calls use safe calls, so results arriving
 * with no view attached are dropped.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.edit.mvp

import android.os.Bundle
import androidx.navigation.NavController
import com.norlenor.android.norlenor.R.id as IdResources
import com.norlenor.android.norlenor.base.navigation.BundleNavigationParams
import com.norlenor.android.norlenor.base.navigation.INavigationManager
import com.norlenor.android.norlenor.base.utils.DefaultErrorListFieldsType
import com.norlenor.android.norlenor.base.utils.JsonElementErrorParser
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.ui.otp.OtpConfirmationFragment
import com.norlenor.android.norlenor.ui.otp.mvp.dto.OtpMode
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.base.IEmailEditFragmentView
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.base.IEmailEditModel
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.base.IEmailEditPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class EmailEditPresenter @Inject
constructor(
    override var model: IEmailEditModel,
    override var subscriptions: CompositeDisposable,

    private val jsonElementErrorParser: JsonElementErrorParser<DefaultErrorListFieldsType>,
    private val navigationManager: INavigationManager<Bundle>
) : IEmailEditPresenter {

    // Set by attachView and reset by detachView. It is null while no view is attached.
    override var view: IEmailEditFragmentView? = null

    // Status strings compared with the payload's status field. For the edit request, both "1" and
    // "2" count as success.
    private val preRequestSuccessStatus = "1"
    private val requestFirstTimeCodeSuccessStatus = "1"
    private val requestCodeSuccessStatus = "2"
    // Parsed error code that marks the email as already confirmed in the failure callback.
    private val errorCodeAlreadyConfirmed = "2482"

    override fun dataPreRequest() {
        view?.showLoadingDialog()

        model.dataPreRequest()
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { view?.dismissLoadingDialog() }
            .subscribe(
                {
                    // Any other status, including a null payload, goes to the failure branch. A
                    // parsed error without a code is reported as "server_failed_no_code".
                    if (it?.status == preRequestSuccessStatus) {
                        view?.preRequestSuccess(it)
                    } else {
                        val container = jsonElementErrorParser.parseJsonElementError(it?.error)

                        view?.preRequestFailed(container.msg, container.code ?: "server_failed_no_code")
                    }
                },
                {
                    // On a stream error, the view gets no message and the fixed code
                    // "internet_failed".
                    checkError(it)
                    view?.preRequestFailed(null, "internet_failed")
                })
            .run(subscriptions::add)
    }

    override fun sendToEditEditEmail(emailValue: String) {
        view?.showLoadingDialog()

        model.postEditEmail(emailValue)
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { view?.dismissLoadingDialog() }
            .subscribe(
                {
                    when (it?.status) {
                        // Either success status shows the server message, or an empty string when
                        // that message is null.
                        requestCodeSuccessStatus, requestFirstTimeCodeSuccessStatus -> {
                            view?.onSendEmailToEditSuccess(it.msgServerMessage.orEmpty())
                        }

                        else -> {
                            val container = jsonElementErrorParser.parseJsonElementError(it?.error)
                            // isAlreadyConfirmed is true only when the parsed code equals "2482".
                            // timeoutSec is passed through as parsed.
                            view?.onSendEmailToEditFailed(
                                container.msg.orEmpty(),
                                container.timeoutSec,
                                isAlreadyConfirmed = container.code == errorCodeAlreadyConfirmed
                            )
                        }
                    }
                },
                {
                    checkError(it)
                    // Only the throwable's message is sent, so the timeout and isAlreadyConfirmed
                    // take the defaults of the view method.
                    view?.onSendEmailToEditFailed(it.message.orEmpty())
                })
            .run(subscriptions::add)
    }


    override fun navigateToConfirmPage(emailValue: String?, emailStatusValue: String?) {
        // With the flag on, the OTP screen is opened in email-confirmation mode. requireNotNull
        // throws IllegalArgumentException if emailValue is null, and emailStatusValue is not used.
        if (FEATURE_FLAGS.FLAG_OTP_VERIFICATION_REDESIGN.isEnabled()) {
            navigationManager.navigate(
                IdResources.OTP_VERIFICATION,
                OtpConfirmationFragment.buildNavigationParamsBundle(
                    personalDataEmail = requireNotNull(emailValue),
                    mode = OtpMode.EMAIL_CONFIRMATION,
                    isFastAuthorization = false
                )
            )
        } else {
            val bundle = Bundle()

            // The legacy screen receives empty strings in place of null values.
            bundle.putString("EMAIL_CONFIRM_VALUE_TAG", emailValue.orEmpty())
            bundle.putString("EMAIL_CONFIRM_STATUS_TAG", emailStatusValue.orEmpty())
            val params = BundleNavigationParams(bundle)

            navigationManager.navigate(
                IdResources.EDIT_EMAIL_CONFORMATION_SCREEN,
                params
            )
        }
    }


    override fun attachView(view: IEmailEditFragmentView) {
        this.view = view
    }

    override fun detachView(view: IEmailEditFragmentView) {
        // The view is cleared only when the detaching view is the attached one, so a stale detach
        // cannot drop a newer view.
        if (this.view != null && this.view == view) {
            this.view = null
        }
        // clear disposes every pending request, so its callbacks never reach the view. The
        // container can still take later subscriptions.
        subscriptions.clear()
    }

    // Read from the view on each access, so it is null whenever no view is attached.
    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }
}
