/*
 * Runs the last step of password recovery, where the user enters a six-digit code and a new
 * password twice. User actions go to the injected presenter, and the presenter answers through the
 * IEnterNewPasswordFragmentView callbacks. The host activity must supply the injection component
 * in onCreate, before onViewCreated calls attachView. A CountDownTimer together with timerValue
 * decides whether the resend link or a countdown is shown. Each field's text watcher reruns
 * checkButtonState to enable the save button, and isServerError links the password-change error
 * callback to the focus listeners.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tortavan.mylibrary.customView.buttons.redesign.BGreenButton
import com.tortavan.mylibrary.customView.buttons.redesign.BTextButton
import com.tortavan.mylibrary.customView.buttons.redesign.PhoneParams
import com.tortavan.mylibrary.customView.edittext.redesign.BEditText
import com.tortavan.mylibrary.customView.edittext.redesign.textValidators.TextValidator
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.databinding.DialogSuccessChangePasswordBinding
import com.norlenor.android.norlenor.databinding.FragmentEnterNewPasswordV2Binding
import com.norlenor.android.norlenor.extention.SimpleTextWatcher
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.registration.auth.AuthFragmentV2
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.mvp.IEnterNewPasswordFragmentPresenter
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.mvp.IEnterNewPasswordFragmentView
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.RestorePasswordFragmentV2
import androidx.autofill.HintConstants
import javax.inject.Inject

class EnterNewPasswordFragmentV2 : BaseFragment(), IEnterNewPasswordFragmentView {

    companion object {
        const val CODE_TIMER_KEY = "CODE_TIMER_KEY"

        /**
         * onCreate reads CODE_TIMER_KEY from this bundle as the number of seconds before a new
         * code may be requested.
         */
        fun newInstance(bundle: Bundle?) = EnterNewPasswordFragmentV2().apply {
            arguments = bundle
        }
    }

    @Inject
    override lateinit var presenter: IEnterNewPasswordFragmentPresenter

    /**
     * Set in onCreateView and cleared in onDestroyView; the getters below read through it, so they
     * return null outside that window.
     */
    private var binding: FragmentEnterNewPasswordV2Binding? = null

    private val tvStep1Info: AppCompatTextView?
        get() = binding?.tvTitle
    private val etCode: BEditText?
        get() = binding?.etCode
    private val tvCodeTime: AppCompatTextView?
        get() = binding?.tvCodeTime
    private val tvGetCode: BTextButton?
        get() = binding?.tvGetCode
    private val etNewPassword: BEditText?
        get() = binding?.etNewPassword
    private val etNewPasswordRepeat: BEditText?
        get() = binding?.etNewPasswordRepeat
    private val btnNext: BGreenButton?
        get() = binding?.btnNext

    /**
     * timerValue = null - кнопка "Получить новый код"
     * иначе - таймер (сколько секунд осталось до следующей отправки кода)
     */
    private var timerValue: Int? = null

    /**
     * Built by initCountDownTimer but started only by its callers, and canceled and dropped in
     * onDestroyView.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun getNavigationParent(): NavController = findNavController()

    /**
     * Set by changePasswordError. The next time either password field gains focus, the flag is
     * cleared and the errors on both fields are hidden, not just one.
     */
    private var isServerError = false

    override fun getLoadingView(): ProgressBar? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 when the key is absent, so timerValue is null only when there
        // are no arguments at all. A 0 creates a zero-length timer that finishes at once and shows
        // the resend link.
        timerValue = arguments?.getInt(CODE_TIMER_KEY)
        (activity as? EnterNewPasswordFragmentComponentProvider)?.provideIEnterNewPasswordComponent()?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentEnterNewPasswordV2Binding.inflate(inflater, container, false)
        .also { binding = it }.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback goes away with the view. It replaces the
        // default back action with an analytics event followed by a pop of the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AnalyticsEventsManager.logAnalyticsEvent(
                        hashMapOf(),
                        "pwd_recover_042_go_back"
                    )
                    getNavigationParent().popBackStack()
                }
            }
        )
        AnalyticsEventsManager.logAnalyticsEvent(hashMapOf(), "pwd_recover_031_code_pwd_screen")
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getTranslatableText(R.string.restore_password_title_v2)
        presenter.attachView(this)

        tvStep1Info?.text = getString(R.string.restore_password_root_title_phone_v2,
            RestorePasswordFragmentV2.phoneOrEmail)

        binding?.textView85?.text = getTranslatableText(R.string.restore_password_new_title_v2)

        initButtons()
        initEditText()
        // When a value is stored, the countdown is created here and started below; the start does
        // nothing when no timer exists. Ticks never update timerValue, so after the view is
        // recreated a running countdown restarts from the full stored value.
        when {
            timerValue == null -> showResendButtonUI()
            else -> timerValue?.let { initCountDownTimer(it) }
        }
        countDownTimer?.start()
    }

    /*
    При ошибке так же нужно остановить таймер если он запущен
    */
    override fun sendCodeError(message: String) {
        // Cancel first so a pending tick cannot switch back to the countdown layout after the
        // error is shown.
        countDownTimer?.cancel()
        // showResendButtonUI hides tvCodeError, so it must run before the lines that show the
        // message. The empty showError only puts the code field into its error state.
        showResendButtonUI()
        etCode?.showError("")
        binding?.tvCodeError?.visibility = View.VISIBLE
        binding?.tvCodeError?.text = message
    }

    override fun showChangeCodeProgress() {
        btnNext?.startProgress()
    }

    override fun hideChangeCodeProgress() {
        btnNext?.stopProgress()
    }

    override fun sendCodeSuccess(nextCodeTime: Int?) {
        // A null nextCodeTime clears timerValue and creates no timer, so the current layout stays
        // as it is.
        timerValue = nextCodeTime
        nextCodeTime?.let {
            initCountDownTimer(it)
            countDownTimer?.start()
        }
    }

    override fun changePasswordSuccess(message: String) {
        AuthFragmentV2.isPasswordChanged = true
        AnalyticsEventsManager.logAnalyticsEvent(hashMapOf(), "pwd_recover_051_success")

        // Declared before the binding so the button listener can capture it. It is assigned when
        // show() returns, before any click can be handled.
        var alertDialog: AlertDialog? = null
        val dialogSuccessChangePasswordBinding =
            DialogSuccessChangePasswordBinding.inflate(layoutInflater).apply {
                tvMessage.text = message
                btnAuth.setOnClickListener {
                    AnalyticsEventsManager.logAnalyticsEvent(hashMapOf("screen" to "pwd_recover"), "auth_011_start")
                    alertDialog?.dismiss()
                    presenter.openAuthScreen()
                }
            }

        // Not cancelable, so the button, which dismisses the dialog and opens the auth screen, is
        // the only way out.
        alertDialog = AlertDialog.Builder(requireContext())
            .setView(dialogSuccessChangePasswordBinding.root)
            .setCancelable(false)
            .show()
    }

    override fun changePasswordError(message: String) {
        isServerError = true
        // Stops the countdown and, like sendCodeError, shows the resend button.
        countDownTimer?.cancel()
        showResendButtonUI()
        // The empty message only marks the first password field; the server message appears under
        // the repeat field.
        etNewPassword?.showError("")
        etNewPasswordRepeat?.showError(message)
    }

    override fun onDestroyView() {
        // The timer is stopped before binding is cleared, so no tick runs against a destroyed
        // view. Nulling it means a recreated view rebuilds its timer from timerValue.
        countDownTimer?.cancel()
        countDownTimer = null
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    private fun showCountDownUI(time: Long) {
        // time is in whole seconds; formatElapsedTime(75) gives "01:15", which is put into the
        // string resource and rendered as HTML.
        val timerText = DateUtils.formatElapsedTime(time)
        etCode?.hideError()
        binding?.tvCodeError?.visibility = View.GONE
        tvGetCode?.visibility = View.GONE
        tvCodeTime?.visibility = View.VISIBLE
        tvCodeTime?.text = getString(
            R.string.registration_step_2_send_code_time,
            timerText
        ).toHtmlText()
    }

    private fun showResendButtonUI() {
        binding?.tvCodeError?.visibility = View.GONE
        tvCodeTime?.visibility = View.GONE
        tvGetCode?.visibility = View.VISIBLE
    }

    //Кнопки
    private fun initButtons() {
        tvGetCode?.text = getTranslatableText(R.string.otp_confirm_request_new_code)
        // Clearing focus fires the password fields' focus-loss checks before a new code is
        // requested. The countdown starts only when sendCodeSuccess returns a wait time.
        tvGetCode?.setOnClickListener {
            clearAllEditTextFocus()
            KeyboardUtils.hideKeyboard(binding?.etCode)
            AnalyticsEventsManager.logAnalyticsEvent(
                hashMapOf(),
                "pwd_recover_032_btn_resend_code"
            )
            presenter.sendSmsCode()
        }
        btnNext?.setText(getTranslatableText(R.string.common_save))
        // The code is sent with every PhoneParams.PHONE_REGEX match removed, and the second
        // argument is always null.
        btnNext?.setOnClickListener {
            clearAllEditTextFocus()
            AnalyticsEventsManager.logAnalyticsEvent(hashMapOf(), "pwd_recover_041_save_pwd")
            presenter.changePassword(
                RestorePasswordFragmentV2.phoneOrEmail,
                null,
                etNewPassword?.getText().toString(),
                etCode?.getText()?.let { PhoneParams.PHONE_REGEX.replace(it, "") }.orEmpty())
        }
    }

    //Методы EditText
    private fun initEditText() {
        // dest is the current field content, so once it holds 6 characters any further insertion
        // is replaced with an empty string. Below 6 characters the input passes through unchanged.
        etCode?.setInputFilter { source, start, end, dest, dstart, dend ->
            val resultSize = dest?.toString()?.length ?: 0
            return@setInputFilter if (resultSize == 6) "" else source
        }
        etCode?.setEditTextValidator(object : TextValidator {
            // Requires exactly six ASCII digits: "123456" passes, while "12345" and "12345a" fail,
            // and null counts as invalid.
            override fun isValid(text: String?): Boolean =
                text?.matches(Regex("^[0-9]{6}$"))
                    ?: false
        })
        etCode?.setTextWatcher(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkButtonState()
                // The event is logged on every change that leaves the field valid, not only the
                // first time.
                if (etCode?.isValid() == true) {
                    //pwd_recover_032_code_entered - этот код ввели
                    AnalyticsEventsManager.logAnalyticsEvent(
                        hashMapOf(),
                        "pwd_recover_032_code_entered"
                    )
                }
            }
        })
        // Focusing the code field clears its own error state and also hides the separate
        // tvCodeError text set by sendCodeError.
        etCode?.setFocusListener { _, hasFocus ->
            if (hasFocus) {
                etCode?.hideError()
                binding?.tvCodeError?.visibility = View.GONE
            }
        }

        // enableAutoFill is called only on API 26 and above, where the platform autofill framework
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            etCode?.enableAutoFill(hint = HintConstants.AUTOFILL_HINT_SMS_OTP)

        etNewPassword?.let { editText ->
            editText.setTextWatcher(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // An empty field shows no error while the user types; the minimum-length
                    // message comes only from the focus-loss listener.
                    when {
                        editText.isValid() -> editText.hideError()
                        editText.getText().isEmpty() -> editText.hideError()
                        else -> editText.showError(
                            getTranslatableText(
                                R.string.registration_verification_change_password_repeat_unacceptable_symbols
                            )
                        )
                    }
                    checkButtonState()
                }
            })
            addPasswordFocusChangeListener(etNewPassword)
        }
        etNewPasswordRepeat?.let { editText ->
            editText.setTextWatcher(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val password = etNewPassword?.getText().orEmpty()
                    val passwordLength = password.length
                    val repeatedPassword = editText.getText().length

                    // A mismatch is reported only when the first password has at least 8
                    // characters and the repeat is at least as long. With "abcdefgh", a repeat of
                    // "abcd" clears the errors on both fields, while "abcdefgx" shows the
                    // not-equal message.
                    if (passwordLength < 8) {
                        editText.hideError()
                    } else if (password == editText.getText()) {
                        editText.hideError()
                    } else {
                        if (repeatedPassword >= passwordLength)
                            editText.showError(getTranslatableText(R.string.registration_password_not_equals_text))
                        else {
                            editText.hideError()
                            etNewPassword?.hideError()
                        }
                    }
                    checkButtonState()
                }
            })
            addPasswordFocusChangeListener(etNewPasswordRepeat)
        }
    }

    private fun addPasswordFocusChangeListener(editTextView: BEditText?) {
        editTextView?.setFocusListener { view, hasFocus ->
            if (!hasFocus) {
                when {
                    // On focus loss, length is checked before the validator, so an empty or
                    // 7-character field gets the minimum-length message. A valid field keeps
                    // whatever error it already had.
                    editTextView.getText().length < 8 -> editTextView.showError(
                        getTranslatableText(R.string.registration_password_min_length_text)
                    )
                    editTextView.isValid() -> {}
                    else -> editTextView.showError(
                        getTranslatableText(R.string.registration_verification_change_password_repeat_unacceptable_symbols)
                    )
                }
            } else {
                // Focusing either field after a server error clears both fields, because the
                // server message sits on the repeat field. Otherwise only the focused field is
                // cleared.
                if (isServerError) {
                    isServerError = false
                    etNewPassword?.hideError()
                    etNewPasswordRepeat?.hideError()
                } else {
                    editTextView.hideError()
                }
            }
        }
    }

    fun checkButtonState() {
        val isCodeCorrect = etCode?.isValid() ?: false
        // The elvis operator binds tighter than &&, so the new password must pass its validator
        // and also have at least 8 characters. The repeat reaches the same length through the
        // equality check below.
        val isNewPasswordCorrect = etNewPassword?.isValid() ?: false && (etNewPassword?.getText()?.length ?: 0) >= 8
        val isNewPasswordRepeatCorrect = etNewPasswordRepeat?.isValid() ?: false
        val passwordEquals = etNewPassword?.getText() == etNewPasswordRepeat?.getText()
        btnNext?.isEnabled = isCodeCorrect && passwordEquals && isNewPasswordCorrect && isNewPasswordRepeatCorrect
    }

    private fun initCountDownTimer(timer: Int) {
        // Seconds become milliseconds, so 60 gives 60000 ms with a tick each second. Any earlier
        // timer is canceled so that only one drives the UI.
        val timerForResend = timer * 1000L
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timerForResend, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59400 ms left is shown as 59 seconds.
                showCountDownUI(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                // Clearing timerValue means a later view recreation shows the resend link instead
                // of restarting the countdown.
                timerValue = null
                showResendButtonUI()
            }
        }
    }

    /**
     * Clearing focus on the password fields triggers their focus-loss validation, and the keyboard
     * is hidden through the root view.
     */
    private fun clearAllEditTextFocus() {
        etCode?.clearFocus()
        etNewPassword?.clearFocus()
        etNewPasswordRepeat?.clearFocus()
        KeyboardUtils.hideKeyboard(binding?.root)
    }
}
