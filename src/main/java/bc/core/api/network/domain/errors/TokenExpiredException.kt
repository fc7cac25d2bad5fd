package bc.core.api.network.domain.errors

import bc.core.api.network.domain.model.KMPNetworkError
import bc.core.api.network.domain.model.KMPStandardErrorResponse

import kotlinx.serialization.json.JsonElement

/**
 * Общее решение для ошибки истекшего токена пользователя
 * - В сигнатуре функции максимально переопределить ошибки на GlobalError
 * - При ошибке произойдет общее уведомление в UI уровне и для коррекного продолжения работы в приложении
 */
class TokenExpiredException(
    httpStatus: Int,
    replyStatus: Int?,
    standardError: KMPStandardErrorResponse,
    errorJson: JsonElement?,
    cause: Throwable?,
) : KMPNetworkError(httpStatus, replyStatus, standardError, errorJson, cause), GlobalError
