package bc.core.api.network.domain.errors

import bc.core.api.network.domain.model.KMPNetworkError
import bc.core.api.network.domain.model.KMPStandardErrorResponse

import kotlinx.serialization.json.JsonElement

/**
 * Общее решение для ошибки устаревшей версии приложения
 * - В сигнатуре функции максимально переопределить ошибки на GlobalError
 * - При ошибке произойдет общее уведомление в UI уровне для правильной и единообразной обработки пользователем
 *   актуального статуса приложения
 */
class KMPOldApplicationException(
    httpStatus: Int,
    replyStatus: Int?,
    standardError: KMPStandardErrorResponse,
    errorJson: JsonElement?,
    cause: Throwable?,
) : KMPNetworkError(httpStatus, replyStatus, standardError, errorJson, cause), GlobalError
