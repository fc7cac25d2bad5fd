/*
 * A closed set of verification outcomes, each with an optional message, so a when over them can
 * cover every case without an else.
 */
package com.tortavan.modules.features.kyc.data.api.data

sealed class RuVerificationStatus(open val message: String? = null) {

    /**
     * Each case overrides message and also passes it to the base constructor, so reading it
     * through the base type gives the same value.
     */
    data class DocsVerificationPending(override val message: String? = null) : RuVerificationStatus(message)

    data class VideoVerificationPending(override val message: String? = null) : RuVerificationStatus(message)

    data class VerificationDataProcessing(override val message: String? = null) : RuVerificationStatus(message)

    data class VerificationError(override val message: String? = null) : RuVerificationStatus(message)

    data class VerificationPersonNotIdentifiedError(override val message: String? = null) : RuVerificationStatus(
        message
    )

    data class VerificationSuccess(override val message: String? = null) : RuVerificationStatus(message)
}
