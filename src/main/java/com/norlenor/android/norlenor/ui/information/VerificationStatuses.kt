/*
 * Verification status codes, plus two checks that test a nullable code against fixed sets.
 */
package com.norlenor.android.norlenor.ui.information

object VerificationStatuses {
    const val VERIFICATION_SUSPICIOUS_PROFILE_CRITERIA_1 = 7
    const val VERIFICATION_SUSPICIOUS_PROFILE_CRITERIA_2 = 8
    const val VERIFICATION_PROCESS = 9
    const val VERIFICATION_ERROR = 10
    const val VERIFICATION_SUCCESS = 11
    const val PERSON_WAS_NOT_IDENTIFIED = 12

    private const val VERIFICATION_ERROR_NEED_LOAD_DOCS = 9301
    private const val VERIFICATION_ERROR_VERIFICATION_PROCESS = 9302

    /**
     * Success (11) and not-identified (12) are the public codes left out, so both give false, and
     * null also gives false.
     */
    fun isNeedVerification(code: Int?): Boolean {
        return code == VERIFICATION_SUSPICIOUS_PROFILE_CRITERIA_1 ||
                code == VERIFICATION_SUSPICIOUS_PROFILE_CRITERIA_2 ||
                code == VERIFICATION_PROCESS ||
                code == VERIFICATION_ERROR ||
                code == VERIFICATION_ERROR_NEED_LOAD_DOCS ||
                code == VERIFICATION_ERROR_VERIFICATION_PROCESS
    }

    /**
     * A subset of isNeedVerification: 7, 10 and 9301 ask for documents, while 8, 9 and 9302 need
     * verification without an upload.
     */
    fun isNeedUploadDocumentForVerification(code: Int?): Boolean {
        return code == VERIFICATION_SUSPICIOUS_PROFILE_CRITERIA_1 ||
                code == VERIFICATION_ERROR ||
                code == VERIFICATION_ERROR_NEED_LOAD_DOCS
    }
}
