package tech.galvatix.player.pub.model

/**
 * Ошибка сервиса.
 *
 * @param detail инфо для покупки или авторизации, которая требуется для просмотра.
 * @param authenticationRequired требуется ли авторизация пользователя для просмотра.
 */
data class UmaLockErrorType(
    val detail: Detail?,
    val authenticationRequired: Boolean?
) : ErrorType
