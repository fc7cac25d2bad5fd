/*
 * Holds shared intervals, page sizes and boolean build switches.
 */
package com.norlenor.android.norlenor.const_

object Const {
    /**
     * Plain val, not const, so callers read it through a getter rather than an inlined constant.
     */
    val KEEP_ALIVE_CHECK_TIME: Long = 30000
    val GET_DATA_CHECK_TIME: Long = 4000
    const val UPDATE_TIME_INFO: Long = 60000
    const val USER_INFO_UPDATED_TIME = 120000L
    const val MILLIS_IN_SECONDS = 1000L
    const val DEFAULT_PAGINATION_COUNT = 10
    const val PAGE_SIZE = 20
    const val SE_PAGE_SIZE = 50
    const val IS_LITE = false
    const val LIVE_TEST = false
    const val IS_NEW_REGISTRATION = true
}
