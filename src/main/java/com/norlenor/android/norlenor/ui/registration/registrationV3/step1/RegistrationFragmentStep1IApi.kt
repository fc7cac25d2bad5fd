/*
 * Drives the first registration step: phone, email, birthday and password inputs, an optional
 * promo code field, and two consent switches whose inline links open document bottom sheets. Every
 * text or switch change replaces the immutable RegistrationModel held in regModel, clears that
 * field's stored error and recomputes whether the next button is enabled. Losing focus runs the
 * local checks for that field. The next button sends regModel to the presenter, which answers
 * through the view interface methods with field errors, countdown timeouts, error screens or
 * loading state. Views are reached only through the nullable binding, and per-field input states
 * are kept so they can be reapplied when the view is rebuilt.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.databinding.FragmentRegistrationCancelProccessDialogBinding
import com.norlenor.android.norlenor.databinding.FragmentRegistrationV3Step1IapiBinding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.registration.registrationV3.BaseRegistrationFragment
import com.norlenor.android.norlenor.ui.registration.registrationV3.IRegistrationTimeoutTimer
import com.norlenor.android.norlenor.ui.registration.registrationV3.IRegistrationTimeoutTimerListener
import com.norlenor.android.norlenor.ui.registration.registrationV3.RegistrationTimeoutTimerImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.models.RegistrationModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog.LoadingDocType
import com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog.RegistrationRulesBottomSheetDialog
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.events.RegistrationStep1IApiEventsTrackerImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp.FreebetsHtmlDataSource
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp.IRegistrationStep1FragmentPresenterIApi
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp.IRegistrationStep1FragmentViewIApi
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import javax.inject.Inject
import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton
import redesign.input.outline.base.IOutlineInputFocusChangeListener
import redesign.input.outline.base.InputState
import redesign.input.outline.editText.BOutlineEditTextState
import redesign.input.outline.noTitle.BNoTitleOutlineInput
import redesign.input.outline.noTitle.BNoTitleOutlineInputState
import redesign.input.outline.noTitle.BNoTitleTextChangeListener
import redesign.input.outline.noTitle.date.DateNoTitleOutlineInput
import redesign.input.outline.noTitle.email.EmailNotTitleOutlineInput
import redesign.input.outline.noTitle.password.PasswordNoTitleOutlineInput
import redesign.input.outline.noTitle.phone.PhoneNoTitleOutlineInput
import redesign.input.outline.title.BOutlineTitleState
import redesign.switch_toggle.BSwitchCompat

/**
 * Fields that are not tied to the binding (regModel, the saved input states, the flags and the
 * timers) live as long as the fragment instance. They therefore outlast each
 * onDestroyView/onCreateView cycle, and the init functions reapply them to the new views.
 */
class RegistrationFragmentStep1IApi : BaseRegistrationFragment(), IRegistrationStep1FragmentViewIApi {

    @Inject
    override lateinit var presenter: IRegistrationStep1FragmentPresenterIApi

    @Inject
    lateinit var eventsTracker: RegistrationStep1IApiEventsTrackerImpl

    /**
     * Set in onCreateView and nulled in onDestroyView and onDestroy. Every access goes through a
     * null check, so presenter or timer callbacks that arrive while no view exists do nothing.
     */
    private var binding: FragmentRegistrationV3Step1IapiBinding? = null

    /**
     * Kotlin's lazy keeps whatever the first access returns for the fragment's lifetime. If
     * context is null at that moment, the dialog stays null and is never built later. The first
     * access can happen in onPause, which creates the dialog just to cancel it.
     */
    private val cancelAlertDialog: AlertDialog? by lazy { context?.createCancelRegistrationDialog() }

    /**
     * Each timer drives one countdown label. The listeners swap a text view for its timer label on
     * each tick and swap back on finish. All three are stopped only in onDestroy.
     */
    private var companyDocsCountDownTimer: IRegistrationTimeoutTimer = RegistrationTimeoutTimerImpl()
    private val offertaCountDownTimer: IRegistrationTimeoutTimer = RegistrationTimeoutTimerImpl()
    private val dataCheckCountdownTimer: IRegistrationTimeoutTimer = RegistrationTimeoutTimerImpl()

    /**
     * These getters read binding on every call rather than caching views, so they return null once
     * the view is destroyed instead of a stale view.
     */
    private val phoneField: PhoneNoTitleOutlineInput?
        get() = binding?.phoneField
    private val emailField: EmailNotTitleOutlineInput?
        get() = binding?.emailField
    private val dateField: DateNoTitleOutlineInput?
        get() = binding?.dateField
    private val passwordField: PasswordNoTitleOutlineInput?
        get() = binding?.passwordField
    private val btnNext: BPrimaryDefaultTextButton?
        get() = binding?.btnNext
    private val tvRulesText: TranslatableTextView?
        get() = binding?.tvRulesText
    private val switchRules: BSwitchCompat?
        get() = binding?.switchRules
    private val switchOffer: BSwitchCompat?
        get() = binding?.switchOffer

    /** Баннер */
    private val ivRegBanner: AppCompatImageView?
        get() = binding?.ivRegBanner
    private val clClickableContainer: ConstraintLayout?
        get() = binding?.clClickableContainer

    /**
     * Holds the last state each field reported to its text listener. The matching init function
     * reapplies it after the view is recreated. promoCodeSavedState is written but not read back
     * in this class.
     */
    private var phoneSavedState: BNoTitleOutlineInputState? = null
    private var emailSavedState: BNoTitleOutlineInputState? = null
    private var birthdaySavedState: BNoTitleOutlineInputState? = null
    private var passwordSavedState: BNoTitleOutlineInputState? = null
    private var promoCodeSavedState: BNoTitleOutlineInputState? = null

    /**
     * Tracks at most one open bottom sheet. Both creation paths dismiss the previous sheet first,
     * and hideBottomDialog clears the reference.
     */
    private var bottomSheetDialog: RegistrationRulesBottomSheetDialog? = null

    /**
     * The single source for validity checks, the back-press status and the data sent to the
     * presenter. It is replaced through copy on every edit, switch change or error message, and
     * never changed in place.
     */
    private var regModel = RegistrationModel()

    /**
     * Stays false only until the first onViewCreated. Every later onFormLoaded call, including
     * those made on server errors and timeouts, therefore passes true.
     */
    private var isFormAlreadyOpened = false
    /**
     * Guards the one-shot onFormValidEvent. It is reset on view creation, on every server field or
     * offer error, on the offer and data-check timeouts, and whenever an error screen is shown.
     * This lets the event fire again the next time the form becomes valid.
     */
    private var isFormValidEventSent = false
    /**
     * Set by showGlobalErrorUI and never cleared in this class. From then on, back navigation pops
     * the back stack directly instead of asking for confirmation.
     */
    private var isShowedGlobalError = false

    companion object {
        fun newInstance() = RegistrationFragmentStep1IApi()
        /**
         * Key of a String entry in the current back stack entry's SavedStateHandle.
         * checkCupisError reads it on every onStart.
         */
        const val CUPIS_ERROR_MESSAGE_KEY = "CUPIS_ERROR_MESSAGE_KEY"
        /**
         * Corner radius in dp, converted to pixels with DimensionUtil.dpToPx before it is passed
         * to Glide's RoundedCorners.
         */
        const val FREE_BETS_BANNER_ROUND_CORNER = 10
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? RegistrationStep1ComponentIApiProvider)
            ?.provideRegistrationStep1IApiComponent()
            ?.inject(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentRegistrationV3Step1IapiBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before any listener is installed, so user actions that reach the
        // presenter always find a view.
        presenter.attachView(this)

        // The tracker receives false only for the very first form load of this fragment instance.
        eventsTracker.onFormLoaded(isFormAlreadyOpened)
        isFormAlreadyOpened = true

        // Each init function installs its listeners first and then reapplies the saved input
        // state, so rebuilt views start from the user's last text.
        setEditorActionListenerListeners()
        initPhoneInput()
        initEmailInput()
        initBirthdayInput()
        initPasswordInput()
        initRulesViews()
        initOffertaViews()
        initPromoCodeView()
        initNextButton()
        setBannerBlock()
        // A rebuilt view counts as a fresh form, so the valid-form event may be sent again.
        isFormValidEventSent = false
    }

    override fun onStart() {
        super.onStart()
        // The CUPIS error check runs on every onStart, so an error left by another screen appears
        // when the user returns. Focus then goes to the phone field.
        presenter.onStart()
        checkCupisError()
        phoneField?.requestFocus()
    }

    private fun checkCupisError() {
        // SavedStateHandle.remove returns the stored value and deletes it, so a given message is
        // shown only once. No entry means nothing is shown.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>(
            CUPIS_ERROR_MESSAGE_KEY
        )?.let {
            showCupisError(it)
        }
    }

    /**
     * Инициализация поля ввода телефона
     */
    private fun initPhoneInput() {
        // Each keystroke saves the field state, clears the error subtitle and the stored
        // phoneError, and re-evaluates the next button. A server error therefore disappears as
        // soon as the user edits the phone.
        phoneField?.setTextChangedListener(object : BNoTitleTextChangeListener {
            override fun onTextChanged(text: String, state: BNoTitleOutlineInputState) {
                phoneSavedState = state
                showFieldBaseState(phoneField, "")
                regModel = regModel.copy(phoneFormatted = text, phoneError = null)
                btnNext?.isEnabled = isRegistrationFormValid()
            }
        })
        phoneField?.setFocusChangeListener(object : IOutlineInputFocusChangeListener {
            override fun onFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    showFieldBaseState(phoneField, "")
                } else {
                    // On losing focus, local validation wins over any stored server error. The
                    // server error is shown again only if the number passes local checks.
                    if (!regModel.isPhoneValid()) {
                        // A cleaned phone of zero or one character is treated as not entered and
                        // gets the required-field message. Two or more invalid characters get the
                        // length message.
                        if (regModel.cleanPhone.length <= 1) {
                            showPhoneErrorText()
                        } else {
                            showPhoneErrorText(getTranslatableText(R.string.registration_step_1_phone_length_error))
                        }
                    } else if (regModel.phoneError.isNullOrEmpty().not()) {
                        showPhoneErrorText(regModel.phoneError)
                    }
                }
            }
        })
        // Runs after the listeners are set, so the field's previous text comes back when the view
        // is rebuilt.
        phoneSavedState?.let { phoneField?.localState = it }
    }

    /**
     * Инициализация поля ввода emeil адреса
     */
    private fun initEmailInput() {
        emailField?.setTextChangedListener(object : BNoTitleTextChangeListener {
            override fun onTextChanged(text: String, state: BNoTitleOutlineInputState) {
                emailSavedState = state
                showFieldBaseState(emailField, "")
                regModel = regModel.copy(email = text, emailError = null)
                btnNext?.isEnabled = isRegistrationFormValid()
            }
        })
        emailField?.setFocusChangeListener(object : IOutlineInputFocusChangeListener {
            override fun onFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    showFieldBaseState(emailField, "")
                } else {
                    // An empty email gets the required-field message. A non-empty invalid one gets
                    // the default invalid-email text from showEmailErrorText. A valid email
                    // re-shows a stored server emailError, if any.
                    if (!regModel.isEmailValid()) {
                        if (regModel.email.isEmpty()) {
                            showEmailErrorText(getTranslatableText(R.string.common_required_field_text))
                        } else {
                            showEmailErrorText()
                        }
                    } else if (regModel.emailError.isNullOrEmpty().not()) {
                        showEmailErrorText(regModel.emailError)
                    }
                }
            }
        })
        emailSavedState?.let { emailField?.localState = it }
    }

    /**
     * Инициализация поля ввода ДР
     */
    private fun initBirthdayInput() {
        dateField?.setTextChangedListener(object : BNoTitleTextChangeListener {
            override fun onTextChanged(text: String, state: BNoTitleOutlineInputState) {
                birthdaySavedState = state
                // Unlike the phone and email fields, the birthday field shows its helper text on
                // every edit instead of an empty subtitle.
                showDateHelperText()
                regModel = regModel.copy(birthday = text, birthdayError = null)
                btnNext?.isEnabled = isRegistrationFormValid()
            }
        })
        dateField?.setFocusChangeListener(object : IOutlineInputFocusChangeListener {
            override fun onFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    showDateHelperText()
                } else {
                    // The same order as the email field: empty input gives the required-field
                    // text, otherwise invalid input gives the default length message, otherwise a
                    // stored server birthdayError is re-shown.
                    if (!regModel.isBirthdayValid()) {
                        if (regModel.birthday.isEmpty()) {
                            showBirthdayErrorText(getTranslatableText(R.string.common_required_field_text))
                        } else {
                            showBirthdayErrorText()
                        }
                    } else if (regModel.birthdayError.isNullOrEmpty().not()) {
                        showBirthdayErrorText(regModel.birthdayError)
                    }
                }
            }
        })
        birthdaySavedState?.let { dateField?.localState = it }
    }

    /**
     * Инициализация поля ввода пароля
     */
    private fun initPasswordInput() {
        passwordField?.setTextChangedListener(object : BNoTitleTextChangeListener {
            override fun onTextChanged(text: String, state: BNoTitleOutlineInputState) {
                passwordSavedState = state
                regModel = regModel.copy(password = text, passwordError = null)
                btnNext?.isEnabled = isRegistrationFormValid()
                // Character validity is checked on every keystroke, but length is checked only
                // when focus leaves the field.
                if (regModel.isPasswordValid()) {
                    showPasswordHelperText()
                } else {
                    showPasswordErrorText(getTranslatableText(R.string.registration_step_1_password_has_invalid_character))
                }
            }
        })
        passwordField?.setFocusChangeListener(object : IOutlineInputFocusChangeListener {
            override fun onFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    if (regModel.isPasswordValid()) {
                        showPasswordHelperText()
                    } else {
                        showPasswordErrorText(getTranslatableText(R.string.registration_step_1_password_has_invalid_character))
                    }
                } else {
                    // The checks run in a fixed order so that only the first failing rule is
                    // shown: empty, then invalid characters, then length (the default min-length
                    // text), then a stored server error.
                    if (regModel.password.isEmpty()) {
                        showPasswordErrorText(getTranslatableText(R.string.common_required_field_text))
                    } else if (!regModel.isPasswordValid()) {
                        showPasswordErrorText(getTranslatableText(R.string.registration_step_1_password_has_invalid_character))
                    } else if (!regModel.isPasswordValidLength()) {
                        showPasswordErrorText()
                    } else if (regModel.passwordError.isNullOrEmpty().not()) {
                        showPasswordErrorText(regModel.passwordError)
                    }
                }
            }
        })
        passwordSavedState?.let { passwordField?.localState = it }
        // Runs after the saved state is restored, so a rebuilt password field always starts in the
        // base state with helper text, even if an error was showing before.
        showPasswordHelperText()
    }

    /**
     * Инициализация блока соогласия с правилами компании
     */
    private fun initRulesViews() {
        // doc1Switch tracks this switch. Any toggle hides the company-docs error left by
        // showCompanyError and closes the keyboard.
        switchRules?.setCheckedChangeListener { _, isChecked ->
            regModel = regModel.copy(
                doc1Switch = isChecked
            )
            binding?.tvCompanyDocsError?.visibility = View.GONE
            btnNext?.isEnabled = isRegistrationFormValid()
            KeyboardUtils.hideKeyboard(binding?.root)
        }

        // Each link logs its analytics click and then opens the matching document sheet. The link
        // strings must occur inside the full text for buildTextForSwitch to place the spans.
        val linkItems = listOf(
            LinkItem(
                textResId = R.string.registration_company_rules_link1,
                onLinkClickListener = {
                    eventsTracker.onCompanyAgreementClick()
                    createAndShowBottomDialog(LoadingDocType.CompanyAgreement)
                }
            ),
            LinkItem(
                textResId = R.string.registration_company_rules_link2,
                onLinkClickListener = {
                    eventsTracker.onCompanyRulesClick()
                    createAndShowBottomDialog(LoadingDocType.CompanyRules)
                }
            )
        )
        tvRulesText?.text = buildTextForSwitch(
            fullTextResID = R.string.registration_company_rules_full_text,
            linkItems = linkItems
        )
        // ClickableSpan only receives clicks when the TextView uses LinkMovementMethod.
        tvRulesText?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Инициализация блока соогласия с публичной офертой
     */
    private fun initOffertaViews() {
        // doc2Switch tracks this switch. A toggle also hides the offer error shown by
        // showCupisError.
        switchOffer?.setCheckedChangeListener { _, isChecked ->
            regModel = regModel.copy(
                doc2Switch = isChecked
            )
            binding?.tvOfferError?.visibility = View.GONE
            btnNext?.isEnabled = isRegistrationFormValid()
            KeyboardUtils.hideKeyboard(binding?.root)
        }

        val linkItems = listOf(
            LinkItem(
                textResId = R.string.registration_cupis_link1,
                onLinkClickListener = {
                    eventsTracker.onCupisAgreementClick()
                    createAndShowBottomDialog(LoadingDocType.CupisAgreement)
                }
            ),
            LinkItem(
                textResId = R.string.registration_cupis_link2,
                onLinkClickListener = {
                    eventsTracker.onCupisOfferClick()
                    createAndShowBottomDialog(LoadingDocType.CupisOffer)
                }
            )
        )
        binding?.tvOffertaText?.text = buildTextForSwitch(
            fullTextResID = R.string.registration_cupis_full_text,
            linkItems = linkItems
        )
        binding?.tvOffertaText?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initPromoCodeView() {
        // The promo field starts hidden and is revealed either by a stored promo code or by the
        // promo button.
        binding?.promoCodeField?.visibility = View.GONE
        binding?.promoCodeField?.setTextChangedListener(object : BNoTitleTextChangeListener {
            override fun onTextChanged(text: String, state: BNoTitleOutlineInputState) {
                promoCodeSavedState = state
                regModel = regModel.copy(
                    promo = text
                )
            }
        })
        passwordSavedState?.let { binding?.passwordField?.localState = it }
        // A non-empty promo code kept in LoginController prefills the field and reveals it without
        // a button press.
        if (LoginController.promoCodeRegistration?.isNotEmpty() == true) {
            binding?.promoCodeField?.apply {
                // Prefill happens only when the field already has a localState to copy. The new
                // state keeps everything except the edit text.
                localState?.let {
                    binding?.promoCodeField?.localState = 
                        it.copy(
                            editTextState = BOutlineEditTextState(
                                text = LoginController.promoCodeRegistration.orEmpty()
                            )
                        )
                    
                }
            }
            showPromoCodeInput()
        }
        // Reveals the field once. showPromoCodeInput also hides the button, so this listener
        // cannot fire again for the same view.
        binding?.btnPromoCode?.setOnClickListener {
            eventsTracker.onPromoCodeButtonClick()
            showPromoCodeInput()
        }
    }

    private fun showPromoCodeInput() {
        binding?.promoCodeField?.visibility = View.VISIBLE
        binding?.btnPromoCode?.visibility = View.GONE
        // Focus moves straight to the promo field so the user can type immediately.
        binding?.promoCodeField?.requestFocus()
    }

    /**
     * Инициализация кнопки проверки данных на валидность
     */
    private fun initNextButton() {
        btnNext?.setOnClickListener {
            KeyboardUtils.hideKeyboard(it)
            // The presenter receives the current regModel snapshot. Its answer comes back through
            // the show* view methods and the loading methods.
            presenter.registrationDataCheck(regModel = regModel)
        }
    }

    /**
     * The IME "next" action walks phone, email, birthday, password and then the promo field.
     * Returning false for other actions leaves them to the default editor handling.
     */
    private fun setEditorActionListenerListeners() {
        phoneField?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                emailField?.requestFocus()
                true
            } else {
                false
            }
        }

        emailField?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                dateField?.requestFocus()
                true
            } else {
                false
            }
        }

        dateField?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                passwordField?.requestFocus()
                true
            } else {
                false
            }
        }

        // From the password field, "next" moves on only when the promo field is visible. "done"
        // hides the keyboard and clears focus. Anything else, including "next" with the promo
        // field hidden, falls through with false.
        passwordField?.setOnEditorActionListener { v, actionId, _ ->
            if ((actionId == EditorInfo.IME_ACTION_NEXT) &&
                (binding?.promoCodeField?.visibility == View.VISIBLE)
            ) {
                binding?.promoCodeField?.requestFocus()
                return@setOnEditorActionListener true
            }

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideKeyboard(v)
                v.clearFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * The shown text falls back to the required-field message, but phoneError stores the raw
     * argument. Calling this without text therefore displays the default while leaving phoneError
     * null, so focus loss re-derives the message from validation.
     */
    private fun showPhoneErrorText(
        text: String? = null
    ) {
        val errorText = text ?: getTranslatableText(R.string.common_required_field_text)
        showFieldErrorState(
            field = phoneField,
            text = errorText
        )
        // Keeps the last server or explicit message so the focus handler can show it again when
        // the number itself passes local checks.
        regModel = regModel.copy(
            phoneError = text
        )
    }

    private fun showEmailErrorText(
        text: String? = null
    ) {
        // Without text, the default invalid-email message is shown, and emailError is set to null
        // as with the phone helper.
        val errorText = text ?: getTranslatableText(R.string.common_invalid_email)
        showFieldErrorState(
            field = emailField,
            text = errorText
        )
        regModel = regModel.copy(
            emailError = text
        )
    }

    private fun showBirthdayErrorText(
        text: String? = null
    ) {
        // Without text, the default birthday length message is shown, and birthdayError becomes
        // null.
        val errorText = text
            ?: getTranslatableText(R.string.registration_step_1_birthday_input_error_length)
        showFieldErrorState(
            field = dateField,
            text = errorText
        )
        regModel = regModel.copy(
            birthdayError = text
        )
    }

    private fun showDateHelperText() {
        val infoText = getTranslatableText(R.string.registration_step_1_birthday_input_helper_text)
        showFieldBaseState(
            field = dateField,
            text = infoText
        )
    }

    private fun showPasswordHelperText() {
        val infoText =
            getTranslatableText(R.string.registration_step_1_password_input_helper_text)
        showFieldBaseState(
            field = passwordField,
            text = infoText
        )
    }

    private fun showPasswordErrorText(
        text: String? = null
    ) {
        // Without text, the default min-length message is shown, and passwordError becomes null.
        val errorText =
            text ?: getTranslatableText(R.string.registration_password_min_length_text)
        showFieldErrorState(
            field = passwordField,
            text = errorText
        )
        regModel = regModel.copy(
            passwordError = text
        )
    }

    /**
     * Replaces only the subtitle and the input state, keeping the rest of the field state. Does
     * nothing when the field or its localState is null.
     */
    private fun showFieldBaseState(
        field: BNoTitleOutlineInput?,
        text: String,
    ) {
        field?.apply {
            localState?.let {
                localState = it.copy(
                    subtitleState = BOutlineTitleState(
                        title = text,
                    ),
                    inputState = InputState.Base
                )
            }
        }
    }

    /**
     * Marks both the subtitle and the input as Error. onBackNavigation later reads this inputState
     * to report which fields are in error.
     */
    private fun showFieldErrorState(
        field: BNoTitleOutlineInput?,
        text: String,
    ) {
        field?.apply {
            localState?.let {
                localState = it.copy(
                    subtitleState = BOutlineTitleState(
                        title = text,
                        inputState = InputState.Error
                    ),
                    inputState = InputState.Error
                )
            }
        }
    }

    /**
     * Sends onFormValidEvent only on the first check that finds the form valid after a reset of
     * isFormValidEventSent. Later valid checks return the result without logging again.
     */
    private fun isRegistrationFormValid(): Boolean {
        val result = regModel.isFormValid()
        if ((result) && (isFormValidEventSent.not())) {
            isFormValidEventSent = true
            eventsTracker.onFormValidEvent()
        }
        return result
    }

    /**
     * While counting down, the timer label replaces the rules text, which hides the clickable
     * links until the timeout ends. A null text uses the default offer timer message.
     */
    override fun showCompanyDocsTimeout(text: String?, timerInSeconds: Int) {
        companyDocsCountDownTimer.start(
            message = text ?: getTranslatableText(R.string.registration_step_1_offer_timer_text),
            timeout = timerInSeconds,
            listener = object : IRegistrationTimeoutTimerListener {
                override fun onTick(message: String) {
                    binding?.apply {
                        tvRulesTimer.text = message
                        tvRulesText.visibility = View.GONE
                        tvRulesTimer.visibility = View.VISIBLE
                    }
                }

                override fun onFinish() {
                    binding?.apply {
                        tvRulesTimer.text = ""
                        tvRulesText.visibility = View.VISIBLE
                        tvRulesTimer.visibility = View.GONE
                    }
                }
            }
        )
    }

    /**
     * The offer switch is unchecked and disabled for the whole countdown. Only the timer's
     * onFinish enables it again.
     */
    override fun showOfferDocsTimeout(text: String?, timerInSeconds: Int) {
        isFormValidEventSent = false
        eventsTracker.onFormLoaded(isFormAlreadyOpened)

        switchOffer?.isChecked = false
        binding?.switchOffer?.isEnabled = false

        offertaCountDownTimer.start(
            message = text ?: getTranslatableText(R.string.registration_step_1_offer_timer_text),
            timeout = timerInSeconds,
            listener = object : IRegistrationTimeoutTimerListener {
                override fun onTick(message: String) {
                    binding?.apply {
                        tvOffertaTimer.text = message
                        tvOffertaText.visibility = View.GONE
                        tvOffertaTimer.visibility = View.VISIBLE
                    }
                }

                override fun onFinish() {
                    binding?.apply {
                        tvOffertaTimer.text = ""
                        tvOffertaText.visibility = View.VISIBLE
                        tvOffertaTimer.visibility = View.GONE
                        switchOffer.isEnabled = true
                    }
                }
            }
        )
    }

    /**
     * During a data-check countdown the next button is hidden, not just disabled, and it reappears
     * when the timer finishes.
     */
    override fun showDataCheckTimeout(text: String?, timerInSeconds: Int) {
        isFormValidEventSent = false
        eventsTracker.onFormLoaded(isFormAlreadyOpened)

        dataCheckCountdownTimer.start(
            message = text
                ?: getTranslatableText(R.string.registration_step_1_data_check_timer_text),
            timeout = timerInSeconds,
            listener = object : IRegistrationTimeoutTimerListener {
                override fun onTick(message: String) {
                    binding?.apply {
                        tvDataCheckTimer.text = message
                        tvDataCheckTimer.visibility = View.VISIBLE
                        btnNext.visibility = View.GONE
                    }
                }

                override fun onFinish() {
                    binding?.apply {
                        tvDataCheckTimer.text = ""
                        tvDataCheckTimer.visibility = View.GONE
                        btnNext.visibility = View.VISIBLE
                    }
                }
            }
        )
    }

    /**
     * getLoadingView returns null here, so only the two containers change.
     */
    override fun showMainUI() {
        binding?.apply {
            registrationUIContainer.visibility = View.VISIBLE
            errorContainer.root.visibility = View.GONE
            getLoadingView()?.visibility = View.GONE
        }
    }

    override fun showErrorUI(errorText: String?) {
        showError(
            title = errorText ?: getTranslatableText(R.string.common_network_error_text),
            buttonText = getTranslatableText(R.string.common_retry_request)
        ) {
            // The retry button spins and is disabled until the presenter answers. showError
            // restores it when an error screen is shown again.
            binding?.errorContainer?.apply {
                btnError.startProgressAnimation()
                btnError.isEnabled = false
            }
            presenter.retryRequest()
        }
    }

    /**
     * The button leads to the popular screen instead of retrying, and the flag set here makes back
     * navigation skip the cancel dialog.
     */
    override fun showGlobalErrorUI(errorText: String?) {
        isShowedGlobalError = true
        showError(
            title = errorText
                ?: getTranslatableText(R.string.registration_global_error_text),
            buttonText = getTranslatableText(R.string.common_to_main_page)
        ) {
            openPopularScreen()
        }
    }

    private fun showError(
        title: String,
        buttonText: String,
        buttonClickCallback: () -> Unit
    ) {
        // Showing any error screen closes an open document sheet and resets the valid-form event,
        // so a later recovery counts as a new valid form.
        isFormValidEventSent = false
        hideBottomDialog()
        binding?.apply {
            registrationUIContainer.visibility = View.GONE
            errorContainer.root.visibility = View.VISIBLE
            // The button state is reset because a previous retry may have left it disabled and
            // spinning.
            errorContainer.btnError.isEnabled = true
            errorContainer.btnError.stopProgressAnimation()
            errorContainer.errorTitle.text = title
            errorContainer.btnError.text = buttonText
            // The click listener is replaced on every call, so the button always runs the callback
            // from the latest error.
            errorContainer.btnError.setOnClickListener { buttonClickCallback.invoke() }
        }
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    override fun getLoadingView(): ProgressBar? {
        // No separate progress bar is given; loading is shown on the next button and getLoadingView()
        // instead.
        return null
    }

    /**
     * Server field errors log a form reload, show the message (or a per-field default) through the
     * field's error helper and disable next. The next keystroke in that field clears the error and
     * re-enables next if the form is valid.
     */
    override fun showPhoneError(errorMessage: String?) {
        isFormValidEventSent = false
        eventsTracker.onFormLoaded(isFormAlreadyOpened)

        showPhoneErrorText(
            text = errorMessage
                ?: getTranslatableText(R.string.registration_step_1_phone_input_error)
        )
        btnNext?.isEnabled = false
    }

    override fun showEmailError(errorMessage: String?) {
        isFormValidEventSent = false
        eventsTracker.onFormLoaded(isFormAlreadyOpened)

        showEmailErrorText(
            text = errorMessage
                ?: getTranslatableText(R.string.registration_step_1_email_input_error)
        )
        btnNext?.isEnabled = false
    }

    override fun showBirthdayError(errorMessage: String?) {
        isFormValidEventSent = false
        eventsTracker.onFormLoaded(isFormAlreadyOpened)

        showBirthdayErrorText(
            text = errorMessage
                ?: getTranslatableText(R.string.registration_step_1_birthday_input_error)
        )
        btnNext?.isEnabled = false
    }

    override fun showPasswordError(errorMessage: String?) {
        isFormValidEventSent = false
        eventsTracker.onFormLoaded(isFormAlreadyOpened)

        showPasswordErrorText(
            text = errorMessage ?: getTranslatableText(R.string.registration_password_min_length_text)
        )
        btnNext?.isEnabled = false
    }

    /**
     * The offer switch is unchecked so the user must accept again. A null or empty message hides
     * the error line instead of showing an empty one.
     */
    override fun showCupisError(errorMessage: String?) {
        isFormValidEventSent = false
        eventsTracker.onFormLoaded(isFormAlreadyOpened)

        switchOffer?.isChecked = false

        binding?.apply {
            tvOfferError.text = errorMessage ?: ""
            tvOfferError.visibility = if (errorMessage.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Unlike the other error methods, this one neither resets the valid-form event nor logs a form
     * reload. It unchecks the rules switch and shows or hides the company-docs error line.
     */
    override fun showCompanyError(errorMessage: String?) {
        switchRules?.isChecked = false

        binding?.apply {
            tvCompanyDocsError.text = errorMessage ?: ""
            tvCompanyDocsError.visibility = if (errorMessage.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * The message argument is not used. Loading is shown by the spinner on the next button, whose
     * label is cleared, plus loadingView. The promo button is disabled meanwhile.
     */
    override fun showLoadingDialog(message: String?) {
        btnNext?.startProgressAnimation()
        btnNext?.isEnabled = false
        btnNext?.text = ""
        binding?.loadingView?.visibility = View.VISIBLE
        binding?.btnPromoCode?.isEnabled = false
    }

    /**
     * Restores the label from the common_next string, because showLoadingDialog cleared it.
     */
    override fun dismissLoadingDialog() {
        btnNext?.stopProgressAnimation()
        btnNext?.isEnabled = true
        btnNext?.text = getTranslatableText(R.string.common_next)
        binding?.loadingView?.visibility = View.GONE
        binding?.btnPromoCode?.isEnabled = true
    }

    override fun onDestroyView() {
        // The presenter is notified before the binding is dropped. Once binding is null, every
        // field getter returns null.
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    // Bottom Dialog

    private fun createAndShowBottomDialog(docType: LoadingDocType) {
        // Any sheet already open is dismissed first, so at most one document sheet is shown.
        hideBottomDialog()
        bottomSheetDialog = RegistrationRulesBottomSheetDialog(docType).apply {
            // The sheet receives the timeout methods as function references, so it can start the
            // rules or offer countdown on this fragment.
            companySwitchTimeoutFunction = this@RegistrationFragmentStep1IApi::showCompanyDocsTimeout
            cupisSwitchTimeoutFunction = this@RegistrationFragmentStep1IApi::showOfferDocsTimeout
        }
        bottomSheetDialog?.show(childFragmentManager, "bottomDialog")
    }

    private fun hideBottomDialog() {
        // dismissAllowingStateLoss lets this run from onPause, onStop or an error callback without
        // failing when the fragment state is already saved.
        bottomSheetDialog?.dismissAllowingStateLoss()
        bottomSheetDialog = null
    }

    // clickable span

    private fun buildTextForSwitch(
        fullTextResID: Int,
        linkItems: List<LinkItem>
    ): Spannable {
        // Spans are placed by text search, so only the first occurrence of each link string inside
        // the full text becomes clickable.
        val fullText = getTranslatableText(fullTextResID)
        val spannableText: Spannable = SpannableString(fullText)

        linkItems.forEach { linkItem ->
            val text = getTranslatableText(linkItem.textResId)
            val agreementClickable: () -> Unit = { linkItem.onLinkClickListener?.invoke() }
            spannableText.setSpan(
                createClickableSpan(onClickAction = agreementClickable),
                fullText.indexOf(text),
                fullText.indexOf(text) + text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableText
    }

    /**
     * Wraps a plain lambda into a ClickableSpan. The clicked widget is ignored.
     */
    private fun createClickableSpan(onClickAction: () -> Unit): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickAction.invoke()
            }
        }
    }

    /**
     * Builds the analytics payload for a back press and then shows the cancel dialog (or pops
     * directly after a global error). It always returns true.
     */
    override fun onBackNavigation(): Boolean {
        val errorType: String
        val errorList = mutableListOf<String>()
        // A field with no localState is not in Error and is therefore reported as valid.
        val isPhoneValid = phoneField?.localState?.inputState != InputState.Error
        if (isPhoneValid.not()) {
            errorList.add("phone")
        }
        val isEmailValid = emailField?.localState?.inputState != InputState.Error
        if (isEmailValid.not()) {
            errorList.add("email")
        }
        val isBDayValid = dateField?.localState?.inputState != InputState.Error
        if (isBDayValid.not()) {
            errorList.add("date")
        }
        val isPasswordValid = passwordField?.localState?.inputState != InputState.Error
        if (isPasswordValid.not()) {
            errorList.add("pwd")
        }
        // "rules_timeout" reflects the visible offer timer label, and "rules_changed" reflects the
        // visible offer error line.
        val isRulesTimeout = binding?.tvOffertaTimer?.let { it.visibility == View.VISIBLE } ?: false
        if (isRulesTimeout) {
            errorList.add("rules_timeout")
        }
        val isRulesChanged = binding?.tvOfferError?.let { it.visibility == View.VISIBLE } ?: false
        if (isRulesChanged) {
            errorList.add("rules_changed")
        }


        if (errorList.isEmpty()) {
            errorList.add("none")
        }

        // The tags are joined in a fixed order. For example, phone and password errors plus a
        // visible offer error give "phone,pwd,rules_changed", and no problems give "none".
        errorType = errorList.joinToString(",")

        // The status uses the model's full validity, independent of which fields currently display
        // errors.
        val loadingStatus = if (regModel.isFormValid()) {
            "filled"
        } else {
            "not_filled"
        }

        eventsTracker.onBackPressed(
            hashMapOf(
                "status" to loadingStatus,
                "error_type" to errorType
            )
        )
        showCancelRegistrationDialog()
        return true
    }

    private fun Context.createCancelRegistrationDialog(): AlertDialog {
        // This local binding shadows the fragment's binding and belongs only to the dialog layout.
        val binding = FragmentRegistrationCancelProccessDialogBinding.inflate(
            layoutInflater,
            null,
            false
        )
        return AlertDialog.Builder(this)
            .setView(binding.root)
            .create()
            .apply { window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
            .also { dialog ->
                binding.btnCancelDialog.setOnClickListener {
                    eventsTracker.onDialogCancelButtonClick()
                    dialog.cancel()
                }
                binding.btnInterrupt.setOnClickListener {
                    eventsTracker.onDialogOkButtonClick()
                    dialog.dismiss()
                    // Confirming leaves the registration step by popping the current destination
                    // after the dialog is dismissed.
                    findNavController().popBackStack()
                }
            }
    }

    private fun showCancelRegistrationDialog() {
        // After a global error, no confirmation is asked and back simply pops.
        if (isShowedGlobalError) {
            findNavController().popBackStack()
        } else {
            cancelAlertDialog?.show()
        }
    }

    override fun onPause() {
        // Both the cancel dialog and any document sheet are closed whenever the fragment pauses,
        // so neither survives a trip to the background.
        cancelAlertDialog?.cancel()
        hideBottomDialog()
        super.onPause()
    }

    override fun onStop() {
        cancelAlertDialog?.cancel()
        hideBottomDialog()
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        binding = null
        presenter.onDestroyView()
        // The timers are stopped here rather than in onDestroyView. Their listeners only touch
        // views through binding?.apply, so ticks between the two callbacks change nothing.
        offertaCountDownTimer.stop()
        dataCheckCountdownTimer.stop()
        companyDocsCountDownTimer.stop()
        super.onDestroy()
    }

    private fun setBannerBlock() {
        // Without the banner view there is nothing to set up. The flag then decides whether the
        // banner and its click area are visible.
        val ivRegBanner = ivRegBanner ?: return
        if (FEATURE_FLAGS.FLAG_REGISTRATION_FREE_BANNER.isEnabled()) {
            clClickableContainer?.isVisible = true
            ivRegBanner.isVisible = true

            // The height is one 3.78th of the shorter screen side. For a 1080x2340 screen that
            // gives 1080 / 3.78 ≈ 285.7, truncated to 285 px.
            val bannerHeight = minOf(
                Resources.getSystem().displayMetrics.widthPixels,
                Resources.getSystem().displayMetrics.heightPixels
            ) / 3.78
            ivRegBanner.layoutParams?.height = bannerHeight.toInt()

            // RU and EN have their own drawables, and every other locale falls back to the RU
            // banner.
            val banner = when (LoginController.locale) {
                ApplicationLocale.RU -> R.drawable.banner_free_bet_reg_ru
                ApplicationLocale.EN -> R.drawable.banner_free_bet_reg_eng
                else -> R.drawable.banner_free_bet_reg_ru
            }
            Glide.with(ivRegBanner)
                .load(banner)
                .transform(RoundedCorners(DimensionUtil.dpToPx(FREE_BETS_BANNER_ROUND_CORNER)))
                .into(ivRegBanner)

            // The presenter's HTML source is fetched on each click, so every opened sheet uses the
            // source current at that time.
            clClickableContainer?.setOnClickListener { createAndShowFreeBetBottomDialog(context = it.context, htmlTextDataSource = presenter.getHtmlForBanner()) }
        } else {
            clClickableContainer?.isVisible = false
            ivRegBanner.isVisible = false
        }
    }

    private fun createAndShowFreeBetBottomDialog(context: Context, htmlTextDataSource: FreebetsHtmlDataSource) {
        hideBottomDialog()
        bottomSheetDialog = RegistrationRulesBottomSheetDialog(LoadingDocType.FreeBetSmallInstructions).apply {
            // The HTML is resolved with the clicked view's context before the sheet is shown. The
            // same timeout callbacks as for the document sheets are attached.
            freeBetHTMLText = htmlTextDataSource.getHtml(context = context)
            companySwitchTimeoutFunction = this@RegistrationFragmentStep1IApi::showCompanyDocsTimeout
            cupisSwitchTimeoutFunction = this@RegistrationFragmentStep1IApi::showOfferDocsTimeout
        }
        bottomSheetDialog?.show(childFragmentManager, "bottomDialog")
    }

    /**
     * Pairs a link's string resource with its click action. A null action makes the span do
     * nothing when tapped.
     */
    internal data class LinkItem(
        @StringRes val textResId: Int,
        val onLinkClickListener: (() -> Unit)? = null
    )
}
