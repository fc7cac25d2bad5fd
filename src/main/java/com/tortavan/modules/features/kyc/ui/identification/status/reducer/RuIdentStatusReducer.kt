/*
 * Turns store messages into widget state for the Ru flow: a hide message clears the widget, while
 * an update merges the identification and verification statuses into one status type and an
 * actionable flag. The widget is hidden when the user is fully identified and the merged type is
 * SUCCESS. Otherwise it is shown with the raw status attached. The reducer keeps no state of its
 * own, and an update's result depends only on the message.
 */
package com.tortavan.modules.features.kyc.ui.identification.status.reducer

import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusCommonKycField.IdentificationStatus
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField
import com.tortavan.modules.features.kyc.data.api.data.RuVerificationStatus
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusMessage
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusState
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusState.HiddenState
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusState.VisibleState
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusState.VisibleState.StatusType

/**
 * Ru reducer. Combines identification and verification statuses and has widget actionable logic.
 */
internal class RuIdentStatusReducer() : IdentStatusReducer {

    /**
     * The current state is never read, so the output depends only on the message; a hide message
     * yields HiddenState from any state.
     */
    override fun IdentStatusState.reduce(msg: IdentStatusMessage): IdentStatusState {
        return when (msg) {
            is IdentStatusMessage.UpdateIdentStatus -> reduceUpdateIdentStatus(msg)
            is IdentStatusMessage.HideIdentStatus -> HiddenState
        }
    }

    private fun IdentStatusState.reduceUpdateIdentStatus(
        msg: IdentStatusMessage.UpdateIdentStatus,
    ): IdentStatusState {
        // The message must carry an IdentificationStatusRuKycField, since the cast throws
        // ClassCastException for any other status type.
        val status = msg.identStatus as IdentificationStatusRuKycField
        val statusType = toIdentWidgetStatusType(status)

        // For example, an identification Success with no verification merges to SUCCESS and is
        // hidden only if isFullyIdentified is also true.
        return if (status.isFullyIdentified && statusType == StatusType.SUCCESS) {
            HiddenState
        } else {
            VisibleState(
                statusType = statusType,
                identStatus = status,
                isActionable = toIdentWidgetActionable(status)
            )
        }
    }

    /**
     * Maps each status to its own type and returns the one with the higher priority.
     */
    private fun toIdentWidgetStatusType(identStatus: IdentificationStatusRuKycField): StatusType {
        val identStatusType = when (identStatus.status) {
            is IdentificationStatus.Pending -> StatusType.INFO
            is IdentificationStatus.DataProcessing -> StatusType.INFO
            is IdentificationStatus.Success -> StatusType.SUCCESS
            is IdentificationStatus.Error -> StatusType.ERROR
        }

        val verificationStatusType = when (identStatus.verification) {
            is RuVerificationStatus.DocsVerificationPending,
            is RuVerificationStatus.VideoVerificationPending -> StatusType.INFO

            is RuVerificationStatus.VerificationDataProcessing -> StatusType.INFO

            is RuVerificationStatus.VerificationError,
            is RuVerificationStatus.VerificationPersonNotIdentifiedError -> StatusType.ERROR

            is RuVerificationStatus.VerificationSuccess -> StatusType.SUCCESS

            // A missing verification maps to SUCCESS so that it does not mask the identification
            // type.
            null -> StatusType.SUCCESS // no verification status
        }

        // On equal priorities the strict comparison returns the verification type.
        return if (identStatusType.priority > verificationStatusType.priority) {
            identStatusType
        } else {
            verificationStatusType
        }
    }

    private fun toIdentWidgetActionable(identStatus: IdentificationStatusRuKycField): Boolean {
        // Branches are checked in order, so the Ru-specific error subtypes are tested before the
        // common IdentificationStatus.Error, which counts as not actionable.
        val isIdentStatusActionable: Boolean = when (identStatus.status) {
            is IdentificationStatusRuKycField.DocsUploadError -> true
            is IdentificationStatusRuKycField.IdentificationError -> true
            is IdentificationStatusRuKycField.CupisBlockedUntilVerifiedError -> true
            is IdentificationStatus.DataProcessing -> false
            is IdentificationStatus.Error -> false
            is IdentificationStatus.Pending -> true
            is IdentificationStatus.Success -> false
        }

        val isVerificationStatusActionable: Boolean = when (identStatus.verification) {
            is RuVerificationStatus.DocsVerificationPending -> true
            is RuVerificationStatus.VerificationError -> true
            is RuVerificationStatus.VerificationPersonNotIdentifiedError -> true
            is RuVerificationStatus.VerificationSuccess -> false
            is RuVerificationStatus.VideoVerificationPending -> true
            is RuVerificationStatus.VerificationDataProcessing -> false
            null -> false // no verification status
        }
        // The widget is actionable if either status alone would be, for example a successful
        // identification combined with a pending video verification.
        return isIdentStatusActionable || isVerificationStatusActionable
    }
}
