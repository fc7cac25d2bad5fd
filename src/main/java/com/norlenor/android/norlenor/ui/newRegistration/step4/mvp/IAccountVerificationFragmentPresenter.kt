/*
 * Presenter contract for the verification screen, with one call per model operation and no return
 * values. Results reach the view through its callbacks.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step4.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IAccountVerificationFragmentPresenter: IPresenter<IAccountVerificationFragmentView, IAccountVerificationFragmentModel> {
    fun getForm()
    fun getRequest(type: Int, login: String, date: String, phone: String)
    fun changePassword(password: String, newPassword: String, passwordRepeat: String)
    fun subscribeNews(sub: Int)
    fun subscribePush()
    fun unsubscribePush()
}
