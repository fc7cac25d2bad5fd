/*
 * Defines the callbacks a presenter uses to push results into the account replenishment screen:
 * loaded replenishment lists and forms, replenishment checks, card removal, and the payment
 * password and SMS code steps, each with progress show and dismiss pairs. All members except
 * accountReplenishmentUploadedFailed and accountBlocked have empty default bodies, so an
 * implementing view overrides only the events it handles and ignores the rest.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.network.response.AccountReplenishmentResponse
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.network.response.CheckAccountReplenishmentResponse
import com.norlenor.android.norlenor.network.response.RemoveCardResponse

interface IAccountReplenishmentView : IView<IAccountReplenishmentPresenter> {

    fun accountReplenishmentUploaded(items: List<AccountReplenishmentResponse>?) {}

    /**
     * No default body, so every implementing view must handle a failed load.
     */
    fun accountReplenishmentUploadedFailed(message: String?)

    fun accountReplenishmentFormUploaded(item: AccountReplenishmentSystemResponse?) {}

    fun checkAccountReplenishmentFailed(item: CheckAccountReplenishmentResponse?) {}

    fun checkAccountReplenishmentSuccess(item: CheckAccountReplenishmentResponse?) {}

    fun showConformationDialog(item: CheckAccountReplenishmentResponse?) {}

    /**
     * Also abstract, so it must be implemented; it receives a message and a separate description.
     */
    fun accountBlocked(msg: String?, msgDescr: String?)

    fun removeCardSuccess(item: RemoveCardResponse?) {}

    fun removeCardError(item: RemoveCardResponse?) {}

    fun showPaymentPasswordVerificationProgress() {}

    fun dismissPaymentPasswordVerificationProgress() {}

    fun paymentPasswordVerificationFailed(errorMessage: String?) {}

    /**
     * Unlike the failure callbacks, the completion message here is non-null.
     */
    fun paymentPasswordVerificationComplete(completeMessage: String) {}

    fun showSMSCodeRequestProgress() {}

    fun dismissSMSCodeRequestProgress() {}

    fun smsCodeRequestComplete(completeMessage: String, timer: Long) {}

    fun smsCodeRequestFailed(errorMessage: String?) {}

    fun showSMSCodeVerificationProgress() {}

    fun dismissSMSCodeVerificationProgress() {}

    fun smsCodeVerificationFailed(errorMessage: String?) {}

    fun smsCodeVerificationComplete(completeMessage: String) {}

    fun showCompleteRequestOrderDialog(completeMessage: String){}

    fun checkAccountReplenishmentShowProgress(){}

    fun checkAccountReplenishmentHideProgress(){}
}
