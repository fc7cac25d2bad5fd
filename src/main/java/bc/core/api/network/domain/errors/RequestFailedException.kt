package bc.core.api.network.domain.errors

import bc.core.api.network.domain.model.KMPNetworkError
import bc.core.api.network.domain.model.KMPStandardErrorResponse

/**
 * Ошибка выполнения запроса, которая не считается ErrorModel
 */
class RequestFailedException(
    cause: Throwable?,
) : KMPNetworkError(
        httpStatus = Int.MAX_VALUE,
        replyStatus = null,
        standardError = KMPStandardErrorResponse(
            code = ErrorCodes.REQUEST_FAILED_CODE,
            msg = null,
            backendErrorId = null
        ),
        errorJson = null,
        cause = cause
    )
