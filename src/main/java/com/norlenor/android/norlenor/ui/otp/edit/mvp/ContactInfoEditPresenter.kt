package com.norlenor.android.norlenor.ui.otp.edit.mvp

import android.util.Patterns
import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.otp.OtpConfirmationFragment
import com.norlenor.android.norlenor.ui.otp.edit.analytics.IContactInfoEditAnalytics
import com.norlenor.android.norlenor.ui.otp.edit.mvp.base.IContactInfoEditModel
import com.norlenor.android.norlenor.ui.otp.edit.mvp.base.IContactInfoEditPresenter
import com.norlenor.android.norlenor.ui.otp.edit.mvp.base.IContactInfoEditView
import com.norlenor.android.norlenor.ui.otp.mvp.dto.OtpMode
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ContactInfoEditPresenter @Inject constructor(
    override var model: IContactInfoEditModel,
    override val subscriptions: CompositeDisposable,
    private val analytics: IContactInfoEditAnalytics
) : IContactInfoEditPresenter {
    private lateinit var mode: OtpMode

    override var view: IContactInfoEditView? = null

    override val navigator: NavController?
        get() = view?.getNavigationParent()

    /**
     * mode is lateinit, so onModeSet must run before attachView or this throws
     * UninitializedPropertyAccessException.
     */
    override fun attachView(view: IContactInfoEditView) {
        this.view = view
        analytics.onPageOpen(mode)
    }

    override fun detachView(view: IContactInfoEditView) {
        this.view = null
    }

    override fun onModeSet(mode: OtpMode) {
        this.mode = mode
    }

    override fun onContactUpdated(updatedContact: String) {
        // The when over OtpMode has no else branch, so adding a mode breaks compilation here until
        // it is handled.
        val isValid = when (mode) {
            OtpMode.PHONE_CONFIRMATION -> isValidPhone(updatedContact)
            OtpMode.EMAIL_CONFIRMATION -> isValidEmail(updatedContact)
        }
        view?.enableNextButton(isValid = isValid)

        // Empty input disables Next but shows no error, so a freshly cleared field is not flagged
        // as invalid.
        if (!isValid && updatedContact.isNotEmpty()) {
            view?.showValidationError(mode)
        } else {
            view?.clearValidationError()
        }
    }

    override fun onNextClicked(updatedContact: String) {
        analytics.onNext(mode)
        // isEdited = true tells the verification screen the contact came from this edit step;
        // nothing happens if no view is attached.
        navigator?.navigate(
            R.id.OTP_VERIFICATION,
            OtpConfirmationFragment.buildParamsBundle(
                contact = updatedContact,
                otpMode = mode,
                isEdited = true
            )
        )
    }

    override fun onBackClicked() {
        analytics.onBack(mode)
        navigator?.popBackStack()
    }

    private fun isValidEmail(email: String): Boolean {
        return email.length > 6 &&
                Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    // Spaces are stripped before matching the phone pattern
    private fun isValidPhone(phone: String): Boolean {
        // Length is checked before spaces are removed, so "12 3 45 6" passes the length test with
        // 6 digits.
        return phone.length > 6 &&
                Patterns.PHONE.matcher(phone.replace(" ", "")).matches()
    }
}
