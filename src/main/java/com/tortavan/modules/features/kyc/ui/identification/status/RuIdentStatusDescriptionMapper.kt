/*
 * Turns a KYC identification field into the status banner text for the Russian flow. map asks for
 * a verification message first and falls back to the identification status message only when that
 * gives EmptyText. Each side prefers a non-blank message from the field as plain text; otherwise
 * it maps the status subtype to a string resource, and success subtypes give EmptyText. A field
 * that is successful on both sides and has no messages therefore maps to EmptyText.
 */
package com.tortavan.modules.features.kyc.ui.identification.status

import androidx.annotation.StringRes
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusCommonKycField
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField
import com.tortavan.modules.features.kyc.data.api.data.RuVerificationStatus
import javax.inject.Inject

class RuIdentStatusDescriptionMapper @Inject constructor() : IdentStatusDescriptionMapper {

    /**
     * Example: a VerificationSuccess with no message gives EmptyText, so an IdentificationPending
     * status with no message then yields ResText(identification_status_4).
     */
    override fun map(from: IdentificationStatusCommonKycField): UiText {
        // Сообщение по полю "Верификация"
        return when (val verifMessage = getRuVerifMessage(from)) {
            is UiText.EmptyText -> getRuIdentStatusMessage(from)
            else -> verifMessage
        }
    }

    private fun getRuVerifMessage(kycField: IdentificationStatusCommonKycField): UiText {
        // Only the Ru subtype carries verification. Any other field, or a missing verification,
        // yields EmptyText and defers to the identification status.
        val verificationStatus = (kycField as? IdentificationStatusRuKycField)?.verification
        return when {
            verificationStatus == null -> UiText.EmptyText
            !verificationStatus.message.isNullOrBlank() -> verificationStatus.message.let {
                if (it.isNullOrBlank()) UiText.EmptyText else UiText.StringText(it)
            }
            else -> {
                // VerificationSuccess has no resource, so it becomes EmptyText and lets the
                // identification status message show instead.
                @StringRes
                val verifStatusRes: Int? = when (verificationStatus) {
                    is RuVerificationStatus.DocsVerificationPending -> R.string.verification_status_verify_personality
                    is RuVerificationStatus.VerificationDataProcessing -> R.string.identification_status_2
                    is RuVerificationStatus.VerificationError -> R.string.verification_status_verification_error
                    is RuVerificationStatus.VerificationPersonNotIdentifiedError -> R.string.identification_status_error_visit_support
                    is RuVerificationStatus.VerificationSuccess -> null
                    is RuVerificationStatus.VideoVerificationPending -> R.string.verification_status_verify_via_video_call
                }
                if (verifStatusRes == null) UiText.EmptyText else UiText.ResText(verifStatusRes)
            }
        }
    }

    /**
     * Unlike verification, this reads status from the common field type, so it runs for Ru and
     * non-Ru fields alike.
     */
    private fun getRuIdentStatusMessage(kycField: IdentificationStatusCommonKycField): UiText {
        return when {
            !kycField.status.message.isNullOrBlank() -> kycField.status.message.let {
                if (it.isNullOrBlank()) UiText.EmptyText else UiText.StringText(it)
            }
            else -> {
                // Fast, full and common data processing share identification_status_2. Every
                // listed Ru error kind and the common Error share identification_status_5.
                @StringRes
                val res: Int? = when (kycField.status) {
                    is IdentificationStatusRuKycField.IdentificationPending ->
                        R.string.identification_status_4
                    is IdentificationStatusRuKycField.FastIdentificationDataProcessing,
                    is IdentificationStatusRuKycField.FullIdentificationDataProcessing ->
                        R.string.identification_status_2
                    is IdentificationStatusRuKycField.EsiaDataProcessing ->
                        R.string.identification_gosuslugi
                    is IdentificationStatusRuKycField.TinkoffDataProcessing ->
                        R.string.identification_tinkoff
                    is IdentificationStatusRuKycField.SberDataProcessing ->
                        R.string.identification_sber_id
                    is IdentificationStatusRuKycField.IdentificationSuccess,
                    is IdentificationStatusRuKycField.FullIdentificationSuccess ->
                        null
                    is IdentificationStatusRuKycField.DocsUploadError ->
                        R.string.identification_status_upload_docs_again
                    is IdentificationStatusRuKycField.IdentificationError,
                    is IdentificationStatusRuKycField.AccountBlockedError,
                    is IdentificationStatusRuKycField.PhoneNumberLinkedToDifferentAccountError,
                    is IdentificationStatusRuKycField.CupisBannedError,
                    is IdentificationStatusRuKycField.CupisBlockedUntilVerifiedError,
                    is IdentificationStatusRuKycField.CupisBlockedUnboundAccountError,
                    is IdentificationStatusRuKycField.CupisDeletedAccountError ->
                        R.string.identification_status_5
                    is IdentificationStatusCommonKycField.IdentificationStatus.DataProcessing ->
                        R.string.identification_status_2
                    is IdentificationStatusCommonKycField.IdentificationStatus.Error ->
                        R.string.identification_status_5
                    is IdentificationStatusCommonKycField.IdentificationStatus.Pending ->
                        R.string.identification_status_4
                    is IdentificationStatusCommonKycField.IdentificationStatus.Success ->
                        null
                }
                // When no message is present, this path returns EmptyText only for a null
                // resource, which comes from a success subtype.
                if (res == null) UiText.EmptyText else UiText.ResText(res)
            }
        }
    }
}
