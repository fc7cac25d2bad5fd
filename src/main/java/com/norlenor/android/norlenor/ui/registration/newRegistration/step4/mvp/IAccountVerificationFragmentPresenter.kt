/*
 * Lists the actions the view can trigger; each returns nothing and reports its outcome through
 * callbacks on the attached view.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IAccountVerificationFragmentPresenter : IPresenter<IAccountVerificationFragmentView, IAccountVerificationFragmentModel> {
    fun getForm()
    fun getRequest(type: Int, login: String, date: String, phone: String)
    fun changePassword(password: String, newPassword: String, passwordRepeat: String)
    fun subscribeNews(sub: Int)
    fun subscribePush()
    fun unsubscribePush()
}
