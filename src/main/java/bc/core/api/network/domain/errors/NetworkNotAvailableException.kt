package bc.core.api.network.domain.errors

import bc.core.api.network.domain.model.KMPNetworkError
import bc.core.api.network.domain.model.KMPStandardErrorResponse

/**
 * Общее решение для ошибки, когда отсутствует подключение к интернету
 * - В сигнатуре функции максимально переопределить ошибки на GlobalError
 * - При ошибке произойдет общее уведомление в UI уровне для правильной и единообразной обработки пользователем
 *   актуального статуса приложения
 */
data object NetworkNotAvailableException :
    KMPNetworkError(
        httpStatus = 0,
        replyStatus = 0,
        standardError = KMPStandardErrorResponse(
            code = ErrorCodes.INTERNET_CONNECTION_UNAVAILABLE,
            msg = "Network not available",
            backendErrorId = ErrorCodes.INTERNET_CONNECTION_UNAVAILABLE.toString()
        ),
        errorJson = null,
        cause = null
    ), GlobalError
