/*
 * Marks Int values as one of four primary info review states for Android's IntDef lint check, with
 * source-only retention.
 */
package com.norlenor.android.norlenor.network.services.identification.status.dto

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(
    PrimaryInfoStatus.NOT_SET,
    PrimaryInfoStatus.AWAITING_REVIEW,
    PrimaryInfoStatus.REJECTED,
    PrimaryInfoStatus.APPROVED
)
@Retention(AnnotationRetention.SOURCE)
annotation class PrimaryInfoStatus {
    companion object {
        const val NOT_SET = 1
        const val AWAITING_REVIEW = 2
        const val REJECTED = 3
        const val APPROVED = 4
    }
}
