/*
 * Marks Int values as one of four bank account review states for Android's IntDef lint check, with
 * source-only retention.
 */
package com.norlenor.android.norlenor.network.services.identification.status.dto

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(
    BankAccountStatus.NOT_SET,
    BankAccountStatus.AWAITING_REVIEW,
    BankAccountStatus.REJECTED,
    BankAccountStatus.APPROVED
)
@Retention(AnnotationRetention.SOURCE)
annotation class BankAccountStatus {
    companion object {
        /**
         * Numbering starts at 1 here, while BankDocumentStatus starts at 0.
         */
        const val NOT_SET = 1
        const val AWAITING_REVIEW = 2
        const val REJECTED = 3
        const val APPROVED = 4
    }
}
