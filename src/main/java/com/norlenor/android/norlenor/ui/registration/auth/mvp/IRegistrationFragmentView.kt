/*
 * Declares what a registration screen shows: the loaded form, the phone-code status, or an error
 * message; the success callbacks take the response types the model emits.
 */
package com.norlenor.android.norlenor.ui.registration.auth.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.network.response.StatusResponse

interface IRegistrationFragmentView : IView<IRegistrationFragmentPresenter> {
    fun registrationFormGetSuccess(item: AccountReplenishmentSystemResponse?)
    fun error(message: String?)
    fun registrationPhoneGetSuccess(item: StatusResponse?)
}
