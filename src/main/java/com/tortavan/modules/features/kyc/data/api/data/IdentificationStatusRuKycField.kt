/*
 * Models the Ru KYC identification field. The constructor passes the status to the common base and
 * derives isFullyIdentified, and the nested classes are the concrete statuses, each with an
 * optional message and each extending one of the Pending, DataProcessing, Success or Error groups.
 * isFullyIdentified is true only when fullIdentStatus is a FullIdentificationSuccess. A null
 * fullIdentStatus, which is the default, or any other status gives false.
 */
package com.tortavan.modules.features.kyc.data.api.data

import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusCommonKycField.IdentificationStatus

/**
 * Ru identification status: the general status, the upgrade (full identification) status, the
 * Ru verification status and the resulting identification level. Fully identified means the
 * upgrade has completed.
 */
class IdentificationStatusRuKycField(
    override val status: IdentificationStatus = IdentificationStatus.Pending(),
    val fullIdentStatus: IdentificationStatus? = null,
    ruVerificationStatus: RuVerificationStatus? = null,
    val level: IdentificationLevel = IdentificationLevel.NOT_IDENTIFIED,
) : IdentificationStatusCommonKycField(
    status = status,
    isFullyIdentified = fullIdentStatus is FullIdentificationSuccess,
), RuKycField {

    /**
     * A read-only copy of the constructor argument, fixed once the object is built.
     */
    val verification: RuVerificationStatus? = ruVerificationStatus

    /**
     * A check such as "is IdentificationStatus.Pending" also matches this class, because it
     * extends Pending.
     */
    class IdentificationPending(message: String? = null) : IdentificationStatus.Pending(message)

    /**
     * The five processing variants share DataProcessing, so code that needs to know which route is
     * processing must check the exact class.
     */
    class FastIdentificationDataProcessing(message: String? = null) : IdentificationStatus.DataProcessing(message)
    class FullIdentificationDataProcessing(message: String? = null) : IdentificationStatus.DataProcessing(message)
    class EsiaDataProcessing(message: String? = null) : IdentificationStatus.DataProcessing(message)
    class TinkoffDataProcessing(message: String? = null) : IdentificationStatus.DataProcessing(message)
    class SberDataProcessing(message: String? = null) : IdentificationStatus.DataProcessing(message)

    class IdentificationSuccess(message: String? = null) : IdentificationStatus.Success(message)
    /**
     * Only this Success subclass sets isFullyIdentified. IdentificationSuccess does not.
     */
    class FullIdentificationSuccess(message: String? = null) : IdentificationStatus.Success(message)

    /**
     * The error variants carry only an optional message, so the class alone tells them apart.
     */
    class DocsUploadError(message: String? = null) : IdentificationStatus.Error(message)
    class IdentificationError(message: String? = null) : IdentificationStatus.Error(message)
    class AccountBlockedError(message: String? = null) : IdentificationStatus.Error(message)
    class PhoneNumberLinkedToDifferentAccountError(message: String? = null) : IdentificationStatus.Error(message)
    class CupisBannedError(message: String? = null) : IdentificationStatus.Error(message)
    class CupisBlockedUntilVerifiedError(message: String? = null) : IdentificationStatus.Error(message)
    class CupisBlockedUnboundAccountError(message: String? = null) : IdentificationStatus.Error(message)
    class CupisDeletedAccountError(message: String? = null) : IdentificationStatus.Error(message)
}
