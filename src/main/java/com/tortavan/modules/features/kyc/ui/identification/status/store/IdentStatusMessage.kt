package com.tortavan.modules.features.kyc.ui.identification.status.store

import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusCommonKycField

/**
 * Messages that move the state between visible with a status and hidden.
 */
sealed interface IdentStatusMessage {
    data class UpdateIdentStatus(val identStatus: IdentificationStatusCommonKycField) : IdentStatusMessage
    data object HideIdentStatus : IdentStatusMessage
}
