/*
 * Callbacks that the step-four presenter uses to report back to the fragment: loading state, ident
 * status, account data, SNILS submission, image compression, document upload results and network
 * errors.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.network.response.IdentStatusResponse

interface IRegistrationFragmentStep4FragmentView :
    IView<IRegistrationFragmentStep4Presenter> {

    fun requestSuccess(type: Int, date: String)
    /**
     * The message defaults to null, so callers may leave it out.
     */
    fun requestFailed(message: String? = null)

    fun getAccountDataSuccess(phoneNumber: String)
    fun getAccountDataFailed()

    fun showScreenLoading()
    fun hideScreenLoading()

    fun onIdentStatusLoadFailed(message: String?)
    fun onIdentStatusLoadSuccess(serverResponse: IdentStatusResponse?)

    fun networkError()

    fun documentUploadedSuccess()
    /**
     * The fileTag tells the view which of the collected files a failed upload belongs to.
     */
    fun documentUploadedFailed(errorStatus: String, fileTag: String)

    fun setSnilsFailed(message: String? = null)

    fun compressImageSuccess(fileTag: String)
    fun compressImageFailed(fileTag: String)

    fun registrationFailed(message: String? = null)
}
