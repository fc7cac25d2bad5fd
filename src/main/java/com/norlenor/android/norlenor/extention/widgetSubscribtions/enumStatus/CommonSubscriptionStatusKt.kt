/*
 * Converts a nullable code: 1 and 0 map to their entries, while null or any other value, such as
 * 5, becomes COMMON_ERROR.
 */
package com.norlenor.android.norlenor.extention.widgetSubscribtions.enumStatus

    fun Int?.toCommonSubscriptionStatus() =
        when (this) {
            CommonSubscriptionStatus.OK_RESPONSE_STATUS.status -> CommonSubscriptionStatus.OK_RESPONSE_STATUS
            CommonSubscriptionStatus.BAD_RESPONSE_STATUS.status -> CommonSubscriptionStatus.BAD_RESPONSE_STATUS
            else -> CommonSubscriptionStatus.COMMON_ERROR
        }
