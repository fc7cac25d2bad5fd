package com.tortavan.modules.celebrity.networkapi.data

/**
 * Checks a possibly null V2 error response for server-reported errors.
 */
interface IServerErrorCheckerV2 {

    fun checkErrorV2(errorResponse: ErrorDataResponseV2?)

}
