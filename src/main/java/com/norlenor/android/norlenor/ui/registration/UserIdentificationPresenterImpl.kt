/*
 * Checks the user's identification status and refreshes the stored user when it changes. When the
 * stored user's identification type equals 6, it runs the status use case. A positive returned
 * type is copied into LoginController.user, and the attached view is told to update. A
 * BehaviorSubject switched by onStart and onStop holds each result back until the screen is
 * started. detachView clears all subscriptions, which cancels any check still pending.
 */
package com.norlenor.android.norlenor.ui.registration

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.base.utils.addTo
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.IUserIdentificationPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.IUserIdentificationView
import com.norlenor.android.norlenor.ui.registration.auth.mvp.checkChangeIdentStatus
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationStatusUseCase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class UserIdentificationPresenterImpl @Inject constructor(
        override val subscriptions: CompositeDisposable,
        private val statusUseCase: IdentificationStatusUseCase
) : IUserIdentificationPresenter {
    override val navigator: NavController? = null
    override var view: IUserIdentificationView? = null
    override var model: IModel = object : IModel {}

    /**
     * Starts true, so a check made before the first onStart is not held back.
     */
    private val isRegistrationFocusable = BehaviorSubject.createDefault(true)

    override fun onStart() {
        isRegistrationFocusable.onNext(true)
    }

    override fun onStop() {
        isRegistrationFocusable.onNext(false)
    }

    /**
     * Метод для проверки статуса идентификации пользователя, если это необходимо.
     * Результат обрабатывается только когда экран в фокусе.
     */
    override fun checkUserIdentificationStatus() {
        if (isNeedToStartCheckUserIdentificationStatus()) {
            // The delay selector holds each result until the focus observable emits. The
            // subscription joins subscriptions so that detachView can dispose it.
            statusUseCase.execute()
                    .delay { delayWhileRegistrationNotInFocusState() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        result.fold({ status ->
                            if (status.identificationType > 0) {
                                /* Статус вернулся положительный (больше 0) - обновление данных идентификации пользователя */

                                var user = LoginController.user?.let { userInfo ->
                                    userInfo.copy(
                                        identInfo = userInfo.identInfo?.copy(
                                            message = status.message,
                                            identificationType = status.identificationType,
                                            registrationType = status.registrationType,
                                            ius = status.ius
                                        )
                                    )
                                }

                                // Runs before the assignment below, so the updated copy is
                                // compared against the previous user.
                                user?.let {
                                    it.checkChangeIdentStatus(LoginController.user)
                                }
                                // When the stored user has no identInfo, the copy keeps identInfo
                                // null.
                                LoginController.user = user
                                view?.updateUserIdentificationUI()
                            }
                        }, { errorMessage -> /* unused: Ошибка идентификации */ })
                    }, { error -> /* unused: Ошибка идентификации */ })
                    .addTo(subscriptions)
        }
    }

    private fun delayWhileRegistrationNotInFocusState(): Observable<Boolean> {
        // true maps to one emission that releases the held result, and false maps to an empty
        // observable. For example, a result arriving after onStop waits until onStart pushes true.
        return isRegistrationFocusable.switchMap {
            if (it) {
                Observable.just(true)
            } else {
                Observable.empty<Boolean>()
            }
        }
    }

    private fun isNeedToStartCheckUserIdentificationStatus(): Boolean {
        // Yields false when there is no user or no identInfo, because the null-safe chain gives
        // null.
        return LoginController.user?.identInfo?.identificationType == 6
    }

    override fun attachView(view: IUserIdentificationView) {
        this.view = view
    }

    override fun detachView(view: IUserIdentificationView) {
        // Only the matching view is dropped, but subscriptions are cleared either way.
        if (this.view == view) {
            this.view = null
        }
        subscriptions.clear()
    }
}
