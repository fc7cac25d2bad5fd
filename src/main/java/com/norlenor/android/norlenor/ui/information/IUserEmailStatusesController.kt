/*
 * Contract that turns a nullable verification code into the email actions the user still has to
 * take.
 */
package com.norlenor.android.norlenor.ui.information

interface IUserEmailStatusesController {
    fun isUserNeedToDoActionWithEmail(verificationCode: Int?): Boolean
    fun isStatusToConfirmEmail(verificationCode: Int?): Boolean
}
