/*
 * Callback with no arguments that routes the user by verification code. It opens the document
 * upload screen when VerificationStatuses reports that documents are needed, and otherwise opens
 * the popular screen.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.controllers

import com.norlenor.android.norlenor.ui.information.VerificationStatuses

class NeedUserVerificationAction(private val verificationCode: Int?, private val controller : PaymentTabUIControllerImpl) : Function0<Unit> {
    override fun invoke() {
        if (VerificationStatuses.isNeedUploadDocumentForVerification(verificationCode)) {
            controller.presenter.openUploadDocumentsVerificationScreen()
        } else {
            controller.presenter.openPopularScreen()
        }
    }
}
