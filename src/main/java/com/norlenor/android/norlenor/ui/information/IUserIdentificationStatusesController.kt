/*
 * Contract that classifies identification codes as pending, in progress or failed, and checks a
 * replenishments response for required video verification.
 */
package com.norlenor.android.norlenor.ui.information

import com.norlenor.android.norlenor.network.response.AccountReplenishmentsResponse

interface IUserIdentificationStatusesController {
    fun isUserNeedIdentification(identificationCode: Int?): Boolean
    fun isUserNeedUserVideoVerification(accountReplenishments: AccountReplenishmentsResponse?): Boolean
    fun isUserWasNotIdentified(identificationCode: Int?): Boolean
    fun isIdentificationInProgress(identificationCode: Int?): Boolean
}
