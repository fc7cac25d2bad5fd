package com.norlenor.android.norlenor.ui.registration.auth.mvp

import android.os.Handler

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.dataClasses.ResultBet

interface IAuthFragmentPresenter :
    IPresenter<IAuthFragmentView, IAuthFragmentModel> {
    /**
     * Exactly which identifier is set decides the analytics method label in the model.
     */
    fun auth(
        user: String?,
        account_number: String?,
        phone: String?,
        email: String?,
        password: String,
        isBackgroundAuth: Boolean = false,
        betAfterAuthItem: ResultBet? = null,
        isLive: Int? = null
    )

    /**
     * Handlers attached here should be detached with detachHandler, so the presenter does not keep
     * them after their owner is gone.
     */
    fun attachHandler(handler: Handler)

    fun detachHandler(handler: Handler)

    fun updateToken(uid: String)

    fun updateUserInfo()

    fun openForgotScreen()

    var userWasSuccessfullyAuthorized: Boolean
}
