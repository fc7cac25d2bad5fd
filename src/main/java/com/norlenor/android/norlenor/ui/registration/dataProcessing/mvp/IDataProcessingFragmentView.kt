/*
 * Lists the callbacks the presenter uses to report back: one pair for the registration outcome and
 * one pair for loading the form, whose success result may be null.
 */
package com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse

interface IDataProcessingFragmentView :
    IView<IDataProcessingFragmentPresenter> {

    fun registrationSuccess()
    fun registrationFailed(message: String? = null)

    fun formUploaded(it: AccountReplenishmentSystemResponse?)
    fun formUploadedFailed()
}
