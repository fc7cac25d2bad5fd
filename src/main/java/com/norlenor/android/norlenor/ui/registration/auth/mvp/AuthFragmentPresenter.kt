/*
 * Runs the sign-in screen's presenter: it sends credentials through the model, stores the result
 * in LoginController, and then picks the next screen. After sign-in it can add a pending bet to
 * the basket and pass its error item to the view. It also refreshes an expired token, signing in
 * again with stored credentials if the refresh fails, and polls user info every two minutes
 * through a Handler. All Rx work goes into one CompositeDisposable, which detachView clears. The
 * view and NavController are reached only while a view is attached.
 */
package com.norlenor.android.norlenor.ui.registration.auth.mvp

import android.os.Bundle
import android.os.Handler
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.dataClasses.ResultBet
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.network.AuthError
import com.norlenor.android.norlenor.network.AuthErrorGetter
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.response.AuthResponse
import com.norlenor.android.norlenor.network.response.UserInfo
import com.norlenor.android.norlenor.network.services.AuthRestApiService
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.UserCredentials
import com.norlenor.android.norlenor.ui.TortaVanApp
import com.norlenor.android.norlenor.ui.basket.mvp.BasketModel
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter
import com.norlenor.android.norlenor.ui.registration.auth.DaggerIAuthModelComponent
import com.norlenor.android.norlenor.ui.registration.auth.IAuthModelComponent
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationFragmentStep2Error
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationStep2ErrorData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject

/**
 * Creates its own Dagger components instead of receiving them, so every instance has its own model
 * and subscription container.
 */
class AuthFragmentPresenter @Inject constructor() :
    IAuthFragmentPresenter {

    /**
     * Set by attachView and cleared by detachView; every view call is null-safe, so results that
     * arrive after detach are dropped.
     */
    override var view: IAuthFragmentView? = null
    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    private val screenComponent: IAuthModelComponent = DaggerIAuthModelComponent.builder().build()
    /**
     * Holds every subscription made here, including nested re-auth ones, so one clear() in
     * detachView cancels them all.
     */
    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()
    override var model: IAuthFragmentModel = screenComponent.getModel()

    /**
     * Set to true only inside the success flatMap, after LoginController has the new auth data,
     * and reset on each new attempt, on failure and in onDestroyView.
     */
    override var userWasSuccessfullyAuthorized: Boolean = false
    /**
     * The polling task from attachHandler; it is kept so a later attach or detach can remove the
     * same instance from the Handler.
     */
    private var runnable: Runnable? = null
    /**
     * Destination requested by the caller for after sign-in; 0 or null means none, and an
     * identification redirect takes priority over it.
     */
    private var afterAuthScreenID: Int? = null
    private var afterAuthBundle: Bundle? = null


    /**
     * On success it stores the session, may add betAfterAuthItem to the basket, and navigates; on
     * failure it maps the error to an AuthError for the view.
     */
    override fun auth(login: String?,
                      account_number: String?,
                      phone: String?,
                      email: String?,
                      password: String,
                      isBackgroundAuth: Boolean,
                      betAfterAuthItem: ResultBet?,
                      isLive: Int?) {
        // Cleared before the request so a stale true from an earlier attempt cannot be read while
        // this one is running.
        userWasSuccessfullyAuthorized = false
        view?.showLoadingDialog()
        // The last argument tells the model whether the sign-in was started in the background, so
        // the request reports which kind it is.
        subscriptions.add(model.auth(login, account_number, phone, email, password, if (isBackgroundAuth) "login_background" else "login")
                .subscribeOn(Schedulers.io())
                .flatMap { res ->
                    TortaVanApp.gibSdk?.setSessionId((TimeUtil.getNow().toEpochSecond().hashCode()+12).toString())
                    // Session data, credentials and the response are stored before any basket
                    // call, because the basket request below needs the new session.
                    LoginController.setAuthData(res)
                    LoginController.credentials = UserCredentials(login, account_number, phone, email, password)
                    userWasSuccessfullyAuthorized = true
                    LoginController.authResponse = res

                    if (betAfterAuthItem != null) {
                        // A missing eventId is sent as 0 and a missing isLive as 1.
                        return@flatMap BasketModel()
                            .addInBasket(betAfterAuthItem.eventId ?: 0,
                                betAfterAuthItem.ps,
                                betAfterAuthItem.kf,
                                betAfterAuthItem.lvt,
                                isLive ?: 1,
                                // screen the bet was placed from, reported as its source
                                when((NavigationDrawerActivity.activity?.get()?.getNavFragment() as NavHostFragment?)?.navController?.currentDestination?.id) {
                                    R.id.authorizationScreen -> "auth"
                                    R.id.lineEventsScreen -> "line"
                                    R.id.lineFullEventsScreen -> "line_event"
                                    R.id.liveBetEventsScreen -> "live"
                                    R.id.liveBetFullEventScreen -> "live_event"
                                    R.id.newLiveBetScreen -> "new_live"
                                    R.id.popularScreen -> "popular"
                                    R.id.favoritesScreen -> "favorite"
                                    else -> "unknown"
                                })
                    }
                    // With no pending bet, an empty list is emitted so the success callback still
                    // runs exactly once and navigates.
                    return@flatMap Observable.create<List<BasketItem>> { emitter ->
                        emitter.onNext(emptyList())
                        emitter.onComplete()
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // Navigation runs first, whether or not a bet was added.
                    chooseNavigatePage()

                    // Each returned item goes into BasketController; the view then gets the first
                    // item whose id_ev matches the pending bet's eventId, or null if none does.
                    if (it != null && it.isNotEmpty()) {
                        for (basketItem in it) {
                            BasketController.setBaskeFulltMap(basketItem)
                        }
                        val errorItem = it.firstOrNull { it.id_ev == betAfterAuthItem?.eventId }
                        view?.afterAuth(errorItem)
                    }

                    // The analytics user id is sent to Firebase Analytics and gibSdk only when it
                    // is non-empty.
                    val analyticsUserId = LoginController.user?.analyticsUserId
                    if (analyticsUserId?.isNotEmpty() == true) {
                        NavigationDrawerActivity.mFirebaseAnalytics?.setUserId(analyticsUserId)
                        TortaVanApp.gibSdk?.setAttribute("user_id", analyticsUserId)
                    }


                }, {
                    // If the session was already stored before the error, for example when the
                    // basket call failed, the user counts as signed in and navigation goes ahead.
                    if (LoginController.isAuthorized()) {
                        chooseNavigatePage()
                    } else {
                        userWasSuccessfullyAuthorized = false
                        // When checkError reports true, the user sees the network-disconnected
                        // message instead of the mapped error.
                        if (!checkError(it)) {
                            when (it) {
                                is AuthError -> {
                                    // A server-side AuthError logs the user out before it is
                                    // shown.
                                    NavigationDrawerActivity.activity?.get()?.logOut()
                                    view?.authFailed(it)
                                }
                                is IOException -> {
                                    // I/O failures are shown as the IO error string with code
                                    // "-100".
                                    view?.authFailed(AuthError(R.string.auth_error_type_IO, "-100", null))
                                }
                                else -> {
                                    // Any other error is logged to analytics with its message,
                                    // then the user is logged out and a generic error is shown.
                                    val bundle = Bundle()
                                    bundle.putString("error", it.message)
                                    NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("AUTH_UNDEFINED_ERROR", bundle)
                                    NavigationDrawerActivity.activity?.get()?.logOut()
                                    view?.authFailed(AuthError(R.string.auth_error_type_undefined, "0", null))
                                }
                            }
                        } else {
                            view?.authFailed(AuthError(R.string.network_disconnected, "-101", null))
                        }
                        it.printStackTrace()
                        // The loading dialog is dismissed here only on the failure path; the
                        // success path hands over through authSuccess.
                        view?.dismissLoadingDialog()
                    }
                }))
    }

    /**
     * Works out where to go after sign-in and tells the view whether a navigation follows.
     */
    private fun chooseNavigatePage() {
        var redirect: Int? = null
        // The result of checkChangeIdentStatus(null) also counts as a pending navigation when it
        // is true.
        val result = LoginController.authResponse?.info?.let {
            it.checkChangeIdentStatus(null)
        }
        // Only idCode "1", "2" and "6" redirect into the registration flow; for "1" the error
        // screen's static data is set before it opens.
        LoginController.authResponse?.info?.identStatus?.idCode?.also {
            redirect = when (it) {
                "1" -> {
                    RegistrationFragmentStep2Error.registrationStep2ErrorData =
                        RegistrationStep2ErrorData("-1")
                    R.id.registrationFragmentStep2Error
                }
                "2" -> {
                    R.id.registrationFragmentStep3
                }
                "6" -> {
                    R.id.registrationFragmentStep4
                }
                else -> {
                    null
                }
            }
        }

        // Example: afterAuthScreenID = 5 with idCode "2" gives redirect =
        // registrationFragmentStep3 and afterAuth = null, so only the redirect is followed.
        val afterAuth = afterAuthScreenID?.takeIf { redirect == null && it != 0 }
        // The second argument is true when the view should expect navigation to follow instead of
        // handling the next screen itself.
        view?.authSuccess(LoginController.authResponse, (result ?: false) || redirect != null || afterAuth != null)
        redirect?.let {
            navigator?.navigate(it)
        }
        afterAuth?.let { navigator?.navigate(it, afterAuthBundle) }

    }


    /**
     * Refreshes the token; on failure, and only when checkError is false, it signs in again
     * directly through AuthRestApiService with the stored credentials.
     */
    override fun updateToken(uid: String) {
        subscriptions.add(
            model.updateToken(uid)
                .subscribe({
                    it?.token?.let { token -> LoginController.token = token }
                    // An expire value missing from the response becomes 60.
                    LoginController.setTokenExpire(it?.expire ?: 60)
                    val bundle = Bundle()
                    bundle.putString("success", "1")
                    NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("token_update", bundle)
                }, { errorToken ->
                    val bundle = Bundle()
                    bundle.putString("success", "0")
                    NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("token_update", bundle)

                    if (!checkError(errorToken)) {

                        // orEmpty turns a missing password into "", so the check below logs out
                        // whenever no password is stored.
                        val storedPassword = LoginController.credentials?.password.orEmpty()
                        val storedUser = LoginController.credentials?.user
                        val storedAccountNumber = LoginController.credentials?.account_number
                        val storedPhone = LoginController.credentials?.phone
                        val storedEmail = LoginController.credentials?.email

                        if (storedPassword.isNullOrEmpty()) {
                            NavigationDrawerActivity.activity?.get()?.logOut()
                        } else {
                            // The expiry is set to the current timestamp before the new sign-in
                            // request is sent.
                            LoginController.tokenExpireDate = TimeCheckFragmentPresenter.timeStamp
                            subscriptions.add(
                                createService(AuthRestApiService::class.java, true)
                                    .auth(storedPassword,
                                        user = storedUser,
                                        account_number = storedAccountNumber,
                                        phone = storedPhone,
                                        email = storedEmail)
                                    .subscribeOn(Schedulers.io())
                                    .flatMap { res ->
                                        Observable.create<AuthResponse> { emitter ->
                                            if (!emitter.isDisposed) {
                                                // Only a response with ok == true and non-null data
                                                // goes on; anything else becomes the error that
                                                // AuthErrorGetter builds from data.error.
                                                if (res.ok == true && res.data != null) {
                                                    emitter.onNext(res.data)
                                                } else {
                                                    emitter.onError(
                                                        AuthErrorGetter.getError(
                                                            res.data?.error.toString(),
                                                            res.data
                                                        )
                                                    )
                                                }
                                                emitter.onComplete()
                                            }
                                        }
                                    }
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        // Token, user and uid are each overwritten only when
                                        // present; credentials are saved again and the expiry
                                        // reset, defaulting to 60.
                                        LoginController.token = it?.token ?: LoginController.token
                                        it?.info?.let { it1 -> LoginController.user = it1 }
                                        it?.uid?.let { it1 -> LoginController.uid = it1 }
                                        LoginController.credentials = UserCredentials(storedUser, storedAccountNumber, storedPhone, storedEmail, storedPassword)
                                        LoginController.setTokenExpire(it?.expire ?: 60)
                                        // fillUser is posted to the activity's UI thread so the
                                        // drawer shows the refreshed user.
                                        NavigationDrawerActivity.activity?.get()?.runOnUiThread {
                                            NavigationDrawerActivity.activity?.get()?.fillUser()
                                        }
                                    }, { newErrorToken ->
                                        newErrorToken.printStackTrace()
                                    })
                            )
                        }
                    }
                    errorToken.printStackTrace()
                })
        )
    }

    /**
     * Fetches user info and applies it only when both login and uid are present.
     */
    override fun updateUserInfo() {
        subscriptions.add(
            model.updateUserInfo()
                .subscribe({
                    if (it?.login != null && it?.uid != null) {
                        // A copy of the previous info is kept before it is replaced, so
                        // checkChangeIdentStatus can compare the old and new values.
                        val oldInfo: UserInfo? = LoginController.user?.copy()
                        LoginController.user = it
                        LoginController.uid = it.uid
                        // Settings missing from the response keep their current value.
                        LoginController.setttings = it.settings ?: LoginController.setttings

                        view?.updateSuccess()
                        NavigationDrawerActivity.activity?.get()?.processIdentifyData(it)

                        it.checkChangeIdentStatus(oldInfo)
                    }
                }, {
                    // updateFailed is shown only for errors that checkError does not handle.
                    if (!checkError(it)) {
                        view?.updateFailed()
                    }
                    it.printStackTrace()
                })
        )
    }

    override fun openForgotScreen() {
        navigator?.navigate(R.id.restorePasswordScreen)
    }

    override fun openRegistrationScreen() {
        navigator?.navigate(R.id.REGISTRATION_V3_SCREEN)
    }

    /**
     * Stores the destination and its arguments for chooseNavigatePage; passing null or 0 turns it
     * off.
     */
    override fun setAfterAuthScreenID(destinationID: Int?, bundle: Bundle?) {
        afterAuthScreenID = destinationID
        afterAuthBundle = bundle
    }


        override fun attachView(view: IAuthFragmentView) {
        this.view = view
    }

    /**
     * The view is cleared only if it is the one attached, but subscriptions are cleared on every
     * call, which also cancels any request still running.
     */
    override fun detachView(view: IAuthFragmentView) {
        if(this.view == view) {
            this.view = null
        }
        subscriptions.clear()
    }


    /**
     * Removes any earlier polling task before it creates a new one, so repeated attaches leave
     * only one task scheduled.
     */
    override fun attachHandler(handler: Handler?) {
        if (runnable != null && handler != null) {
            handler.removeCallbacks(runnable!!)
        }
        // While signed in, each run calls updateUserInfo and then posts itself again, so it keeps
        // running until detachHandler removes it.
        runnable = Runnable {
            if (LoginController.isAuthorized()) {
                updateUserInfo()
            }
            if (runnable != null) {
                handler?.removeCallbacks(runnable!!)
                handler?.postDelayed(runnable!!, 1000 * 60 * 2)
            }
        }

        // 1000 * 60 * 2 = 120000 ms, so the first refresh runs two minutes after attach, not at
        // once.
        handler?.postDelayed(runnable!!, 1000 * 60 * 2)
    }

    /**
     * Only removes the task; runnable keeps its reference, so a later attachHandler can remove it
     * before replacing it.
     */
    override fun detachHandler(handler: Handler?) {
        if (runnable != null && handler != null) {
            handler.removeCallbacks(runnable!!)
        }
    }

    /**
     * Resolved on each access from the attached view, so it is null while no view is attached and
     * every navigate call is skipped.
     */
    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }


    /**
     * Resets the success flag so a recreated view does not see the last session's result.
     */
    override fun onDestroyView() {
        userWasSuccessfullyAuthorized = false
        super.onDestroyView()
    }
}
