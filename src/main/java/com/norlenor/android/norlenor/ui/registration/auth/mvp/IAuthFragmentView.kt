/*
 * Declares the callbacks an auth screen gets from its presenter: an auth outcome with the server
 * response or an AuthError, an update outcome, and a follow-up step carrying an optional
 * BasketItem.
 */
package com.norlenor.android.norlenor.ui.registration.auth.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.network.AuthError
import com.norlenor.android.norlenor.network.response.AuthResponse

interface IAuthFragmentView : IView<IAuthFragmentPresenter> {
    fun authSuccess(response: AuthResponse?, redirectedToSuccessPage: Boolean?)
    fun authFailed(error: AuthError)
    fun updateSuccess()
    fun updateFailed()
    fun afterAuth(findBet: BasketItem?)
}
