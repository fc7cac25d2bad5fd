/*
 * Marks Int values as one of eleven identification states, numbered 1 to 11, for Android's IntDef
 * lint check, with source-only retention. The companion object also holds a nullable-Int extension
 * that tells whether a value is one of the four video identification states.
 */
package com.norlenor.android.norlenor.network.services.identification.status.dto

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(
    IdentStatus.NOT_STARTED,
    IdentStatus.VERIFICATION,
    IdentStatus.REJECTED_DOCS,
    IdentStatus.REJECTED_PRIMARY_OR_SECONDARY_INFO,
    IdentStatus.REJECTED_EVERYTHING,
    IdentStatus.SUCCESS,
    IdentStatus.ERROR,
    IdentStatus.VIDEO_IDENTIFICATION_REQUIRED,
    IdentStatus.VIDEO_IDENTIFICATION_TIME_SET,
    IdentStatus.VIDEO_IDENTIFICATION_FAILED,
    IdentStatus.VIDEO_IDENTIFICATION_SUCCESS,
)
@Retention(AnnotationRetention.SOURCE)
annotation class IdentStatus {
    companion object {
        const val NOT_STARTED = 1
        const val VERIFICATION = 2
        const val REJECTED_DOCS = 3
        const val REJECTED_PRIMARY_OR_SECONDARY_INFO = 4
        const val REJECTED_EVERYTHING = 5
        const val SUCCESS = 6
        const val ERROR = 7
        const val VIDEO_IDENTIFICATION_REQUIRED = 8
        const val VIDEO_IDENTIFICATION_TIME_SET = 9
        const val VIDEO_IDENTIFICATION_FAILED = 10
        const val VIDEO_IDENTIFICATION_SUCCESS = 11


        /**
         * Relies on the four video constants being consecutive, 8 through 11. Null gives false, 9
         * gives true and 7 gives false. Renumbering them or inserting a state between them changes
         * the result.
         */
        fun Int?.isVideoIdentificationStatus(): Boolean {
            return (this != null) && (this in VIDEO_IDENTIFICATION_REQUIRED..VIDEO_IDENTIFICATION_SUCCESS)
        }
    }
}
