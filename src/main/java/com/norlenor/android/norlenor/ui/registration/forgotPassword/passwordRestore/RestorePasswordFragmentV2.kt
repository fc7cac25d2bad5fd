/*
 * Runs the first password-recovery step: the user types a phone number, then either requests a
 * code or goes straight to entering a code they already have. Both button clicks copy the input
 * text into the shared companion field phoneOrEmail and call the injected presenter. Result
 * methods such as codeSendSuccess, codeSendFailed and showTechSupportButton then update the button
 * and input. The error and support states rewrite the button, and showNormalUiState restores it by
 * rerunning initButtons. Views are reached only through nullable binding getters, so calls that
 * arrive after onDestroyView do nothing.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.databinding.FragmentRestorePasswordV2Binding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp.IRestorePasswordFragmentPresenter
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp.IRestorePasswordFragmentView

import javax.inject.Inject

import redesign.input.outline.base.IOutlineInputFocusChangeListener
import redesign.input.outline.base.InputState
import redesign.input.outline.noTitle.BNoTitleOutlineInputState
import redesign.input.outline.noTitle.BNoTitleTextChangeListener
import redesign.input.outline.title.BOutlineTitleState

class RestorePasswordFragmentV2 : BaseFragment(), IRestorePasswordFragmentView {

    companion object {
        /**
         * Static, so the last submitted value outlives this fragment and its view. Both buttons
         * set it, and the text listener clears it once the input no longer matches it.
         */
        var phoneOrEmail = ""
    }

    private var binding: FragmentRestorePasswordV2Binding? = null

    @Inject
    override lateinit var presenter: IRestorePasswordFragmentPresenter
    /**
     * Set after a failed code request and never reset here. It makes the existing-code event
     * report "from_error".
     */
    private var isBeenGetCodeError: Boolean = false

    private val tvStep1Info get() = binding?.tvStep1Info
    private val etPhone get() = binding?.etPhoneInput
    private val btnNext get() = binding?.btnNext
    private val tvIHaveCode get() = binding?.tvIHaveCode

    override fun getLoadingView(): ProgressBar? = null


    /**
     * The host activity must implement RestorePasswordComponentProvider. Otherwise injection is
     * skipped, and the lateinit presenter throws when onViewCreated first uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? RestorePasswordComponentProvider)?.provideRestorePasswordComponent()?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRestorePasswordV2Binding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered against viewLifecycleOwner, so the callback goes away with the view. While
        // the view exists, it takes every back press, logs the cancel event and pops this screen
        // itself.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AnalyticsEventsManager.logAnalyticsEvent(
                        eventParamsMap = hashMapOf(),
                        eventName = "pwd_recover_013_cancel"
                    )
                    getNavigationParent().popBackStack()
                }
            }
        )

        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getTranslatableText(R.string.restore_password_title_v2)
        // Attached before any listener is wired, so no click can reach the presenter ahead of
        // attachView.
        presenter.attachView(this)
        tvStep1Info?.setText(getTranslatableText(R.string.restore_password_title_phone_v2))

        initButtons()
        addTextChangeListeners()
        setFocusListener()
        // Focus is requested first so that currentFocus is the input when the keyboard is shown.
        etPhone?.requestFocus()
        KeyboardUtils.showKeyboard(activity?.currentFocus)
    }

    fun codeSendSuccess() {
        btnNext?.isEnabled = true
    }

    // The presenter reports a failed code request without a resend time.
    override fun codeSendedFailed(message: String) = codeSendFailed(message, null)

    /**
     * An empty message falls back to the common error text. The button stays disabled until the
     * next edit, when the text listener checks validity again.
     */
    fun codeSendFailed(message: String, codeTime: Int?) {

        showPhoneErrorState(message.ifEmpty { getTranslatableText(R.string.common_error_message) })
        btnNext?.isEnabled = false
        isBeenGetCodeError = true
    }


    /**
     * Turns the next button into a support link and hides the existing-code link.
     * showNormalUiState undoes this by rerunning initButtons.
     */
    fun showTechSupportButton(message: String) {
        showPhoneErrorState(message)
        btnNext?.isEnabled = true
        btnNext?.setText(getTranslatableText(R.string.registration_step_2_error_help_title))
        btnNext?.setOnClickListener {
            AnalyticsEventsManager.logAnalyticsEvent(
                eventParamsMap = hashMapOf("screen" to "pwd_recover_phone_screen_error"),
                eventName = "pwd_recover_024_btn_get_support"
            )
            presenter.openTechSupportScreen()
        }
        tvIHaveCode?.isVisible = false
    }


    private fun initButtons() {
        btnNext?.setText(getTranslatableText(R.string.common_get_the_code))
        btnNext?.setOnClickListener {
            // The input is locked while the request runs; showPhoneErrorState unlocks it again.
            etPhone?.localState?.let {
                etPhone?.localState = it.copy(isEnable = false)
            }
            // Stored before the presenter call so that the text listener can detect later edits
            // against it.
            phoneOrEmail = etPhone?.localState?.editTextState?.text ?: ""
            etPhone?.clearFocus()
            KeyboardUtils.hideKeyboard(binding?.root)
            AnalyticsEventsManager.logAnalyticsEvent(
                eventParamsMap = hashMapOf(),
                eventName = "pwd_recover_022_btn_get_code"
            )
            presenter.getCodePhone(phoneOrEmail)
        }

        tvIHaveCode?.setText(getTranslatableText(R.string.restore_password_btn_have_code_v2))
        tvIHaveCode?.setOnClickListener {
            phoneOrEmail = etPhone?.localState?.editTextState?.text ?: ""
            AnalyticsEventsManager.logAnalyticsEvent(
                eventParamsMap = hashMapOf("type" to if (isBeenGetCodeError) "from_error" else "no_error"),
                eventName = "pwd_recover_025_use_exiting_code"
            )
            presenter.openNewPasswordScreen()
        }

        // Hidden until the text listener sees more characters than the mask's country-code prefix.
        binding?.btnCleanInput?.isVisible = false
        binding?.btnCleanInput?.setOnClickListener {
            // Clearing also resets any error or support state left on the buttons.
            etPhone?.clearPhone()
            showNormalUiState()
        }
    }

    private fun addTextChangeListeners() {

        // Captured by the listener so the activation event is logged once per switch from disabled
        // to enabled.
        var sendFirebaseEvent = false

        etPhone?.setTextChangedListener(object : BNoTitleTextChangeListener {
            override fun onTextChanged(text: String, state: BNoTitleOutlineInputState) {
                // Input edited after a code request: reset the screen to its initial state
                if (phoneOrEmail.isNotEmpty() && text != phoneOrEmail) {
                    showNormalUiState()
                    phoneOrEmail = ""
                }
                etPhone?.let { input ->
                    val phoneMaskCountryCodeLength =
                        input.phoneMaskCountryCodeLength()
                    // Example: with a three-character country-code prefix, text of length 3 hides
                    // the clear button and text of length 4 shows it.
                    binding?.btnCleanInput?.isVisible =
                        text.length > phoneMaskCountryCodeLength
                }
                btnNext?.isEnabled = etPhone?.isFieldValid() ?: false
                // Example: the first valid text logs the event, and further valid edits log
                // nothing. An invalid edit resets the flag, so becoming valid again logs the event
                // a second time.
                if (btnNext?.isEnabled == true) {
                    if (!sendFirebaseEvent) {
                        sendFirebaseEvent = true
                        AnalyticsEventsManager.logAnalyticsEvent(
                            eventParamsMap = hashMapOf(),
                            eventName = "pwd_recover_021_btn_active"
                        )
                    }
                } else {
                    sendFirebaseEvent = false
                }
                // The existing-code link uses the same validity check as the next button.
                tvIHaveCode?.isEnabled = etPhone?.isFieldValid() ?: false
            }
        })
    }

    private fun showNormalUiState() {
        // Rebinding restores the button text and click handler that showTechSupportButton
        // replaced.
        initButtons()
        btnNext?.isVisible = true
        tvIHaveCode?.isVisible = true
        binding?.btnCleanInput?.isVisible = false
    }


    override fun getNavigationParent(): NavController = findNavController()

    /**
     * Loading appears as progress on the next button rather than as a dialog, which fits
     * getLoadingView returning null.
     */
    override fun showLoadingDialog(message: String?) {
        btnNext?.startProgress()
    }

    override fun dismissLoadingDialog() {
        btnNext?.stopProgress()
    }

    private fun setFocusListener() {
        etPhone?.setFocusChangeListener(object : IOutlineInputFocusChangeListener {
            override fun onFocusChanged(hasFocus: Boolean) {
                // Gaining focus removes the error look set by showPhoneErrorState by replacing the
                // subtitle with a fresh Base state.
                if (hasFocus) {
                    etPhone?.localState?.let {
                        etPhone?.localState = it.copy(
                            subtitleState = BOutlineTitleState(
                                inputState = InputState.Base
                            ),
                            inputState = InputState.Base
                        )
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        // The presenter is told first, while the binding still exists. Nulling the binding
        // afterwards makes every view getter return null, so late callbacks are ignored.
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    private fun showPhoneErrorState(message: String) {
        // Skipped when the input has no local state. Otherwise it sets both the subtitle and the
        // field to Error and re-enables the input that the next click disabled.
        etPhone?.localState?.let {
            etPhone?.localState = it.copy(
                subtitleState = BOutlineTitleState(
                    title = message,
                    inputState = InputState.Error
                ),
                inputState = InputState.Error,
                isEnable = true,
            )
        }
    }
}
