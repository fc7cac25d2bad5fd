package com.norlenor.android.norlenor.ui.registration.auth

import android.os.Bundle
import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.network.AuthError
import com.norlenor.android.norlenor.network.response.AuthResponse
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.IBetClickAnalyticsManager
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.registration.auth.events.IAuthEventsTracker
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.RestorePasswordFragmentV2
import javax.inject.Inject

/**
 * Sign-in screen that can prefill and submit credentials passed in its arguments, and that routes
 * the user after auth succeeds or fails.
 */
class AuthFragmentV2 : BaseAuthFragmentV2() {

    override fun injectScreen() {
        (activity?.application as? AuthComponentProvider)
            ?.provideAuthComponent()
            ?.inject(this)
    }

    @Inject
    lateinit var authEventsTracker: IAuthEventsTracker

    @Inject
    lateinit var betClickAnalyticsManager: IBetClickAnalyticsManager

    private var afterAuthCompeteDestinationID: Int? = null

    private var afterAuthCompleteBundle: Bundle? = null

    /**
     * Shared across instances, so a password change made on another screen can reset this form on
     * its next start.
     */
    companion object {
        var isPasswordChanged = false
    }

    override fun onForgotPasswordButtonClicked() {
        presenter.openForgotScreen()
    }

    override fun onSigInButtonClicked(authData: AuthDataContainer) {
        presenter.setAfterAuthScreenID(
            destinationID = afterAuthCompeteDestinationID,
            bundle = afterAuthCompleteBundle
        )
        // Cleared right after being handed to the presenter, so a repeated sign-in tap does not
        // pass the same destination again.
        afterAuthCompeteDestinationID = null
        presenter.auth(
            login = authData.login,
            accountNumber = authData.accountNumber,
            phone = authData.phone,
            null,
            password = authData.password,
            betAfterAuthItem = betAfterAuthItem,
            isLive = isLive
        )
    }

    override fun onRegistrationButtonClick() {
        AnalyticsEventsManager.logAnalyticsEvent(
            hashMapOf(
                "screen" to "auth_form"
            ), "reg_01_push_button_registration"
        )
        presenter.openRegistrationScreen()
    }

    override val phoneMinLength = 2

    var isLive: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RestorePasswordFragmentV2.phoneOrEmail = ""
        // getInt returns 0 when the key is absent, so this is null only when there are no
        // arguments at all.
        afterAuthCompeteDestinationID =
            arguments?.getInt(BaseAuthFragment.AFTER_AUTH_SCREEN_ID)
        afterAuthCompleteBundle =
            arguments?.getBundle(BaseAuthFragment.AFTER_AUTH_SCREEN_BUNDLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The pending bet and live flag are read before super and before checkFastAuthData,
        // because an automatic sign-in click there passes both to the presenter.
        betAfterAuthItem = BasketController.betAfterAuthItem
        isLive = BasketController.mIsLive
        super.onViewCreated(view, savedInstanceState)
        checkFastAuthData()
    }

    override fun onStart() {
        // Resets the inputs once per password change, then lowers the flag so later starts keep
        // what the user typed.
        if (isPasswordChanged) {
            createAndSetDefaultsStates()
            isPasswordChanged = false
        }
        super.onStart()
    }

    override fun authSuccess(response: AuthResponse?, redirectedToSuccessPage: Boolean?) {
        dismissLoadingDialog()
        super.authSuccess(response, redirectedToSuccessPage)
        authEventsTracker.sendUserSettingsToFirebase()
        if (activity is NavigationDrawerActivity) {
            (activity as NavigationDrawerActivity).navigationFillDataController.fillUser()
        }
        presenter.updateUserInfo()
        // Routing runs only when the stored auth response has info. A pending bet always routes.
        // Without one, routing happens only when redirectedToSuccessPage is exactly false, not
        // null.
        LoginController.authResponse?.info?.let {
            betAfterAuthItem?.let {
                BasketController.betAfterAuthItem = it
                // Going back works only if this window has focus. Otherwise the user is sent to
                // bet history.
                if (activity != null && activity?.hasWindowFocus() == true) {
                    activity?.onBackPressed()
                } else {
                    getNavigationParent().navigate(
                        R.id.BET_HISTORY_SCREEN
                    )
                }
            } ?: (redirectedToSuccessPage == false).takeIf { it }?.let {
                if (activity != null && activity?.hasWindowFocus() == true) {
                    activity?.onBackPressed()
                } else {
                    getNavigationParent().navigate(
                        R.id.BET_HISTORY_SCREEN
                    )
                }
            }
        }
        NavigationDrawerActivity.activity?.get()?.handlePromoCodeAfterAuth()
        // Cleared last, because the routing above reads it.
        LoginController.authResponse = null
    }

    override fun afterAuth(findBet: BasketItem?) {
        BasketController.betClickAnalyticsAfterAuthItem?.let {
            betClickAnalyticsManager.logBetClickEvent(
                it.copy(
                    screenId = getNavigationParent().currentDestination?.id,
                    excludeForInternalAnalytics = false,
                    relatedBets = BasketController.fullBasket?.values?.toList(),
                )
            )
        }
        // Pending bet state is cleared after logging, so a later sign-in does not replay it.
        BasketController.betAfterAuthItem = null
        BasketController.mIsLive = null
        BasketController.betClickAnalyticsAfterAuthItem = null
    }

    override fun authFailed(error: AuthError) {
        dismissLoadingDialog()
        // Error code "7" opens registration instead of showing an error.
        if (error.code == "7") {
            getNavigationParent().navigate(R.id.REGISTRATION_V3_SCREEN)
            return
        }

        val errorMessage: String? = when {
            // For code 109 the server message wins, and the local message is used only if the
            // server sent none.
            error.code == "109" && context != null && error.response != null -> {
                error.response?.msgServerMessage ?: context?.let { error.getMessage(it) }
            }
            context != null -> {
                context?.let { error.getMessage(it) }
            }
            else -> null
        }
        showError(errorMessage)
    }

    private fun checkFastAuthData() {

        fun getDestinationTab(): AuthType? {
            arguments?.getString(AUTH_TYPE_BUNDLE_KEY)?.run {
                return orderedTabs.find { it.name.equals(this, ignoreCase = true) }
            }
            return null
        }

        fun getPreparedLogin(): String {
            return arguments?.getString(LOGIN_BUNDLE_KEY) ?: ""
        }

        fun getPreparedPassword(): String {
            return arguments?.getString(PASSWORD_BUNDLE_KEY) ?: ""
        }

        // Without an auth type argument there is no automatic sign-in.
        val destinationTabType = getDestinationTab() ?: return

        val login = getPreparedLogin()
        val password = getPreparedPassword()

        var destinationIndex = 0
        // The range includes tabCount. getTabAt returns null there, so that last pass never
        // matches.
        for (index in 0..(tabLayoutAuth?.tabCount ?: 0)) {
            if (tabLayoutAuth?.getTabAt(index)?.text == resources.getText(destinationTabType.textResId)) {
                destinationIndex = index
                break
            }
        }
        // Tab 0 is left as it is. A match at index 0 falls through the same way as no match.
        if (destinationIndex > 0) {
            tabLayoutAuth?.getTabAt(destinationIndex)?.select()
        }

        // Falls back to PHONE when the selected position has no matching ordered tab.
        val authType = orderedTabs.getOrNull(tabLayoutAuth?.selectedTabPosition ?: 0)
            ?: AuthType.PHONE

        currentAuthType = authType

        val loginFieldKey = when(currentAuthType) {
            AuthType.LOGIN -> AUTH_INPUT_FIELD_KEYS.LOGIN_STATE_KEY
            AuthType.UID -> AUTH_INPUT_FIELD_KEYS.ACCOUNT_NUMBER_STATE_KEY
            else -> AUTH_INPUT_FIELD_KEYS.PHONE_STATE_KEY
        }

        // Обновляем значения и для логина, и для пароля
        getState(loginFieldKey).let { loginLocalState ->
            setState(
                key = loginFieldKey,
                state = loginLocalState.copy(loginLocalState.editTextState.copy(text = login))
            )
        }

        getState(AUTH_INPUT_FIELD_KEYS.PASSWORD_STATE_KEY).let { passwordLocalState ->
            setState(
                key = AUTH_INPUT_FIELD_KEYS.PASSWORD_STATE_KEY,
                state = passwordLocalState.copy(passwordLocalState.editTextState.copy(text = password))
            )
        }

        // Submits the prefilled credentials at once, as if the user had tapped sign-in.
        btnSignIn?.performClick()
    }
}
