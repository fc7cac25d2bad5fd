package com.norlenor.android.norlenor.ui.registration.auth

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.SimpleOnTabSelectedListener
import com.norlenor.android.norlenor.dataClasses.ResultBet
import com.norlenor.android.norlenor.databinding.FragmentAuthV2Binding
import com.norlenor.android.norlenor.network.response.AuthResponse
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.registration.auth.mvp.IAuthFragmentPresenter
import com.norlenor.android.norlenor.ui.registration.auth.mvp.IAuthFragmentView
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import redesign.buttons.bDefaultTertiaryTextButton.BTertiaryDefaultTextButton
import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton
import redesign.input.outline.base.IOutlineInputFocusChangeListener
import redesign.input.outline.noTitle.BNoTitleOutlineInputState
import redesign.input.outline.noTitle.BNoTitleTextChangeListener
import redesign.input.outline.noTitle.accountNumber.AccountNumberNoTitleOutlineInput
import redesign.input.outline.noTitle.login.LoginNoTitleOutlineInput
import redesign.input.outline.noTitle.password.PasswordNoTitleOutlineInput
import redesign.input.outline.noTitle.phone.PhoneNoTitleOutlineInput

abstract class BaseAuthFragmentV2 : BaseAuthFragment(),
    IAuthFragmentView,
    IAuthFragmentInputStatesHolder {

    private val inputStatesHolder = AuthFragmentInputStatesHolderImpl()
    override fun createDefaultStates(context: Context) = inputStatesHolder.createDefaultStates(context)
    override fun getState(key: AUTH_INPUT_FIELD_KEYS) = inputStatesHolder.getState(key)
    override fun setState(key: AUTH_INPUT_FIELD_KEYS, state: BNoTitleOutlineInputState) = inputStatesHolder.setState(key, state)
    override fun setDefaultState() = inputStatesHolder.setDefaultState()
    override fun setErrorState(errorMessage: String?) = inputStatesHolder.setErrorState(errorMessage)
    override fun hideErrorState() = inputStatesHolder.hideErrorState()
    override fun setLoadingState() = inputStatesHolder.setLoadingState()
    protected var binding: FragmentAuthV2Binding? = null
    protected var betAfterAuthItem: ResultBet? = null
    private val phoneInput: PhoneNoTitleOutlineInput? get() = binding?.contentLayout?.mainContent?.etPhoneInput
    private val loginInput: LoginNoTitleOutlineInput? get() = binding?.contentLayout?.mainContent?.etLoginInput
    private val accountNumberInput: AccountNumberNoTitleOutlineInput? get() = binding?.contentLayout?.mainContent?.etAccountNumberInput
    private val passwordInput: PasswordNoTitleOutlineInput? get() = binding?.contentLayout?.mainContent?.etPasswordInput
    private val btnForgetPassword: BTertiaryDefaultTextButton? get() = binding?.contentLayout?.mainContent?.tvForgotPassword
    protected val btnSignIn: BPrimaryDefaultTextButton? get() = binding?.contentLayout?.mainContent?.btnSignIn
    private val btnRegistration: BSecondaryDefaultTextButton? get() = binding?.contentLayout?.mainContent?.tvReg
    protected val tabLayoutAuth: TabLayout? get() = binding?.tabLayoutAuth

    @Inject
    override lateinit var presenter: IAuthFragmentPresenter
    protected var currentAuthType: AuthType? = null

    /**
     * Tab order here defines the index-to-type mapping used by the tab listener, so reordering
     * this list changes which input each tab shows. The apply blocks set textResId on the shared
     * enum constants themselves, not on copies.
     */
    protected val orderedTabs: List<AuthType> = listOf(
        AuthType.PHONE.apply { textResId = R.string.common_phone },
        AuthType.LOGIN.apply { textResId = R.string.common_login },
        AuthType.UID.apply { textResId = R.string.common_account }
    )

    private var handler: Handler? = Handler(Looper.getMainLooper())

    abstract fun injectScreen()
    override fun getNavigationParent(): NavController = findNavController()

    override fun getLoadingView(): ProgressBar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach so the presenter is set before onViewCreated uses it.
        injectScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAuthV2Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Hiding the keyboard runs before the superclass setup when the user is already
        // authorized; the unauthorized case instead focuses the phone input after setup.
        if (LoginController.isAuthorized()) {
            KeyboardUtils.hideKeyboardActivity(activity)
        }

        super.onViewCreated(view, savedInstanceState)

        // Any pending bet-after-auth item and live flag in the basket are cleared each time this
        // view is created.
        BasketController.betAfterAuthItem = null
        BasketController.mIsLive = null
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getTranslatableText(R.string.common_authorization)

        // The presenter is attached before the inputs and listeners are set up, so callbacks from
        // setup can reach it.
        presenter.attachView(this)
        initTabLayout()
        initEditText()
        initButton()
        checkSignInEnabled()

        if (!LoginController.isAuthorized()) {
            phoneInput?.requestFocus()
            KeyboardUtils.showKeyboard(activity?.currentFocus)
        }
    }

    override fun onStart() {
        super.onStart()
        // When the presenter reports a prior successful authorization, sign-in is replayed by a
        // programmatic click, which goes through startAuth with the current field states.
        if (presenter.getUserWasSuccessfullyAuthorized()) {
            btnSignIn?.performClick()
        }
    }

    override fun showLoadingDialog(message: String?) {
        super<IAuthFragmentView>.showLoadingDialog(message)
        showLoading()
    }

    override fun dismissLoadingDialog() {
        super<IAuthFragmentView>.dismissLoadingDialog()
    }

    override fun updateSuccess() {
        // fillUser is only reached when the host is a NavigationDrawerActivity; with no activity
        // the safe cast yields null and nothing runs.
        if (activity == null || activity is NavigationDrawerActivity) {
            (activity as NavigationDrawerActivity?)?.navigationFillDataController?.fillUser()
        }
    }

    override fun updateFailed() {
    }

    override fun authSuccess(response: AuthResponse?, redirectedToSuccessPage: Boolean?) {
        btnSignIn?.stopProgressAnimation()
    }

    private fun showDefault() {
        enableButtons()
        setDefaultState()
        setStatesToInputs()
    }

    private fun showLoading() {
        disableButtons()
        // The label is blanked so the progress animation is visible; showError restores the
        // translated label.
        btnSignIn?.text = ""
        btnSignIn?.startProgressAnimation()
        setLoadingState()
        setStatesToInputs()
    }

    protected fun showError(errorMessage: String?) {
        enableButtons()
        // Without a context the label is left unchanged, but the animation is still stopped.
        context?.let {
            btnSignIn?.text = it.getTranslatableText(R.string.common_log_in)
        }
        btnSignIn?.stopProgressAnimation()
        setErrorState(errorMessage)
        setStatesToInputs()
    }

    private fun initTabLayout() {
        tabLayoutAuth?.visibility = View.VISIBLE
        tabLayoutAuth?.tabGravity = TabLayout.GRAVITY_FILL
        tabLayoutAuth?.tabMode = TabLayout.MODE_FIXED

        orderedTabs.forEach { type ->
            tabLayoutAuth?.let { tabs ->
                tabs.addTab(
                    tabs.newTab().setText(getTranslatableText(type.textResId))
                )
            }
        }

        tabLayoutAuth?.addOnTabSelectedListener(object : SimpleOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The selected position is read back from the tab layout rather than from the tab
                // argument; an out-of-range or missing position falls back to LOGIN, not to the
                // first tab.
                setUpLoginField(orderedTabs.getOrNull(tabLayoutAuth?.selectedTabPosition ?: 0) ?: AuthType.LOGIN)
            }
        })
    }

    private fun setUpLoginField(authType: AuthType?) {
        // Switching auth type resets all input states to default, clearing any error shown for the
        // previous type.
        showDefault()
        currentAuthType = authType
        when (authType) {
            AuthType.PHONE -> {
                phoneInput?.visibility = View.VISIBLE
                loginInput?.visibility = View.GONE
                accountNumberInput?.visibility = View.GONE
                phoneInput?.requestFocus()
            }
            AuthType.LOGIN -> {
                loginInput?.visibility = View.VISIBLE
                phoneInput?.visibility = View.GONE
                accountNumberInput?.visibility = View.GONE
                loginInput?.requestFocus()
            }
            AuthType.UID -> {
                accountNumberInput?.visibility = View.VISIBLE
                phoneInput?.visibility = View.GONE
                loginInput?.visibility = View.GONE
                accountNumberInput?.requestFocus()
            }
            else -> {
            }
        }
        KeyboardUtils.showKeyboard(activity?.currentFocus)
        checkSignInEnabled()
    }

    abstract val phoneMinLength: Int

    private fun initEditText() {
        createAndSetDefaultsStates()

        phoneInput?.setTextChangedListener(object : BNoTitleTextChangeListener() {
            override fun onTextChanged(text: String, state: BNoTitleOutlineInputState) {
                onTextInputTextChanged(AUTH_INPUT_FIELD_KEYS.PHONE_STATE_KEY, state)
            }
        })
        loginInput?.setTextChangedListener(object : BNoTitleTextChangeListener() {
            override fun onTextChanged(text: String, state: BNoTitleOutlineInputState) {
                onTextInputTextChanged(AUTH_INPUT_FIELD_KEYS.LOGIN_STATE_KEY, state)
            }
        })
        accountNumberInput?.setTextChangedListener(object : BNoTitleTextChangeListener() {
            override fun onTextChanged(text: String, state: BNoTitleOutlineInputState) {
                onTextInputTextChanged(AUTH_INPUT_FIELD_KEYS.ACCOUNT_NUMBER_STATE_KEY, state)
            }
        })
        passwordInput?.setTextChangedListener(object : BNoTitleTextChangeListener() {
            override fun onTextChanged(text: String, state: BNoTitleOutlineInputState) {
                onTextInputTextChanged(AUTH_INPUT_FIELD_KEYS.PASSWORD_STATE_KEY, state)
            }
        })

        phoneInput?.setFocusChangeListener(object : IOutlineInputFocusChangeListener {
            override fun onFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    hideErrors()
                } else {
                    getState(AUTH_INPUT_FIELD_KEYS.PHONE_STATE_KEY).let { state ->
                        val text = state.editTextState.text
                        // A phone text of exactly the minimum length is reset to empty when focus leaves
                        if (phoneMinLength > 0 && text.length == phoneMinLength) {
                            val newState = state.copy(
                                editTextState = state.editTextState.copy(text = "")
                            )
                            setState(AUTH_INPUT_FIELD_KEYS.PHONE_STATE_KEY, newState)
                        }
                    }
                }
            }
        })

        loginInput?.setFocusChangeListener(object : IOutlineInputFocusChangeListener {
            override fun onFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    hideErrors()
                }
            }
        })

        accountNumberInput?.setFocusChangeListener(object : IOutlineInputFocusChangeListener {
            override fun onFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    hideErrors()
                }
            }
        })

        passwordInput?.setFocusChangeListener(object : IOutlineInputFocusChangeListener {
            override fun onFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    hideErrors()
                }
            }
        })

        // PHONE is selected initially to match the first tab; this also resets states to default
        // and refreshes the sign-in button.
        setUpLoginField(AuthType.PHONE)
    }

    private fun onTextInputTextChanged(key: AUTH_INPUT_FIELD_KEYS, state: BNoTitleOutlineInputState) {
        // The stored state is updated before validity is checked, so the sign-in button reflects
        // the latest text.
        setState(key, state)
        checkSignInEnabled()
    }

    private fun initButton() {
        btnForgetPassword?.setOnClickListener { onForgotPasswordButtonClicked() }
        btnSignIn?.setOnClickListener { startAuth() }
        btnRegistration?.setOnClickListener { onRegistrationButtonClick() }
    }

    private fun setStatesToInputs() {
        phoneInput?.setLocalState(getState(AUTH_INPUT_FIELD_KEYS.PHONE_STATE_KEY))
        loginInput?.setLocalState(getState(AUTH_INPUT_FIELD_KEYS.LOGIN_STATE_KEY))
        accountNumberInput?.setLocalState(getState(AUTH_INPUT_FIELD_KEYS.ACCOUNT_NUMBER_STATE_KEY))
        passwordInput?.setLocalState(getState(AUTH_INPUT_FIELD_KEYS.PASSWORD_STATE_KEY))
    }

    protected fun createAndSetDefaultsStates() {
        // Without a context no default states are created, but existing states are still pushed to
        // the inputs.
        context?.let { createDefaultStates(it) }
        setStatesToInputs()
    }

    private fun disableButtons() {
        btnForgetPassword?.isEnabled = false
        btnSignIn?.isEnabled = false
        btnRegistration?.isEnabled = false
    }

    fun enableButtons() {
        btnForgetPassword?.isEnabled = true
        // Sign-in is not simply re-enabled like the other buttons; it stays disabled unless the
        // form is valid.
        checkSignInEnabled()
        btnRegistration?.isEnabled = true
    }

    fun checkSignInEnabled() {
        btnSignIn?.isEnabled = checkFormIsValid()
    }

    private fun checkFormIsValid(): Boolean {
        // The form is valid only when the password is valid and the input for the current auth
        // type is valid; with no auth type selected, or a missing view, this yields false.
        return passwordInput?.takeIf { it.isFieldValid() }?.let {
            when (currentAuthType) {
                AuthType.PHONE -> phoneInput
                AuthType.LOGIN -> loginInput
                AuthType.UID -> accountNumberInput
                else -> null
            }?.isFieldValid()
        } ?: false
    }

    private fun hideErrors() {
        hideErrorState()
        setStatesToInputs()
    }

    private fun startAuth() {
        KeyboardUtils.hideKeyboard(binding?.root)
        // Focus is cleared from direct children of the root before reading states, so pending
        // focus-loss handling such as the phone reset runs first.
        binding?.root?.children?.forEach { it.clearFocus() }
        onSigInButtonClicked(
            AuthDataContainer(
                phone = getAuthValue(AUTH_INPUT_FIELD_KEYS.PHONE_STATE_KEY, AuthType.PHONE),
                login = getAuthValue(AUTH_INPUT_FIELD_KEYS.LOGIN_STATE_KEY, AuthType.LOGIN),
                uid = getAuthValue(AUTH_INPUT_FIELD_KEYS.ACCOUNT_NUMBER_STATE_KEY, AuthType.UID),
                password = getState(AUTH_INPUT_FIELD_KEYS.PASSWORD_STATE_KEY).editTextState.text.trim()
            )
        )
    }

    private fun getAuthValue(keys: AUTH_INPUT_FIELD_KEYS, type: AuthType): String? {
        // Only the field matching the current auth type contributes a value; the other identifiers
        // are passed as null so the sign-in handler receives exactly one of them.
        return getState(keys).takeIf { type == currentAuthType }?.editTextState?.text?.trim()
    }

    abstract fun onForgotPasswordButtonClicked()

    abstract fun onSigInButtonClicked(authData: AuthDataContainer)

    abstract fun onRegistrationButtonClick()

    override fun onDestroyView() {
        // Pending callbacks are removed before the binding is cleared so none run against a
        // destroyed view.
        handler?.removeCallbacksAndMessages(null)
        presenter.onDestroyView()
        // Binding is released here; every view getter returns null afterwards, so later calls
        // become no-ops.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val STATUS_NEW_REGISTRATION = "7"

        const val STATUS_TEST_IOS_LIMITATION = "109"
    }
}
