package bc.core.api.network.domain.errors

import bc.core.api.network.domain.model.KMPNetworkError
import bc.core.api.network.domain.model.KMPStandardErrorResponse

import kotlinx.serialization.json.JsonElement

/**
 * Данная ошибка фиксирует случай загрузки ответа 2XX от сервера, но не удалась расшифровка ответа на модель SuccessModel
 */
class SuccessModelParsingError(
    httpStatus: Int,
    replyStatus: Int?,
    standardError: KMPStandardErrorResponse,
    errorJson: JsonElement?,
    cause: Throwable?,
) : KMPNetworkError(httpStatus, replyStatus, standardError, errorJson, cause)
