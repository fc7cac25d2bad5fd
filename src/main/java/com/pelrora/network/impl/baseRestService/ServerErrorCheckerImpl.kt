/*
 * Maps server error codes to BaseNetworkException types. A code is read as an integer from the
 * response's error element. handleCommonErrorDataCodes turns 566 and 600 into exceptions, and
 * BaseRestService calls it on each decoded response. handleCommonErrorsAndGetNotNullData also
 * rejects null data and responses whose ok flag is not true.
 */
package com.pelrora.network.impl.baseRestService

import com.pelrora.network.api.ServerErrorChecker
import com.pelrora.network.impl.baseRestService.error.BaseNetworkException
import com.pelrora.network.impl.responses.BaseResponse
import com.pelrora.network.impl.responses.ErrorDataResponse
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

class ServerErrorCheckerImpl : ServerErrorChecker {

    companion object {
        private const val SERVER_566_GLOBAL_CODE = 566
        private const val OLD_APP_VERSION_CODE = 600
    }

    override fun handleCommonErrorDataCodes(errorCode: Int?) {
        if (errorCode != null && errorCode == SERVER_566_GLOBAL_CODE) {
            throw BaseNetworkException.TechnicalWorksOrBlockAppException()
        }
        if (errorCode != null && errorCode == OLD_APP_VERSION_CODE) {
            throw BaseNetworkException.OldApplicationException()
        }
    }

    override fun handleCommonErrorDataCodes(data: ErrorDataResponse?) {
        handleCommonErrorDataCodes(getErrorCode(data))
    }

    override fun <T : ErrorDataResponse> handleCommonErrorsAndGetNotNullData(
        response: BaseResponse<T>,
        specificResponseErrorHandler: (errorCode: Int?) -> Unit
    ): T {
        val data = response.data
        if (data == null) {
            throw BaseNetworkException.EmptyReplyResponseException()
        }
        val errorCode = getErrorCode(data)
        // The specific handler runs only for a non-null code and before the ok check, so it can
        // throw its own exception for a failed response.
        errorCode?.let {
            specificResponseErrorHandler(it)
        }
        // ok must be exactly true; both false and null throw.
        if (response.ok != true) {
            throw BaseNetworkException.NotOkResponseException()
        }
        return data
    }


    private fun getErrorCode(data: ErrorDataResponse?): Int? {
        // A non-primitive error element makes jsonPrimitive throw, and a non-integer value gives
        // null from intOrNull; in both cases no code is reported.
        return try {
            data?.error?.jsonPrimitive?.intOrNull
        } catch (e: Exception) {
            null
        }
    }

}
