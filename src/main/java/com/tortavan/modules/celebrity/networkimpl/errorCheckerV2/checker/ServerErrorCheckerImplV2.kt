/*
 * Maps a server error payload to a reaction by its code. Code "4" runs the token-expired action
 * and returns normally, while "566" and "600" throw typed exceptions that carry the code and the
 * server message. A null payload, and any code besides these three, return with no effect.
 */
package com.tortavan.modules.celebrity.networkimpl.errorCheckerV2.checker

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponseV2
import com.tortavan.modules.celebrity.networkapi.data.IServerErrorCheckerV2
import com.tortavan.modules.celebrity.networkapi.data.OldApplicationVersionError
import com.tortavan.modules.celebrity.networkapi.data.Server566GlobalError
import com.tortavan.modules.celebrity.networkapi.data.TokenExpiredAction
import javax.inject.Inject

class ServerErrorCheckerImplV2 @Inject constructor(
    private val tokenExpiredAction: TokenExpiredAction
): IServerErrorCheckerV2 {

    override fun checkErrorV2(errorResponse: ErrorDataResponseV2?) {
        if (errorResponse == null) return // No error

        // The code is compared as text, so an error value of 566 matches the "566" branch through
        // its toString form.
        val errorCode = errorResponse.error.toString()
        val errorMessage = errorResponse.msgServerMessage

        when (errorCode) {
            "4" -> {
                tokenExpiredAction.execute()
            }

            "566" -> {
                throw Server566GlobalError(
                    errorCode = errorCode,
                    serverMessage = errorMessage
                )
            }

            "600" -> {
                throw OldApplicationVersionError(
                    errorCode = errorCode,
                    serverMessage = errorMessage
                )
            }
        }
    }
}
