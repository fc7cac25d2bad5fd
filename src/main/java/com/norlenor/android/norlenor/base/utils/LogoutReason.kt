/*
 * Lists the two logout causes this enum tells apart: a timeout or a lock.
 */
package com.norlenor.android.norlenor.base.utils

enum class LogoutReason {
    TIMEOUT,
    LOCKED
}
