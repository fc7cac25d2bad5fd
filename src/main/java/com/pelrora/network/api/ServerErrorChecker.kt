/*
 * Declares checks on server responses. They handle common error codes taken from response data or
 * given as a raw code, and return non-null data after a caller-specific handler has seen the error
 * code.
 */
package com.pelrora.network.api

import com.pelrora.network.impl.responses.BaseResponse
import com.pelrora.network.impl.responses.ErrorDataResponse

interface ServerErrorChecker {

    fun handleCommonErrorDataCodes(data: ErrorDataResponse?)

    fun handleCommonErrorDataCodes(errorCode: Int?)

    fun <T: ErrorDataResponse> handleCommonErrorsAndGetNotNullData(
        response: BaseResponse<T>,
        specificResponseErrorHandler: (errorCode: Int?) -> Unit,
    ): T
}
