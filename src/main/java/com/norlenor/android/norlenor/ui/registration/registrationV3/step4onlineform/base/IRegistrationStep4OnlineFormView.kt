/*
 * Screen contract for the online identification form. It has one error method for each input
 * field, callbacks for the pre-request result, a general error block paired with a DefaultAction,
 * a timeout display, and link opening.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationOnlineFormData

//TODO добавить слушатель onBackPressed
interface IRegistrationStep4OnlineFormView : IView<IRegistrationStep4OnlineFormPresenter> {

    fun showLastNameError(message: String?)

    fun showPassportNumberError(message: String?)

    /**
     * The success callback receives the loaded form data. The error callback below it carries no
     * message or cause.
     */
    fun onPreRequestSuccess(userData: IdentificationOnlineFormData)

    fun onPreRequestError()

    fun showFirstNameError(message: String?)

    fun showPassportSeriesError(message: String?)

    fun showCupisFieldError(message: String?)

    /**
     * defaultAction picks which of the two DefaultAction values the error block offers.
     */
    fun showErrorBlock(message: String?, defaultAction: DefaultAction)

    fun stopSendButtonLoading()

    fun openLink(link: String, needsToNavigateToPopular: Boolean)

    fun showInnFieldError(message: String?)

    fun showBirthdayError(message: String?)

    fun showHasNoInnOrSnilsError(message: String?)

    /**
     * message can be null, and timer is passed as a plain Int.
     */
    fun showSendOnlineFormDataTimeout(message: String?, timer: Int)

    fun showPatronymicError(message: String?)

}
