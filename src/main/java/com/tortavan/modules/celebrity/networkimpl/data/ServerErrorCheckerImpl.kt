/*
 * Turns a server error response into side effects: two error codes are thrown as exceptions for
 * callers to handle, one runs the injected token-expired action, and any other code or a missing
 * error returns silently.
 */
package com.tortavan.modules.celebrity.networkimpl.data

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.tortavan.modules.celebrity.networkapi.data.OldApplicationVersionError
import com.tortavan.modules.celebrity.networkapi.data.Server566GlobalError
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import com.tortavan.modules.celebrity.networkapi.data.TokenExpiredAction
import javax.inject.Inject

class ServerErrorCheckerImpl @Inject constructor(
    private val tokenExpiredAction: TokenExpiredAction
) : ServerErrorChecker {

    override fun checkError(errorResponse: ErrorDataResponse?) {
        val error = errorResponse?.error ?: return
        // Comparing through toString lets the codes match whatever type the error field has.
        val errorCode = error.toString()
        val message = errorResponse.msgServerMessage
        when (errorCode) {
            "600" -> throw OldApplicationVersionError(errorCode, message)
            "566" -> throw Server566GlobalError(errorCode, message)
            "4" -> tokenExpiredAction.execute()
        }
    }
}
