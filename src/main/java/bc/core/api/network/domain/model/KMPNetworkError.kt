package bc.core.api.network.domain.model

import kotlinx.serialization.json.JsonElement

/**
 * Есть два типа ошибок:
 * 1) Бизнес ошибки (ошибки, которые общесистемные для любого приложения)
 *    TokenExpiredException - Ошибка означает, что токен пользователся потух и нужно взять новый
 *    KMPOldApplicationException - Ошибка означает, что приложения устарело и нужно обновиться
 *    KMPTechnicalWorksOrBlockAppException - В случае проведения работ или блокировки.
 *    Ошибки можно пробросить в верх программы и показать глобально.
 * 2) Локальные ошибки (ошибки, которые пришли с сервера с каким-то локальным кодом статуса ошибки)
 *    - Сюда же входит ошибки, когда ответ на запрос получен, но не удалось его расшифровать в SuccessModel
 */

/**
 * KMPNetworkError — Входная и выходная модель ошибок
 * - httpStatus — Статус HTTP ответа, в случае, когда сервер ответил
 * - replyStatus — Дополнительный статус ответа, может отсутствовать
 * - standardError — часть ошибочного ответа сервера в случае ответа
 * - errorJson — показывает на что можно сослаться в случае неудачи(Например сам ответ ошибки)
 */
open class KMPNetworkError(
    val httpStatus: Int,
    val replyStatus: Int?,
    val standardError: KMPStandardErrorResponse,
    @Deprecated("Используйте стандартный формат ошибок")
    val errorJson: JsonElement?,
    override val cause: Throwable?,
) : Exception(
        "Network Error status = $httpStatus," +
            "standardError = $standardError, " +
            "errorJson = $errorJson, " +
            "cause = $cause",
        cause
    ) {
    /**
     * Equality needs the exact same runtime class, so a subclass never equals a base
     * KMPNetworkError with identical fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as KMPNetworkError

        // Cause is compared with its own equals, which for most Throwables is identity, so two
        // errors built from different exceptions are unequal.
        if (httpStatus != other.httpStatus) return false
        if (replyStatus != other.replyStatus) return false
        if (standardError != other.standardError) return false
        if (errorJson != other.errorJson) return false
        return cause == other.cause
    }

    /**
     * Must use the same fields as equals; a null replyStatus hashes like 0, so null and 0 collide
     * without breaking the contract.
     */
    override fun hashCode(): Int {
        var result = httpStatus
        result = 31 * result + (replyStatus ?: 0)
        result = 31 * result + standardError.hashCode()
        result = 31 * result + (errorJson?.hashCode() ?: 0)
        result = 31 * result + (cause?.hashCode() ?: 0)
        return result
    }

    /**
     * Overrides Throwable's default, so logs show the field list instead of the message built in
     * the constructor.
     */
    override fun toString(): String =
        "KMPNetworkError(" +
            "httpStatus=$httpStatus" +
            ", replyStatus=$replyStatus" +
            ", standardError=$standardError" +
            ", errorJson=$errorJson" +
            ", cause=$cause" +
            ")"
}
