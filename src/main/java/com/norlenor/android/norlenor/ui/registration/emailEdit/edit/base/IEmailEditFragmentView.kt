/*
 * Callbacks the presenter invokes on the fragment with results of the pre-request and the email
 * submission; a failure may carry a lockout in seconds and an already-confirmed flag.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.edit.base

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.dataClasses.emailedit.EmailEditPreRequestData

interface IEmailEditFragmentView: IView<IEmailEditPresenter> {
    fun onSendEmailToEditSuccess(successMessage: String?)
    fun onSendEmailToEditFailed(
        errorMessage:String?,
        blockingTime: Int? = null,
        isAlreadyConfirmed: Boolean = false
    )
    fun preRequestSuccess(response: EmailEditPreRequestData?)
    fun preRequestFailed(message: String? = null, errorCodeValue: String)
}
