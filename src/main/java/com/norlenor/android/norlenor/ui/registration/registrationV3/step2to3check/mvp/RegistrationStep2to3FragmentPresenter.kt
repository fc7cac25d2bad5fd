/*
 * Polls the user's identification status from the model on a main-thread Handler once a view
 * attaches, then sends the navigation graph to a later registration screen or to the error screen,
 * depending on the returned code. attachView schedules the first check. Each retry re-posts the
 * same runnable, so polling goes on only while responses keep landing in the retry branches.
 * Requests are collected in a CompositeDisposable that detachView clears along with the pending
 * callbacks. onDestroyView drops the handler, and attachView builds a new one on the next attach.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check.mvp

import android.os.Handler
import android.os.Looper

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R.id as ViewIds
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.network.NetworkDisconnectedError
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationFragmentStep2Error
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationStep2ErrorData
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check.DaggerRegistrationStep2to3ModelComponent

import io.reactivex.disposables.CompositeDisposable

class RegistrationStep2to3FragmentPresenter : IRegistrationStep2to3FragmentPresenter {

    override var view: IRegistrationStep2to3FragmentView? = null
    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    override var model: IRegistrationStep2to3FragmentModel = DaggerRegistrationStep2to3ModelComponent.create().getModel()
    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()
    /**
     * Resolved through the view on every access, so it is null while no view is attached, and
     * every navigate call below then does nothing.
     */
    override val navigator: NavController?
        get() = view?.getNavigationParent()

    /**
     * Delay in milliseconds before each check, so the first request goes out two seconds after
     * attach.
     */
    private val intervalTime = 2000L
    /**
     * Counts calls to getUserIdentStatus over the presenter's lifetime; nothing in this class
     * resets it.
     */
    private var identResponseCount = 0
    private var handler: Handler? = Handler(Looper.getMainLooper())

    override fun attachView(view: IRegistrationStep2to3FragmentView) {
        // onDestroyView sets the handler to null, so it is rebuilt here before posting when a view
        // attaches again.
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        this.view = view
        handler?.postDelayed(runnable, intervalTime)
    }

    /**
     * A single shared instance, so removeCallbacks in detachView and onDestroyView can cancel
     * exactly what was posted.
     */
    val runnable = Runnable {
        getUserIdentStatus()
    }

    /**
     * Refreshes the drawer's user info, stores the error data in the error screen's static field
     * for that screen to read, then navigates there.
     */
    private fun openSupport() {
        NavigationDrawerActivity.activity?.get()?.updateUserInfo()
        RegistrationFragmentStep2Error.registrationStep2ErrorData = RegistrationStep2ErrorData("-1")
        navigator?.navigate(ViewIds.REGISTRATION_V3_SCREEN_STEP_2_ERROR)
    }

    private fun getUserIdentStatus() {
        // Poll the identification status a limited number of times before falling back to support
        identResponseCount++
        if (identResponseCount < 6) {
            // Calls one to five send a request and the sixth goes to support; for example, five
            // retry responses in a row reach openSupport on the call at about twelve seconds after
            // attach, plus request time.
            subscriptions.add(
                model.getUserIdentStatus().subscribe(
                    { response ->
                        when (response?.idCode) {
                            "1" -> {
                                openSupport()
                            }
                            "2" -> {
                                navigator?.navigate(ViewIds.REGISTRATION_V3_SCREEN_STEP_3)
                                NavigationDrawerActivity.activity?.get()?.updateUserInfo()
                            }
                            "3" -> {
                                // Codes 3 and 5, and any other value including a null response,
                                // schedule another check instead of navigating.
                                handler?.postDelayed(runnable, intervalTime)
                            }
                            "4" -> {
                                navigator?.navigate(ViewIds.REGISTRATION_V3_SCREEN_STEP_7)
                                NavigationDrawerActivity.activity?.get()?.updateUserInfo()
                            }
                            "5" -> {
                                handler?.postDelayed(runnable, intervalTime)
                            }
                            "6" -> {
                                navigator?.navigate(ViewIds.REGISTRATION_V3_SCREEN_STEP_4)
                                NavigationDrawerActivity.activity?.get()?.updateUserInfo()
                            }
                            else -> {
                                handler?.postDelayed(runnable, intervalTime)
                            }
                        }
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        // A lost connection is retried and uses up one of the attempts; any other
                        // error goes straight to support.
                        if (throwable is NetworkDisconnectedError) {
                            handler?.postDelayed(runnable, intervalTime)
                        } else {
                            openSupport()
                        }
                    }
                )
            )
        } else {
            openSupport()
        }
    }

    /**
     * The comparison keeps a newer view attached if an older one detaches late, while
     * subscriptions and the pending check are cancelled either way.
     */
    override fun detachView(view: IRegistrationStep2to3FragmentView) {
        if (this.view == view) {
            this.view = null
        }
        subscriptions.clear()
        handler?.removeCallbacks(runnable)
    }

    /**
     * Cancels the pending check, then drops the handler so that attachView creates a fresh one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler?.removeCallbacks(runnable)
        handler = null
    }
}
