/*
 * Shows the one-time code entry screen as a passive view. Button taps and a completed code go to
 * the injected presenter, which calls back the show and set methods. These switch the screen
 * between the code input, a progress indicator and an info message with an optional button. The
 * screen arguments (contact, confirmation mode and auto-send flag) are written by the companion's
 * bundle builders and read back through the argument properties. The binding lives only between
 * onCreateView and onDestroyView, and the presenter is attached and detached within that span.
 */
package com.norlenor.android.norlenor.ui.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.navigation.BundleNavigationParams
import com.norlenor.android.norlenor.databinding.FragmentOtpConfirmationBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.translates_impl.extensions.setTranslatableText
import com.norlenor.android.norlenor.ui.otp.di.OtpConfirmationComponentProvider
import com.norlenor.android.norlenor.ui.otp.errors.FatalErrorAction
import com.norlenor.android.norlenor.ui.otp.mvp.base.IOtpConfirmationPresenter
import com.norlenor.android.norlenor.ui.otp.mvp.base.IOtpConfirmationView
import com.norlenor.android.norlenor.ui.otp.mvp.dto.OtpMode
import com.norlenor.android.norlenor.ui.otp.mvp.dto.OtpRequestButtonState
import redesign.input.outline.base.InputState
import redesign.input.outline.noTitle.sms.OnSmsCodeCompleteListener
import redesign.input.outline.noTitle.sms.SMSCodeInputState
import javax.inject.Inject

/**
 * Bundle keys shared by buildParamsBundle and the argument getters; renaming a key on one side
 * alone stops the arguments from being read.
 */
private const val OTP_CONFIRMATION_TYPE = "OTP_CONFIRMATION_TYPE"
private const val OTP_CONFIRMATION_SUBJECT = "OTP_CONFIRMATION_SUBJECT"
private const val OTP_CONFIRMATION_AUTO_SEND = "OTP_CONFIRMATION_AUTO_SEND"

/**
 * Экран ввода одноразового кода, присланного на телефон / email.
 */
class OtpConfirmationFragment : BaseFragment(), IOtpConfirmationView {

    /**
     * Null outside the view's lifetime. Every access goes through ?., so presenter calls made
     * while there is no view do nothing.
     */
    private var ui: FragmentOtpConfirmationBinding? = null

    /**
     * Set in onCreate only when the host activity implements OtpConfirmationComponentProvider.
     * Otherwise the first read throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var presenter: IOtpConfirmationPresenter

    /**
     * Read from the arguments on every access; a missing or non-OtpMode value makes checkNotNull
     * throw IllegalStateException.
     */
    override val confirmationTypeArgument: OtpMode
        get() = checkNotNull(arguments?.getSerializable(OTP_CONFIRMATION_TYPE) as? OtpMode)

    /**
     * A missing contact becomes an empty string.
     */
    override val subjectArgument: String
        get() = arguments?.getString(OTP_CONFIRMATION_SUBJECT).orEmpty()

    override fun getLoadingView(): View? = ui?.otpProgress

    override fun getNavigationParent(): NavController = findNavController()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens here, before onViewCreated attaches the view to the presenter.
        super.onCreate(savedInstanceState)
        (activity as? OtpConfirmationComponentProvider)?.provideOtpConfirmationComponent()?.inject(this)
    }

    /**
     * Inflated without attaching to the container, since the fragment adds the returned root
     * itself; the binding is kept for later updates.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentOtpConfirmationBinding.inflate(inflater, container, false).also { ui = it }.root

    /**
     * A screen opened with auto-send asks for the code once, when it is first shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui?.run {
            dataToConfirm.text = subjectArgument
            // Called with the full code once every digit has been entered.
            otpCode.listener = OnSmsCodeCompleteListener { presenter.onConfirmOtp(it) }
            reRequestCodeBtn.setTranslatableText(R.string.otp_confirm_request_new_code)
            reRequestCodeBtn.setOnClickListener { presenter.onSendConfirmationOtp() }
            changeSubjectBtn.setOnClickListener { presenter.onChangeSubjectClicked() }
            supportBtn.setOnClickListener { presenter.onTechSupportClicked() }
        }
        // Attached after the listeners and texts are set, so the presenter's first calls find a
        // ready view.
        presenter.attachView(this)
        if (savedInstanceState == null && arguments?.getBoolean(OTP_CONFIRMATION_AUTO_SEND) == true) {
            presenter.onSendConfirmationOtp()
        }
    }

    override fun onDestroyView() {
        // The presenter is detached before the binding is cleared.
        presenter.detachView(this)
        presenter.onDestroyView()
        ui = null
        super.onDestroyView()
    }

    override fun showOtpInputNormalState() {
        showCodeInput()
        // A fresh SMSCodeInputState clears any error shown by showOtpInputValidationError.
        ui?.otpCode?.localState = SMSCodeInputState()
        ui?.otpCode?.isEnabled = true
    }

    override fun showOtpInputLoading() {
        showCodeInput()
        // Input is blocked while the code is being checked. showCodeInput hid the progress first,
        // so it is shown again here.
        ui?.otpCode?.isEnabled = false
        ui?.otpProgress?.isVisible = true
    }

    override fun showOtpInputValidationError(validationErrorMessage: String?) {
        showCodeInput()
        // The entered digits are wiped so the user retypes the whole code; a null message gives an
        // empty error text.
        ui?.otpCode?.cleanCode()
        ui?.otpCode?.isEnabled = true
        ui?.otpCode?.localState = SMSCodeInputState(validationErrorMessage.orEmpty(), InputState.Error)
    }

    override fun showSuccessState() {
        // Email mode wraps the contact in a translated success text, while phone mode shows the
        // bare contact.
        val text = when (confirmationTypeArgument) {
            OtpMode.EMAIL_CONFIRMATION -> getTranslatableText(R.string.otp_confirm_email_confirm_success, subjectArgument)
            OtpMode.PHONE_CONFIRMATION -> subjectArgument
        }
        showInfo(text, getTranslatableText(R.string.common_back)) { presenter.onSuccessCtaClicked() }
    }

    override fun showGenericErrorState(errorMsg: String?) {
        // A null message falls back to the network error text, and the button asks the presenter
        // to retry.
        showInfo(errorMsg ?: getTranslatableText(R.string.common_network_error_text),
            getTranslatableText(R.string.common_retry_request)) { presenter.onErrorRetryClicked() }
    }

    override fun showFatalError(message: String?, optionalErrorAction: FatalErrorAction?) {
        // Without an action the button text is null, so showInfo hides the button and the click
        // lambda is never reached. With an action, the button opens actionScreenId.
        showInfo(message.orEmpty(), optionalErrorAction?.let { getTranslatableText(it.actionNameId) }) {
            optionalErrorAction?.let { getNavigationParent().navigate(it.actionScreenId) }
        }
    }

    override fun showGenericErrorRetrying() {
        // Swaps the info block for progress during a retry; the code input block keeps whatever
        // visibility it had.
        ui?.infoLayout?.isVisible = false
        ui?.otpProgress?.isVisible = true
    }

    override fun setOtpInputEnabled(isEnabled: Boolean) {
        ui?.otpCode?.isEnabled = isEnabled
    }

    /**
     * The countdown replaces the request button until it runs out.
     */
    override fun setOtpRequestButtonState(state: OtpRequestButtonState) {
        ui?.reRequestCodeBtn?.isVisible = state is OtpRequestButtonState.Visible
        ui?.reRequestCodeTimer?.isVisible = state is OtpRequestButtonState.CountdownTimer
        if (state is OtpRequestButtonState.CountdownTimer) {
            // For example, countdownSeconds 30 shows the translated text followed by " 30"; the
            // text is rebuilt on each call.
            ui?.reRequestCodeTimer?.text = "${getTranslatableText(state.textResId)} ${state.countdownSeconds}"
        }
    }

    override fun setChangeSubjectButtonEnabled(isEnabled: Boolean) {
        ui?.changeSubjectBtn?.isEnabled = isEnabled
    }

    override fun setTechSupportButtonVisibility(isVisible: Boolean) {
        ui?.supportBtn?.isVisible = isVisible
    }

    private fun showCodeInput() {
        // Shows only the code input, hiding the info block and the progress.
        ui?.codeConfirmationLayout?.isVisible = true
        ui?.infoLayout?.isVisible = false
        ui?.otpProgress?.isVisible = false
    }

    /**
     * Shows the message block in place of the code input; without a button text the button is
     * hidden.
     */
    private fun showInfo(text: String, buttonText: String?, onButtonClick: () -> Unit) {
        ui?.run {
            codeConfirmationLayout.isVisible = false
            otpProgress.isVisible = false
            infoLayout.isVisible = true
            infoText.text = text
            infoCtaBtn.isVisible = buttonText != null
            infoCtaBtn.text = buttonText
            // Setting a new listener replaces the old one, so only the latest action runs.
            infoCtaBtn.setOnClickListener { onButtonClick() }
        }
    }

    companion object {

        /**
         * @param contact - телефон / email, на который отправляется код.
         * @param isEdited - контакт только что введён, код отправляется сразу.
         */
        fun buildParamsBundle(contact: String, otpMode: OtpMode, isEdited: Boolean) = bundleOf(
            OTP_CONFIRMATION_SUBJECT to contact,
            OTP_CONFIRMATION_TYPE to otpMode,
            OTP_CONFIRMATION_AUTO_SEND to isEdited
        )

        /**
         * Passes isFastAuthorization as the auto-send flag, so such a screen requests the code
         * when it is first shown.
         */
        fun buildNavigationParamsBundle(personalDataEmail: String, mode: OtpMode, isFastAuthorization: Boolean) =
            BundleNavigationParams(buildParamsBundle(personalDataEmail, mode, isFastAuthorization))
    }
}
