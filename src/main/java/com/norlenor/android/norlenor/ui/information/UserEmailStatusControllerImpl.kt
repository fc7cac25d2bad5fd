/*
 * Classifies email verification codes by equality against two fixed values, so null or any other
 * code gives false.
 */
package com.norlenor.android.norlenor.ui.information

import javax.inject.Inject

class UserEmailStatusControllerImpl @Inject constructor() : IUserEmailStatusesController {

    private val USER_NEED_TO_ADD_EMAIL_STATUS = 9304
    private val USER_NEED_TO_CONFIRM_EMAIL = 9305

    /**
     * Example: 9304 passes here but not isStatusToConfirmEmail, while 9305 passes both.
     */
    override fun isUserNeedToDoActionWithEmail(verificationCode: Int?): Boolean =
        (verificationCode == USER_NEED_TO_ADD_EMAIL_STATUS || verificationCode == USER_NEED_TO_CONFIRM_EMAIL)

    override fun isStatusToConfirmEmail(verificationCode: Int?): Boolean =
        verificationCode == USER_NEED_TO_CONFIRM_EMAIL
}
