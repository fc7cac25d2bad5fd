package com.norlenor.android.norlenor.ui.registration.registrationV3.step1

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.databinding.FragmentRegistrationV3Step1Binding
import com.norlenor.android.norlenor.extention.viewExtention.EditTextWithoutErrorTip
import com.norlenor.android.norlenor.extention.viewExtention.MaskedEditTextWithoutErrorTip
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp.IRegistrationStep1FragmentPresenter
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp.IRegistrationStep1FragmentView
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationFragmentStep2Error
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class RegistrationFragmentStep1 : BaseFragment(),
    IRegistrationStep1FragmentView {

    override var presenter: IRegistrationStep1FragmentPresenter

    companion object {
        private const val TIMER_TIME = 180
        private const val SMS_PERMISSION_CODE = 1243

        fun newInstance(): RegistrationFragmentStep1 {
            return RegistrationFragmentStep1()
        }

        var passwordTemporaryStorage = ""
        var promoTemporaryStorage = ""
    }

    /**
     * The binding is non-null only between onCreateView and onDestroyView, and every view getter
     * below returns null outside that window.
     */
    private var binding: FragmentRegistrationV3Step1Binding? = null
    private val tilPhone: TextInputLayout? get() = binding?.tilPhone
    private val etPhone: MaskedEditTextWithoutErrorTip? get() = binding?.etPhone
    private val tilBirthday: TextInputLayout? get() = binding?.tilBirthday
    private val etBirthday: MaskedEditTextWithoutErrorTip? get() = binding?.etBirthday
    private val tilPassword: TextInputLayout? get() = binding?.tilPassword
    private val etPassword: EditTextWithoutErrorTip? get() = binding?.etPassword
    private val btnPromoCode: AppCompatTextView? get() = binding?.btnPromoCode
    private val frameLayoutPromoCode: TextInputLayout? get() = binding?.frameLayoutPromoCode
    private val etPromoCode: TextInputEditText? get() = binding?.etPromoCode
    private val btnNext: AppCompatButton? get() = binding?.btnNext
    private val skvLoadingIndicator: SpinKitView? get() = binding?.skvLoadingIndicator
    private val tvRulesText: AppCompatTextView? get() = binding?.tvRulesText
    private val switchRules: SwitchCompat? get() = binding?.switchRules

    private lateinit var screenComponent: IRegistrationStep1Component

    /**
     * The component and presenter are created in the constructor, so they exist before attachView
     * runs in onViewCreated.
     */
    init {
        screenComponent = DaggerIRegistrationStep1Component
            .create()
        presenter = screenComponent.getPresenter()
    }

    override fun getLoadingView(): ProgressBar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegistrationV3Step1Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.title =
            getString(R.string.nav_drawer_registration)

        // Clears any step-2 error left from an earlier attempt before the presenter is attached.
        RegistrationFragmentStep2Error.setRegistrationStep2ErrorData(null)
        presenter.attachView(this)

        // Same once-only pattern as the other funnel events: the window-loaded event fires on the
        // first view creation and is then suppressed by the saved flag.
        if (LoginController.getFirebaseEvent("reg_Funnel2step_windowLoaded") != 1) {
            AnalyticsEventsManager.logAnalyticsEvent(
                hashMapOf(
                    "event" to "autoEvent",
                    "eventCategory" to "registrationFunnel",
                    "eventAction" to "2step",
                    "eventLabel" to "windowLoaded",
                ),
                "reg_Funnel2step_windowLoaded"
            )
            LoginController.saveFirebaseEvent("reg_Funnel2step_windowLoaded")
        }

        setEditorActionListenerListeners()
        setFocusChangeListeners()

        etPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                btnNext?.isEnabled = btnNextIsEnabled()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        etBirthday?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                btnNext?.isEnabled = btnNextIsEnabled()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })


        etPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                btnNext?.isEnabled = btnNextIsEnabled()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        switchRules?.setOnCheckedChangeListener { _, _ ->
            btnNext?.isEnabled = btnNextIsEnabled()
        }

        // При первом появлении layout
        val htmlText: String = getString(R.string.registration_step_1_rules_info)

        tvRulesText?.text = htmlText.toHtmlText()
        tvRulesText?.movementMethod = LinkMovementMethod.getInstance()

        // The promo field starts hidden, and the block below or the button click reveals it.
        frameLayoutPromoCode?.visibility = View.GONE
        etPromoCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                btnNext?.isEnabled = btnNextIsEnabled()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // A promo code already stored for registration is filled in, and its field is shown at
        // once in place of the reveal button.
        if (LoginController.promoCodeRegistration?.isNotEmpty() == true) {
            etPromoCode?.setText(LoginController.promoCodeRegistration)
            btnPromoCode?.visibility = View.GONE
            frameLayoutPromoCode?.visibility = View.VISIBLE
        }

        btnPromoCode?.setOnClickListener {
            frameLayoutPromoCode?.visibility = View.VISIBLE
            btnPromoCode?.visibility = View.GONE
        }

        btnNext?.setOnClickListener {
            KeyboardUtils.hideKeyboard(it)


            if (LoginController.getFirebaseEvent("reg_Funnel2step_pushButton") != 1) {
                AnalyticsEventsManager.logAnalyticsEvent(
                    hashMapOf(
                        "event" to "autoEvent",
                        "eventCategory" to "registrationFunnel",
                        "eventAction" to "2step",
                        "eventLabel" to "pushButton",
                    ),
                    "reg_Funnel2step_pushButton"
                )
                LoginController.saveFirebaseEvent("reg_Funnel2step_pushButton")
            }

            // Сохраняем временные данные
            passwordTemporaryStorage = etPassword?.text.toString()
            promoTemporaryStorage = etPromoCode?.text.toString()

            // The mask leaves only the 10 local digits in rawText, so the country code is
            // prepended here; the phone field is never validated beyond the enable check before
            // this call.
            val phone = "+7" + etPhone?.rawText
            val dateOfBirth = etBirthday?.text?.toString()
            val password = etPassword?.text?.toString()

            presenter.registrationStep1(
                phone = phone,
                dateOfBirth = dateOfBirth,
                password = password
            )
        }

        tilBirthday?.setHelperText(getString(R.string.registration_step_1_birthday_enter_info))
        etBirthday?.setError(null)
        tilPassword?.setHelperText(getString(R.string.registration_new_pass_error))
        etPassword?.setError(null)
    }

    private fun setEditorActionListenerListeners() {
        etPhone?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) { // Button next on KeyBoard
                etBirthday?.requestFocus()
                true
            } else {
                false
            }
        }

        etBirthday?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) { // Button next on KeyBoard
                etPassword?.requestFocus()
                true
            } else {
                false
            }
        }

        etPassword?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) { // Button next on KeyBoard
                // When the promo field is hidden, the password is the last input, so Next closes
                // the keyboard instead of moving focus.
                if (frameLayoutPromoCode?.visibility == View.GONE) {
                    etPassword?.clearFocus()
                    etPassword?.let { KeyboardUtils.hideKeyboard(it) }
                } else {
                    etPromoCode?.requestFocus()
                }
                true
            } else {
                false
            }
        }
    }

    private fun setFocusChangeListeners() {
        etPhone?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // A field with fewer than 10 raw digits, including an empty one, gets the error
                // when it loses focus. On focus the error is cleared again.
                if ((etPhone?.rawText?.length ?: 0) < 10) {
                    tilPhone?.error = getString(R.string.registration_step_1_phone_error_length)
                    etPhone?.error =
                        getString(R.string.registration_step_1_phone_error_length)
                }
            } else {
                // A single space rather than empty text, so the helper line keeps its height.
                tilPhone?.helperText = " "
                etPhone?.error = null
            }
        }

        etBirthday?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // A missing dot makes the later getOrNull calls return null, which fails the
                // length checks below.
                val list = etBirthday?.text?.split(".")
                val firstNumber = list?.getOrNull(0)
                val secondNumber = list?.getOrNull(1)
                val thirdNumber = list?.getOrNull(2)

                // Each part must have the exact length (2, 2, 4). A part that is not a number
                // counts as 0, so only values above 31 or 12 fail the range check; for example
                // "31.12.1990" passes and "32.01.1990" shows the error. Day 00 or month 00 is not
                // rejected here.
                if (firstNumber?.length != 2 ||
                    secondNumber?.length != 2 ||
                    thirdNumber?.length != 4 ||
                    (firstNumber?.toIntOrNull() ?: 0) > 31 ||
                    (secondNumber?.toIntOrNull() ?: 0) > 12
                ) {
                    tilBirthday?.error = getString(R.string.registration_step_1_birthday_error_length)
                    etBirthday?.error =
                        getString(R.string.registration_step_1_birthday_error_length)
                }
            } else {
                tilBirthday?.helperText =
                    getString(R.string.registration_step_1_birthday_enter_info)
                etBirthday?.error = null
            }
        }

        etPassword?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The visibility toggle is switched off when the presenter reports a password
                // error, so it is switched back on once the field regains focus.
                tilPassword?.isPasswordVisibilityToggleEnabled = true
                tilPassword?.helperText = getString(R.string.registration_new_pass_error)
                etPassword?.error = null
            } else {
                val text = etPassword?.text?.toString() ?: ""

                // The password needs at least 8 characters and no letters from а–я or А–Я. Ё and ё
                // fall outside that range, so they are not caught.
                if (isContainsCyrillic(text) || text.length < 8) {
                    tilPassword?.error =
                        getString(R.string.registration_step_1_password_error_length)
                    etPassword?.error =
                        getString(R.string.registration_step_1_password_error_length)
                }
            }
        }
    }

    private fun btnNextIsEnabled(): Boolean {
        // The button is enabled only when the phone has exactly 10 raw digits, the birthday has 8
        // raw digits (DDMMYYYY without dots), the password has at least 8 characters and the rules
        // switch is on. The promo code plays no part, although its watcher also calls this.
        val isEnabled = etBirthday?.rawText?.length == 8 &&
                etPhone?.rawText?.length == 10 &&
                (etPassword?.text?.toString() ?: "").length >= 8 &&
                switchRules?.isChecked == true

        // Each funnel event is sent at most once per stored flag: getFirebaseEvent returning 1
        // means it was already logged, and saveFirebaseEvent sets that flag so later calls skip
        // it.
        if (isEnabled && LoginController.getFirebaseEvent("reg_Funnel2step_correctInput") != 1) {
            AnalyticsEventsManager.logAnalyticsEvent(
                hashMapOf(
                    "event" to "autoEvent",
                    "eventCategory" to "registrationFunnel",
                    "eventAction" to "2step",
                    "eventLabel" to "correctInput",
                ),
                "reg_Funnel2step_correctInput"
            )
            LoginController.saveFirebaseEvent("reg_Funnel2step_correctInput")
        }

        return isEnabled
    }

    override fun error(message: String) {
        NotificationToast.showFailedToast(message)
    }

    private fun requestReadAndSendSmsPermission() {
        activity?.let {
            ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.READ_SMS)
            // The rationale result is ignored, so the system request is made every time.
            ActivityCompat.requestPermissions(
                it,
                arrayOf(Manifest.permission.READ_SMS),
                SMS_PERMISSION_CODE
            )
        }
    }

    private fun showRequestPermissionsInfoAlertDialog() {
        showRequestPermissionsInfoAlertDialog(true)
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out. It triggers the system request
     * only when makeSystemRequest is true.
     */
    private fun showRequestPermissionsInfoAlertDialog(makeSystemRequest: Boolean) {
        context?.let {
            AlertDialog.Builder(it)
                .apply {
                    setTitle(R.string.permission_alert_dialog_title)
                    setMessage(R.string.permission_dialog_message)
                    setPositiveButton(R.string.dialog_ok) { dialog, _ ->
                        dialog.dismiss()
                        if (makeSystemRequest) requestReadAndSendSmsPermission()
                    }
                    setCancelable(false)
                    show()
                }
        }


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        when (requestCode) {
            SMS_PERMISSION_CODE -> {
                // An empty grantResults array means the request was interrupted, so it is skipped
                // before index 0 is read.
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    }
                }
            }
        }
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    /**
     * The incoming message is ignored and a fixed resource string is shown instead. The
     * incorrect-phone event is logged every time, with no once-only flag.
     */
    override fun phoneError(message: String) {
        tilPhone?.error = getString(R.string.registration_step_1_phone_error)
        etPhone?.error =
            getString(R.string.registration_step_1_phone_error)

        AnalyticsEventsManager.logAnalyticsEvent(
            hashMapOf(
                "event" to "autoEvent",
                "eventCategory" to "registrationFunnel",
                "eventAction" to "2step",
                "eventLabel" to "incorrectPhone",
            ),
            "reg_Funnel2step_incorrectPhone"
        )
    }

    /**
     * Unlike phoneError, the presenter's message is shown as is. The event is logged on every
     * call.
     */
    override fun birthdayError(message: String) {
        tilBirthday?.error = message
        etBirthday?.error = message

        AnalyticsEventsManager.logAnalyticsEvent(
            hashMapOf(
                "event" to "autoEvent",
                "eventCategory" to "registrationFunnel",
                "eventAction" to "2step",
                "eventLabel" to "incorrectDOB",
            ),
            "reg_Funnel2step_incorrectDOB"
        )
    }

    override fun passwordError(message: String) {
        // The toggle is turned off while an error is shown and is turned back on in the focus
        // listener.
        tilPassword?.isPasswordVisibilityToggleEnabled = false
        tilPassword?.error = message
        etPassword?.error = message

        AnalyticsEventsManager.logAnalyticsEvent(
            hashMapOf(
                "event" to "autoEvent",
                "eventCategory" to "registrationFunnel",
                "eventAction" to "2step",
                "eventLabel" to "incorrectPass",
            ),
            "reg_Funnel2step_incorrectPass"
        )
    }

    override fun showLoadingDialog(message: String?) {
        // The button's text is cleared while the spinner shows over it, and every input is locked
        // so nothing changes during the request.
        skvLoadingIndicator?.visibility = View.VISIBLE
        btnNext?.isEnabled = false
        btnNext?.text = ""
        setupFieldsAndButtonsAvailability(false)
    }

    override fun dismissLoadingDialog() {
        skvLoadingIndicator?.visibility = View.GONE
        // The button is re-enabled unconditionally here, even when btnNextIsEnabled would return
        // false.
        btnNext?.isEnabled = true
        btnNext?.text = getString(R.string.registration_next)
        setupFieldsAndButtonsAvailability(true)
    }

    private fun setupFieldsAndButtonsAvailability(isEnable: Boolean) {
        etPhone?.isEnabled = isEnable
        etBirthday?.isEnabled = isEnable
        etPassword?.isEnabled = isEnable
        etPromoCode?.isEnabled = isEnable
        switchRules?.isEnabled = isEnable
        btnPromoCode?.isEnabled = isEnable
    }

    /**
     * The presenter is detached before the binding is dropped, so callbacks arriving after this
     * see null views, and every view access through the getters becomes a no-op.
     */
    override fun onDestroyView() {
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    private fun showKeyBoard(editText: EditText) {
        // The cast throws if the fragment is detached and context is null.
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun isContainsCyrillic(str: String): Boolean {
        return str.contains("[а-яА-Я]".toRegex())
    }
}
