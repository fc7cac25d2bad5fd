/*
 * Carries an identification status with an optional message. isFullyIdentified defaults to whether
 * the status is a Success, and stringValue defaults to null. Each status subclass passes its
 * message up to the sealed parent.
 */
package com.tortavan.modules.features.kyc.data.api.data

open class IdentificationStatusCommonKycField
(
    open val status: IdentificationStatus = IdentificationStatus.Pending(),
    open val isFullyIdentified: Boolean = status is IdentificationStatus.Success,
    override val stringValue: String? = null
) : CommonKycField {
    // Compares only the status's exact runtime class and its message, ignoring isFullyIdentified
    // and stringValue; Pending("a") matches Pending("a") but not a subclass of Pending.
    open fun isEqual(other: IdentificationStatusCommonKycField): Boolean {
        return status::class == other.status::class &&
                status.message == other.status.message
    }

    sealed class IdentificationStatus private constructor(
        open val message: String?
    ) {
        open class Pending(
            override val message: String? = null
        ) : IdentificationStatus(message)
        open class DataProcessing(
            override val message: String? = null
        ) : IdentificationStatus(message)
        open class Success(
            override val message: String? = null
        ) : IdentificationStatus(message)
        open class Error(
            override val message: String? = null
        ) : IdentificationStatus(message)
    }
}
