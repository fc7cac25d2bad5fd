/*
 * Converts a server response about the account's replenishment-system profile into four KYC
 * fields: phone, email, login credentials and full name. map first checks the response with
 * isOkResponse and throws BaseError when the check fails. The error carries the server message or,
 * when there is none, a text built from ok and error. On success, map reads only the details block
 * and builds the fields from it.
 */
package com.tortavan.modules.features.kyc.data.api.mapper

import com.tortavan.modules.celebrity.networkapi.data.BaseError
import com.tortavan.modules.celebrity.networkapi.data.Error
import com.tortavan.modules.features.kyc.data.api.data.CredentialsCommonKycField
import com.tortavan.modules.features.kyc.data.api.data.EmailCommonKycField
import com.tortavan.modules.features.kyc.data.api.data.FioCommonKycField
import com.tortavan.modules.features.kyc.data.api.data.KycField
import com.tortavan.modules.features.kyc.data.api.data.PhoneNumberCommonKycField
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import javax.inject.Inject

class AccountReplenishmentSystemResponseMapper @Inject constructor() {

    fun map(from: BaseResponse<AccountReplenishmentSystemResponse>): List<KycField> {
        if (!isOkResponse(from)) {
            throw BaseError(
                Error(
                    msg = from.data?.msgServerMessage
                        ?: "Invalid response, ok = ${from.ok}, error = ${from.data?.error?.toString()}",
                )
            )
        }

        // isOkResponse has already rejected a null details block, so this call cannot fail once
        // that check has passed.
        val details = requireNotNull(from.data?.details)
        // A phone counts as confirmed whenever it is non-blank, because no separate confirmation
        // flag is read for it.
        val isNotEmptyPhoneNumber = !details.phone.isNullOrBlank()
        // Email is confirmed only when needMail is exactly 3, and any other value gives false.
        val isEmailVerified = details.needMail == 3
        val userName = details.login

        val phoneNumber = details.phone
        val firstName = details.first_name
        val lastName = details.last_name
        val middleName = details.second_name

        return listOf(
            PhoneNumberCommonKycField(
                phoneNumber = phoneNumber,
                isConfirmed = isNotEmptyPhoneNumber,
            ),
            EmailCommonKycField(
                email = details.email,
                isConfirmed = isEmailVerified,
            ),
            CredentialsCommonKycField(login = userName),
            FioCommonKycField(
                firstName = firstName,
                lastName = lastName,
                middleName = middleName
            ),
        )
    }

    private fun isOkResponse(from: BaseResponse<AccountReplenishmentSystemResponse>): Boolean {
        // A null ok passes, and only an explicit false fails. A null or non-numeric status also
        // passes, because toIntOrNull gives null; only a status that parses to -1 rejects the
        // response.
        return from.ok != false
                && from.data?.details != null
                && from.data?.error == null
                && from.data?.status?.toIntOrNull() != -1
    }
}
