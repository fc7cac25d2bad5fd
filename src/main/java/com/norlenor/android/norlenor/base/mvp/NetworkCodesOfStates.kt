/*
 * Attaches a fixed numeric code to each named network failure case.
 */
package com.norlenor.android.norlenor.base.mvp

enum class NetworkCodesOfStates(val code: Long) {
    EMPTY_CONTEXT(15000),
    BLOCKED_CONNECTION_FROM_SYSTEM(15001),
    UNKNOWN_HOST(15002),
    CONNECT_ERROR(15003),
}
