/*
 * Keeps the drawer's user info current by acting as the view for the injected auth presenter.
 * onCreate registers an anonymous IAuthFragmentView with the presenter and then hands it a fresh
 * Handler. A successful auth or update refills the user through the fill-data controller. A failed
 * update shows a toast and retries auth with the credentials saved in LoginController. onDestroy
 * releases the handler before delegating view teardown to the presenter.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews

import android.content.Context
import android.os.Handler
import android.widget.ProgressBar

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.network.AuthError
import com.norlenor.android.norlenor.network.response.AuthResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigationScreen.ActivityContext
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationFillDataController
import com.norlenor.android.norlenor.ui.registration.auth.mvp.AuthFragmentPresenter
import com.norlenor.android.norlenor.ui.registration.auth.mvp.IAuthFragmentPresenter
import com.norlenor.android.norlenor.ui.registration.auth.mvp.IAuthFragmentView

import javax.inject.Inject

class NavigationLoginViewControllerImpl @Inject constructor(
    private val navigationFillDataController: INavigationFillDataController,
    private val authFragmentPresenter: AuthFragmentPresenter,
    @ActivityContext private val activityContext: Context,
    private val  navController: NavController?
) : INavigationLoginViewController {

    /**
     * Handler currently given to the presenter; null while updates are stopped, and replaced on
     * every startUpdates.
     */
    private var authHandler: Handler? = null

    /**
     * Adapter view for the presenter; it shows no loading indicator and ignores afterAuth and
     * authFailed.
     */
    private val loginView = object : IAuthFragmentView {
        override var presenter: IAuthFragmentPresenter = authFragmentPresenter

        // The response arguments are not read; the user is refilled from the fill-data controller,
        // and only then is the shared LoginController response cleared.
        override fun authSuccess(response: AuthResponse?, redirectedToSuccessPage: Boolean?) {
            navigationFillDataController.fillUser()
            LoginController.authResponse = null
        }

        override fun afterAuth(findBet: BasketItem?) {
        }

        override fun updateSuccess() {
            navigationFillDataController.fillUser()
        }

        override fun updateFailed() {
            NotificationToast.showToast(activityContext.getTranslatableText(R.string.account_info_update_failed))
            // Retry authorization with the saved credentials
            if (LoginController.credentials != null) {
                // Every stored credential field is passed as-is, with true as the final argument
                // to the presenter's auth.
                presenter.auth(
                    LoginController.credentials?.user,
                    LoginController.credentials?.account_number,
                    LoginController.credentials?.phone,
                    LoginController.credentials?.email,
                    LoginController.credentials!!.password,
                    true
                )
            }
        }

        override fun authFailed(error: AuthError) {
        }

        // Requires navController to be non-null whenever the presenter asks for the navigation
        // parent.
        override fun getNavigationParent() = navController!!

        override fun getLoadingView(): ProgressBar? = null

    }

    override fun onCreate() {
        attachView()
        startUpdates()
    }

    override fun attachView() {
        loginView.presenter.attachView(loginView)
    }

    /**
     * Stopping first ensures at most one handler is attached at a time. Handler() binds to the
     * calling thread's Looper, so this must run on a thread that has one.
     */
    override fun startUpdates() {
        stopUpdates()
        authHandler = Handler()
        loginView.presenter.attachHandler(authHandler)
    }

    /**
     * A null token removes all pending callbacks and messages, so nothing queued runs after
     * detaching. The presenter may be handed null if updates were never started.
     */
    override fun stopUpdates() {
        authHandler?.removeCallbacksAndMessages(null)
        loginView.presenter.detachHandler(authHandler)
        authHandler = null
    }

    override fun onDestroyView() = loginView.presenter.onDestroyView()

    /**
     * The handler is released first, so no queued work reaches the presenter during its view
     * teardown.
     */
    override fun onDestroy() {
        stopUpdates()
        onDestroyView()
    }

    override fun updateUserInfo() = loginView.presenter.updateUserInfo()

    override fun updateToken(token: String) = loginView.presenter.updateToken(token)
}
