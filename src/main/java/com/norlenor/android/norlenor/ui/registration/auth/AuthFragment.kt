/*
 * Shows a sign-in screen with one tab per AuthType and sends the typed identifier and password to
 * the presenter, which reports back through authSuccess or authFailed. On creation, any pending
 * bet in BasketController moves into this fragment and the singleton copy is cleared; on success
 * it is returned so the caller can place it. The login field filters its input by the selected
 * type's allowed characters, and checkSignInEnabled decides after each edit whether the button is
 * active. The button stays disabled from a submit until one of the presenter callbacks enables it
 * again.
 */
package com.norlenor.android.norlenor.ui.registration.auth

import android.os.Bundle
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.R.id as ViewIds
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.SimpleOnTabSelectedListener
import com.norlenor.android.norlenor.dataClasses.ResultBet
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.databinding.FragmentAuthBinding
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.extention.SimpleTextWatcher
import com.norlenor.android.norlenor.network.AuthError
import com.norlenor.android.norlenor.network.response.AuthResponse
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.navigationScreen.ICanFillUserView
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.registration.auth.mvp.IAuthFragmentPresenter
import com.norlenor.android.norlenor.ui.registration.auth.mvp.IAuthFragmentView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class AuthFragment : BaseFragment(), IAuthFragmentView {

    companion object {
        /**
         * Shared across instances and read once: a non-empty value is shown in the
         * restore-password hint and then cleared, so it appears only on the next screen opened.
         */
        var authUid: String? = null

        fun newInstance(): AuthFragment = AuthFragment()
    }

    /**
     * Every view property below reads through this binding, so once onDestroyView sets it to null
     * they all return null and late callbacks do nothing.
     */
    private var binding: FragmentAuthBinding? = null

    private val tabLayoutAuth: TabLayout? get() = binding?.tabLayoutAuth

    private val tvRestorePassword: AppCompatTextView? get() = binding?.tvRestorePassword

    private val tvReg: AppCompatTextView? get() = binding?.tvReg

    private val tvForgotPassword: AppCompatTextView? get() = binding?.tvForgotPassword

    private val btnSignIn: AppCompatButton? get() = binding?.btnSignIn

    private val textInputLayout: TextInputLayout? get() = binding?.textInputLayout

    internal val etLogin: TextInputEditText? get() = binding?.etLogin

    private val etPassword: TextInputEditText? get() = binding?.etPassword

    private val imageView: AppCompatImageView? get() = binding?.imageView

    private val ivRemoveText: AppCompatImageView? get() = binding?.ivRemoveText

    private val indicatorViewPassword: View? get() = binding?.indicatorViewPassword

    private val ivPasswordError: AppCompatImageView? get() = binding?.ivPasswordError

    private val ivErrorLogin: AppCompatImageView? get() = binding?.ivErrorLogin

    private val tvError: AppCompatTextView? get() = binding?.tvError

    private val chbShowPassword: AppCompatCheckBox? get() = binding?.chbShowPassword

    private val loadingLayout: LinearLayout? get() = binding?.loadingLayout

    private val tvLoading: ProgressBar? get() = binding?.tvLoading

    /**
     * Set only in onTabSelected, so it stays null until the user changes tab; while null, the
     * login filter keeps every character.
     */
    var curAuthType: AuthType? = null

    /**
     * Copied from BasketController in onViewCreated and handed back in authSuccess when sign-in
     * succeeds.
     */
    var betAfterAuthItem: ResultBet? = null
    var isLive: Int? = null

    /*
     * MVP
     */

    private val screenComponent: IAuthComponent = DaggerIAuthComponent.create()
    override var presenter: IAuthFragmentPresenter = screenComponent.getPresenter()

    override fun getLoadingView(): ProgressBar? = tvLoading

    override fun updateSuccess() {
        // Only an activity implementing ICanFillUserView has its user view refreshed; the safe
        // cast makes a null activity a no-op.
        if (activity == null || activity is ICanFillUserView) {
            (activity as? ICanFillUserView)?.fillUser()
        }
    }

    override fun updateFailed() {
    }

    override fun getNavigationParent(): NavController = findNavController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAuthBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An already signed-in user is sent straight back, though the setup below still runs for
        // this view.
        if (LoginController.isAuthorized()) {
            KeyboardUtils.hideKeyboardActivity(activity)
            activity?.onBackPressed()
        }
        super.onViewCreated(view, savedInstanceState)
        // A non-empty value shows the hint and clears the shared field; empty or null hides the
        // hint.
        authUid?.let {
            if (it.isNotEmpty()) {
                tvRestorePassword?.visibility = View.VISIBLE
                tvRestorePassword?.text = getString(R.string.auth_restore_password, it)
                authUid = null
            } else {
                tvRestorePassword?.visibility = View.GONE
            }
        } ?: kotlin.run {
            tvRestorePassword?.visibility = View.GONE
        }

        // The pending bet is moved out of the singleton so it belongs to this screen only;
        // authSuccess or afterAuth decide its fate afterwards.
        betAfterAuthItem = BasketController.betAfterAuthItem
        isLive = BasketController.mIsLive
        BasketController.betAfterAuthItem = null
        BasketController.mIsLive = null



        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.auth)
        presenter.attachView(this)

        //Configure tabLayout
        tabLayoutAuth?.visibility = View.VISIBLE
        tabLayoutAuth?.tabGravity = TabLayout.GRAVITY_FILL
        tabLayoutAuth?.tabMode = TabLayout.MODE_FIXED

        // Tabs are added in enum order, so a tab's position is also the index into
        // AuthType.values() used by the listeners below.
        AuthType.values().forEach {
            tabLayoutAuth?.addTab(tabLayoutAuth?.newTab()!!.setText(it.textResId))
        }

        tabLayoutAuth?.addOnTabSelectedListener(object : SimpleOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A position outside the enum range falls back to LOGIN. Changing type also clears
                // the login text, since text valid for one type may not suit another.
                val authType = AuthType.values().getOrNull(tabLayoutAuth?.selectedTabPosition ?: 0)
                    ?: AuthType.LOGIN
                etLogin?.inputType = authType.inputType
                imageView?.setImageResource(authType.imageResId)
                textInputLayout?.hint = getString(authType.textResId)
                curAuthType = authType
                etLogin?.setText("")
                chbShowPassword?.visibility = View.VISIBLE
                tvError?.visibility = View.GONE
            }
        })

        btnSignIn?.setOnClickListener {
            KeyboardUtils.hideKeyboard(it)
            tvError?.visibility = View.GONE
            ivErrorLogin?.visibility = View.GONE
            ivPasswordError?.visibility = View.GONE
            // The trimmed text goes into exactly one of the three identifier slots, chosen by tab;
            // for example on the PHONE tab the first two are null and the third holds the number.
            val authType = AuthType.values().getOrNull(tabLayoutAuth?.selectedTabPosition ?: 0)
                ?: AuthType.LOGIN
            // Disabled here and enabled again only in authSuccess or authFailed, which prevents a
            // second request while one is pending.
            btnSignIn?.isEnabled = false
            presenter.auth(
                if (authType == AuthType.LOGIN) etLogin?.text?.trim().toString() else null,
                if (authType == AuthType.UID) etLogin?.text?.trim().toString() else null,
                if (authType == AuthType.PHONE) etLogin?.text?.trim().toString() else null,
                null,
                etPassword?.text?.trim().toString(),
                betAfterAuthItem = betAfterAuthItem,
                isLive = isLive
            )
        }
        // An empty listener makes the loading overlay clickable, so taps on it do not reach the
        // form underneath.
        loadingLayout?.setOnClickListener {
        }
        // Switching between the visible and hidden password input types keeps TYPE_CLASS_TEXT in
        // both cases. Focus and the keyboard are then restored to the password field.
        chbShowPassword?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                etPassword?.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            else {
                etPassword?.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            etPassword?.requestFocus()
            KeyboardUtils.showKeyboard(etPassword)
        }
        etLogin?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                ivRemoveText?.visibility =
                    if (hasFocus) View.VISIBLE else View.GONE
                ivErrorLogin?.visibility = View.GONE
                ivPasswordError?.visibility = View.GONE
                tvError?.visibility = View.GONE
            }
        etPassword?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                indicatorViewPassword?.setBackgroundResource(
                    if (hasFocus) R.color.app_theme_dark_blue else R.color.delimiterSecondColor
                )
                chbShowPassword?.visibility = View.VISIBLE
                ivErrorLogin?.visibility = View.GONE
                ivPasswordError?.visibility = View.GONE
                tvError?.visibility = View.GONE
            }
        // The NEXT action signs in only when both fields are non-empty. It returns true either
        // way, so the keyboard does not move focus elsewhere.
        etPassword?.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (checkSignInEnabled()) {
                    KeyboardUtils.hideKeyboard(textView)
                    btnSignIn?.performClick()
                }
                true
            } else false
        }
        ivRemoveText?.setOnClickListener {
            etLogin?.setText("")
            etLogin?.requestFocus()
            KeyboardUtils.showKeyboard(etLogin)
        }
        tvForgotPassword?.setOnClickListener {
            getNavigationParent().navigate(ViewIds.RESTORE_PASSWORD_SCREEN)
        }
        tvReg?.setOnClickListener {
            getNavigationParent().navigate(ViewIds.REGISTRATION_V3_SCREEN)
        }
        etPassword?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkSignInEnabled()
            }
        })

        // Declared before it is assigned so the watcher can refer to itself when it detaches
        // during its own edit.
        var textChangeListener: TextWatcher? = null
        textChangeListener = object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Characters not in the current type's requiredChars are dropped. If the type or
                // its set is null, the comparison is not false and every character is kept.
                val newValue = s?.filter {
                    curAuthType?.requiredChars?.contains(it) != false
                }
                val l = newValue?.length ?: 0
                // The text is rewritten only when filtering removed something. For example, if
                // "12a" is typed and only digits are allowed, l is 2 against a length of 3, so the
                // field becomes "12" with the cursor at 2.
                if (s != null && s.isNotEmpty() && l != s.length) {
                    // The watcher is removed around setText so its own rewrite does not run it
                    // again.
                    textChangeListener?.let { etLogin?.removeTextChangedListener(it) }
                    etLogin?.setText(newValue)
                    etLogin?.setSelection(l)
                    textChangeListener?.let { etLogin?.addTextChangedListener(it) }
                }
                checkSignInEnabled()
            }
        }
        etLogin?.addTextChangedListener(textChangeListener)

        // Focus and the keyboard go to the login field only for a user who is not yet signed in.
        if (!LoginController.isAuthorized()) {
            etLogin?.requestFocus()
            KeyboardUtils.showKeyboard(etLogin)
        }
    }

    /**
     * Also hides both error icons, so any edit clears a previous failure mark. Both fields must
     * have a trimmed length above zero; a password of only spaces counts as 0 and disables the
     * button.
     */
    internal fun checkSignInEnabled(): Boolean {

        ivErrorLogin?.visibility = View.GONE
        ivPasswordError?.visibility = View.GONE
        val passwordLength = etPassword?.text?.trim()?.length ?: 0
        val loginLength = etLogin?.text?.trim()?.length ?: 0
        val signInEnabled = passwordLength > 0 && loginLength > 0
        btnSignIn?.isEnabled = signInEnabled
        return signInEnabled
    }

    /**
     * Navigation depends on LoginController.authResponse rather than the response argument. With
     * no info present, the screen stays where it is.
     */
    override fun authSuccess(response: AuthResponse?, redirectedToSuccessPage: Boolean?) {
        dismissLoadingDialog()
        btnSignIn?.isEnabled = true

        if (activity is ICanFillUserView) {
            (activity as ICanFillUserView).fillUser()
        }
        NotificationToast.showSuccessToast(getString(R.string.auth_success))
        NavigationDrawerActivity.getActivity()?.get()?.updateUserInfo()
        val authResult = LoginController.authResponse
        if (authResult?.info != null) {
            // With a pending bet, it is placed back into BasketController. The fragment then goes
            // back if the activity has window focus, and otherwise opens bet history.
            if (betAfterAuthItem != null) {
                BasketController.betAfterAuthItem = betAfterAuthItem
                if(activity?.hasWindowFocus() == true) {
                    activity?.onBackPressed()
                } else {
                    getNavigationParent().navigate(ViewIds.BET_HISTORY_SCREEN)
                }
            } else {
                // Without a bet, the same routing applies unless the presenter already redirected
                // to a success page.
                if (redirectedToSuccessPage != true) {
                    if(activity?.hasWindowFocus() == true) {
                        activity?.onBackPressed()
                    } else {
                        getNavigationParent().navigate(ViewIds.BET_HISTORY_SCREEN)
                    }
                }
            }
        }
        NavigationDrawerActivity.getActivity()?.get()?.handlePromoCodeAfterAuth()
        // Cleared after use so a later authSuccess does not act on this stale response.
        LoginController.authResponse = null
    }

    /**
     * Drops the pending bet from the singleton once the presenter has dealt with it.
     */
    override fun afterAuth(findBet: BasketItem?) {
        BasketController.betAfterAuthItem = null
        BasketController.mIsLive = null
    }

    override fun showLoadingDialog(message: String?) {
        super.showLoadingDialog(message)
        loadingLayout?.animateShow()
    }

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()

        // INVISIBLE keeps the overlay's layout space while hiding it.
        loadingLayout?.visibility = View.INVISIBLE
    }

    /**
     * The button is re-enabled before the code is checked. When the fragment has no context, the
     * branches that need one return without showing a message.
     */
    override fun authFailed(error: AuthError) {
        dismissLoadingDialog()
        btnSignIn?.isEnabled = true
        when (error.code) {
            "-100", "-101" -> {
                val context = context ?: return
                tvError?.text = error.getMessage(context)
                tvError?.visibility = View.VISIBLE
            }
            "7" -> {
                getNavigationParent().navigate(ViewIds.REGISTRATION_V3_SCREEN)
            }
            "109" -> {
                val context = context ?: return
                chbShowPassword?.visibility = View.VISIBLE
                indicatorViewPassword?.setBackgroundColor(ContextCompat.getColor(context, R.color.eventScoreColor))
                ivRemoveText?.visibility = View.VISIBLE
                val authMessage = error.response?.msgServerMessage
                if (authMessage != null) {
                    tvError?.text = authMessage
                    NotificationToast.showToast(authMessage)
                } else {
                    NotificationToast.showToast(error.getMessage(context))
                    tvError?.text = error.getMessage(context)
                }
                tvError?.visibility = View.VISIBLE
            }
            else -> {
                val context = context ?: return
                NotificationToast.showToast(error.getMessage(context))
                indicatorViewPassword?.setBackgroundColor(ContextCompat.getColor(context, R.color.eventScoreColor))
                ivRemoveText?.visibility = View.GONE
                chbShowPassword?.visibility = View.GONE
                ivErrorLogin?.visibility = View.VISIBLE
                ivPasswordError?.visibility = View.VISIBLE
                tvError?.text = error.getMessage(context)
                tvError?.visibility = View.VISIBLE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // When the presenter reports an earlier successful authorization, the sign-in click is
        // replayed on start, resubmitting whatever the fields hold.
        if(presenter.userWasSuccessfullyAuthorized) {
            btnSignIn?.performClick()
        }
    }

    /**
     * Listeners are detached and the presenter is told before the binding is cleared, so nothing
     * keeps references to the destroyed views.
     */
    override fun onDestroyView() {
        etLogin?.onFocusChangeListener = null
        etPassword?.onFocusChangeListener = null
        ivRemoveText?.setOnClickListener(null)
        tvForgotPassword?.setOnClickListener(null)
        tvReg?.setOnClickListener(null)
        etPassword?.addTextChangedListener(null)
        etLogin?.addTextChangedListener(null)
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }
}
