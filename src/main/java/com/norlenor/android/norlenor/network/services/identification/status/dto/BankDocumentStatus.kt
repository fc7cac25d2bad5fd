/*
 * Marks Int values as one of four bank document review states for Android's IntDef lint check,
 * with source-only retention.
 */
package com.norlenor.android.norlenor.network.services.identification.status.dto

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(
    BankDocumentStatus.NOT_SET,
    BankDocumentStatus.AWAITING_REVIEW,
    BankDocumentStatus.REJECTED,
    BankDocumentStatus.APPROVED
)
@Retention(AnnotationRetention.SOURCE)
annotation class BankDocumentStatus {
    companion object {
        /**
         * Numbering starts at 0, so each state name here has an Int one lower than in the sibling
         * status annotations.
         */
        const val NOT_SET = 0
        const val AWAITING_REVIEW = 1
        const val REJECTED = 2
        const val APPROVED = 3
    }
}
