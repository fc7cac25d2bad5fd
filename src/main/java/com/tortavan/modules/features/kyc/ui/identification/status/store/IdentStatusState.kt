package com.tortavan.modules.features.kyc.ui.identification.status.store

import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusCommonKycField

/**
 * Sealed state; isActionable is always false while hidden.
 */
sealed class IdentStatusState(open val isActionable: Boolean) {

    data object HiddenState : IdentStatusState(isActionable = false)

    data class VisibleState(
        val statusType: StatusType,
        val identStatus: IdentificationStatusCommonKycField,
        override val isActionable: Boolean
    ) : IdentStatusState(isActionable) {

        /**
         * Priority rises from SUCCESS 1 through INFO 2 to ERROR 3.
         */
        enum class StatusType(val priority: Int) {
            SUCCESS(priority = 1),
            INFO(priority = 2),
            ERROR(priority = 3)
        }
    }
}
