/*
 * Marks Int values as one of four document review states for Android's IntDef lint check, with
 * source-only retention.
 */
package com.norlenor.android.norlenor.network.services.identification.status.dto

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(
    DocsStatus.NOT_SET, DocsStatus.AWAITING_REVIEW,
    DocsStatus.REJECTED,
    DocsStatus.APPROVED
)
/**
 * SOURCE retention means only lint sees this annotation.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class DocsStatus {
    companion object {
        const val NOT_SET = 1
        const val AWAITING_REVIEW = 2
        const val REJECTED = 3
        const val APPROVED = 4
    }
}
