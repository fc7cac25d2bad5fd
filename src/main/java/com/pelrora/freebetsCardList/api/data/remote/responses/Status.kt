/*
 * Groups integer status codes and one string error code as compile-time constants.
 */
package com.pelrora.freebetsCardList.api.data.remote.responses

internal object Status {
    const val ERROR = -1
    const val DATA_SUCCESS_LOADED = 1
    const val DATA_EMPTY = 2
    const val DATA_NOT_CHANGED = 15
    const val IS_NEED_RE_SEND_REQUEST_BY_TIMEOUT_ERROR_CODE = "5624"
}
