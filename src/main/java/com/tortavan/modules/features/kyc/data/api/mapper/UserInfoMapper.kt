/*
 * Turns a user-info server response into four KYC fields: account ids, block state, a registration
 * flag and one combined identification field. map validates the response, then derives an
 * identification level, an upgrade status, an RU verification status and an overall identification
 * status. All of these come from the identInfo and identStatus blocks. getIdentLevel and
 * getIdentStatus each call the three code decoders again instead of reusing earlier results, so
 * the same codes are decoded several times per call, with no state kept between calls. Every
 * derived status carries identInfo.message, whichever code produced it.
 */
package com.tortavan.modules.features.kyc.data.api.mapper

import com.tortavan.modules.celebrity.networkapi.data.BaseError
import com.tortavan.modules.celebrity.networkapi.data.Error
import com.tortavan.modules.features.kyc.data.api.data.AccountCommonKycField
import com.tortavan.modules.features.kyc.data.api.data.BlockStatusCommonKycField
import com.tortavan.modules.features.kyc.data.api.data.IdentificationLevel
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusCommonKycField.IdentificationStatus
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField.AccountBlockedError
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField.CupisBannedError
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField.CupisBlockedUnboundAccountError
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField.CupisBlockedUntilVerifiedError
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField.CupisDeletedAccountError
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField.DocsUploadError
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField.EsiaDataProcessing
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField.FastIdentificationDataProcessing
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField.FullIdentificationDataProcessing
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField.FullIdentificationSuccess
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField.IdentificationError
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField.IdentificationPending
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField.IdentificationSuccess
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField.PhoneNumberLinkedToDifferentAccountError
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField.SberDataProcessing
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField.TinkoffDataProcessing
import com.tortavan.modules.features.kyc.data.api.data.KycField
import com.tortavan.modules.features.kyc.data.api.data.RegistrationStatusCommonKycField
import com.tortavan.modules.features.kyc.data.api.data.RuVerificationStatus
import com.tortavan.modules.features.kyc.data.api.data.RuVerificationStatus.DocsVerificationPending
import com.tortavan.modules.features.kyc.data.api.data.RuVerificationStatus.VerificationDataProcessing
import com.tortavan.modules.features.kyc.data.api.data.RuVerificationStatus.VerificationError
import com.tortavan.modules.features.kyc.data.api.data.RuVerificationStatus.VerificationPersonNotIdentifiedError
import com.tortavan.modules.features.kyc.data.api.data.RuVerificationStatus.VerificationSuccess
import com.tortavan.modules.features.kyc.data.api.data.RuVerificationStatus.VideoVerificationPending
import com.norlenor.android.norlenor.const_.FullIdentificationStatus
import com.norlenor.android.norlenor.const_.getUpgradeIdentificationStatus
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.UserInfo
import javax.inject.Inject

class UserInfoMapper @Inject constructor() {

    fun map(from: BaseResponse<UserInfo>): List<KycField> {
        if (!isOkResponse(from)) {
            throw BaseError(
                Error(
                    msg = from.data?.msgServerMessage
                        ?: "Invalid response, ok = ${from.ok}, error = ${from.data?.error?.toString()}",
                )
            )
        }

        // isOkResponse has already rejected a null data block, so this call cannot fail once that
        // check has passed.
        val userInfo = requireNotNull(from.data)

        val identLevel = getIdentLevel(userInfo = userInfo)
        val fullIdentStatus = getFullIdentStatus(userInfo)
        val ruVerificationStatus = getRuVerificationStatus(userInfo = userInfo)
        val identStatus = getIdentStatus(userInfo)

        // One identification field serves both the RU and the common identification requests
        val identificationStatusField = IdentificationStatusRuKycField(
            identStatus,
            fullIdentStatus,
            ruVerificationStatus = ruVerificationStatus,
            level = identLevel,
        )

        // The registration field is always true here, and every call that does not throw returns
        // exactly these four fields in this order.
        return listOf(
            AccountCommonKycField(
                accountId = userInfo.analyticsUserId,
                accountNumber = userInfo.uid,
            ),
            BlockStatusCommonKycField(
                isBlocked = userInfo.block_status == 1,
                isSelfLimited = userInfo.self_limited == "1",
                false,
            ),
            RegistrationStatusCommonKycField(isRegistered = true),
            identificationStatusField,
        )
    }

    private fun isOkResponse(from: BaseResponse<UserInfo>): Boolean {
        // A null ok is treated as success, and only an explicit false, missing data or a present
        // error fails.
        return from.ok != false
                && from.data != null
                && from.data?.error == null
    }

    /**
     * FULL needs a general success, an upgrade status of FullIdentificationSuccess and no RU
     * verification problem. SIMPLE drops the upgrade requirement but still rejects an upgrade
     * Error. For example, identificationType 1 with no upgrade and idCode "11" gives SIMPLE, while
     * the same values with idCode "10" give NOT_IDENTIFIED.
     */
    private fun getIdentLevel(userInfo: UserInfo): IdentificationLevel {
        val fullVerificationStatus = getGeneralIdentStatus(userInfo)

        val upgradeIdentStatus = getFullIdentStatus(userInfo)
        val ruVerificationStatus = getRuVerificationStatus(userInfo)

        // Only the RU error codes "10" and "12" count as problems, so pending or processing codes
        // do not lower the level.
        val isVerificationProblems = (ruVerificationStatus is VerificationError)
                || (ruVerificationStatus is VerificationPersonNotIdentifiedError)

        return when {
            (fullVerificationStatus is IdentificationSuccess)
                    && (upgradeIdentStatus is FullIdentificationSuccess)
                    && !isVerificationProblems -> IdentificationLevel.FULL

            (fullVerificationStatus is IdentificationSuccess)
                    && !isVerificationProblems
                    && upgradeIdentStatus !is IdentificationStatus.Error -> IdentificationLevel.SIMPLE

            else -> IdentificationLevel.NOT_IDENTIFIED
        }
    }

    private fun getIdentStatus(userInfo: UserInfo): IdentificationStatus {
        val upgradeIdentStatus = getFullIdentStatus(userInfo)
        // An upgrade Error takes priority over every general status and is returned before the
        // general code is even decoded.
        if (upgradeIdentStatus is IdentificationStatus.Error) {
            return upgradeIdentStatus
        }

        val fullVerificationStatus = getGeneralIdentStatus(userInfo)

        // An upgrade status wins over a successful or processing general identification
        return when {
            fullVerificationStatus == null -> {
                // When there is no general status, the upgrade status is used instead. If both are
                // null, error() throws IllegalStateException, and that exception escapes map.
                upgradeIdentStatus ?: error("Identification status is null")
            }

            // For example, identificationType 1 together with an upgrade of Completed returns
            // FullIdentificationSuccess rather than IdentificationSuccess. When the general status
            // is pending or an error (codes 4, 3 or 5), the general status is returned even if an
            // upgrade status exists.
            upgradeIdentStatus != null && (fullVerificationStatus is IdentificationSuccess ||
                    fullVerificationStatus is FullIdentificationDataProcessing) -> {
                upgradeIdentStatus
            }

            else -> fullVerificationStatus
        }
    }

    private fun getGeneralIdentStatus(userInfo: UserInfo): IdentificationStatus? {
        val message = userInfo.identInfo?.message

        // A missing identInfo or an unlisted code gives null, which getIdentStatus treats as
        // having no general status.
        return when (userInfo.identInfo?.identificationType) {
            4 -> IdentificationPending(message = message)
            6 -> FastIdentificationDataProcessing(message = message)
            2 -> FullIdentificationDataProcessing(message = message)
            1 -> IdentificationSuccess(message = message)
            3 -> DocsUploadError(message = message)
            5 -> IdentificationError(message = message)
            else -> null
        }
    }

    private fun getFullIdentStatus(userInfo: UserInfo): IdentificationStatus? {
        val message = userInfo.identInfo?.message

        // NotSelected, NotAvailable and UnknownStatus all give null, meaning no upgrade status.
        // This when has no else branch, so adding a new FullIdentificationStatus value will need a
        // branch here before the code compiles.
        return when (getUpgradeIdentificationStatus(userInfo.identInfo?.ius)) {
            FullIdentificationStatus.NotSelected -> null
            FullIdentificationStatus.ESIAType -> EsiaDataProcessing(message = message)
            FullIdentificationStatus.TinkoffType -> TinkoffDataProcessing(message = message)
            FullIdentificationStatus.SberIDType -> SberDataProcessing(message = message)
            FullIdentificationStatus.AccountBlocked -> AccountBlockedError(message = message)
            FullIdentificationStatus.CupisBindWithAnotherPhoneNumber -> PhoneNumberLinkedToDifferentAccountError(
                message = message,
            )

            FullIdentificationStatus.CupisBlock -> CupisBannedError(message = message)
            FullIdentificationStatus.CupisBlockAvailableVerification -> CupisBlockedUntilVerifiedError(
                message = message,
            )

            FullIdentificationStatus.CupisBlockUnbind -> CupisBlockedUnboundAccountError(message = message)
            FullIdentificationStatus.CupisDeletedAccount -> CupisDeletedAccountError(message = message)
            FullIdentificationStatus.Completed -> FullIdentificationSuccess(message = message)
            FullIdentificationStatus.NotAvailable, FullIdentificationStatus.UnknownStatus -> null
        }
    }

    private fun getRuVerificationStatus(userInfo: UserInfo): RuVerificationStatus? {
        val message = userInfo.identInfo?.message

        // idCode is matched as an exact string, so a value such as "07" or " 9" matches nothing
        // and gives null. The message still comes from identInfo, not from identStatus.
        return when (userInfo.identStatus?.idCode) {
            "7" -> DocsVerificationPending(message = message)
            "8" -> VideoVerificationPending(message = message)
            "9" -> VerificationDataProcessing(message = message)
            "10" -> VerificationError(message = message)
            "11" -> VerificationSuccess(message = message)
            "12" -> VerificationPersonNotIdentifiedError(message = message)
            else -> null
        }
    }
}
