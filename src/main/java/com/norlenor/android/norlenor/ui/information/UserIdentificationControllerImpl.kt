/*
 * Classifies identification codes by equality against fixed values, so null or unknown codes give
 * false. Codes 9306 and 9307 both count as needing identification, and 9307 alone also means in
 * progress. Video verification is read from the verificationCode of a replenishments response, so
 * a null response gives false.
 */
package com.norlenor.android.norlenor.ui.information

import com.norlenor.android.norlenor.network.response.AccountReplenishmentsResponse
import javax.inject.Inject

class UserIdentificationControllerImpl @Inject constructor() :
    IUserIdentificationStatusesController {

    private val IDENTIFICATION_ERROR_NEED_LOAD_DOCS = 9306
    private val IDENTIFICATION_ERROR_VERIFICATION_PROCESS = 9307
    private val IDENTIFICATION_ERROR_USER_NEEDS_VIDEO_VERIFICATION = 9309
    private val IDENTIFICATION_ERROR_USER_WAS_NOT_IDENTIFIED = 9303

    /**
     * 9307 is included here, so a user whose check is in progress still counts as needing
     * identification.
     */
    override fun isUserNeedIdentification(identificationCode: Int?): Boolean {
        return identificationCode == IDENTIFICATION_ERROR_NEED_LOAD_DOCS
                || identificationCode == IDENTIFICATION_ERROR_VERIFICATION_PROCESS
    }

    override fun isUserNeedUserVideoVerification(accountReplenishments: AccountReplenishmentsResponse?): Boolean {
        return accountReplenishments?.verificationCode == IDENTIFICATION_ERROR_USER_NEEDS_VIDEO_VERIFICATION
    }

    override fun isUserWasNotIdentified(identificationCode: Int?): Boolean {
        return identificationCode == IDENTIFICATION_ERROR_USER_WAS_NOT_IDENTIFIED
    }

    override fun isIdentificationInProgress(identificationCode: Int?): Boolean {
        return identificationCode == IDENTIFICATION_ERROR_VERIFICATION_PROCESS
    }
}
