/*
 * Marks Int values as either not locked (1) or locked (2) for Android's IntDef lint check.
 */
package com.norlenor.android.norlenor.network.services.identification.status.dto

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(
    LockStatus.NOT_LOCKED,
    LockStatus.LOCKED
)
@Retention(AnnotationRetention.SOURCE)
annotation class LockStatus {
    companion object {
        const val NOT_LOCKED = 1
        const val LOCKED = 2
    }
}
