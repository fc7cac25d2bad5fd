/*
 * Names the subscription response status codes; COMMON_ERROR holds Int.MIN_VALUE as a catch-all.
 */
package com.norlenor.android.norlenor.extention.widgetSubscribtions.enumStatus

    enum class CommonSubscriptionStatus(val status: Int) {
        OK_RESPONSE_STATUS(1),
        BAD_RESPONSE_STATUS(0),
        COMMON_ERROR(Int.MIN_VALUE)
    }
