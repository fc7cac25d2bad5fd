package bc.core.api.network.domain.errors

import bc.core.api.network.domain.model.KMPNetworkError
import bc.core.api.network.domain.model.KMPStandardErrorResponse

/**
 * Отсутствие описание ошибки, к примеру Error 502 Bad Gateway
 */
class NoErrorModelException(
    httpStatus: Int,
    replyStatus: Int?,
) : KMPNetworkError(
        httpStatus = httpStatus,
        replyStatus = replyStatus,
        standardError = KMPStandardErrorResponse(
            code = ErrorCodes.NO_ERROR,
            msg = "NoErrorModel",
            backendErrorId = ErrorCodes.NO_ERROR.toString()
        ),
        errorJson = null,
        cause = null
    )
