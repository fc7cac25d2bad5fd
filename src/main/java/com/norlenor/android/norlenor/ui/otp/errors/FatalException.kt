package com.norlenor.android.norlenor.ui.otp.errors

/**
 * Исключение для всех фатальных состояний ошибок,
 * которые было запланировано обрабатывать на основании ответных реквестов с сервера
 * Перевыбрасывается наверх, в UI слой, в качестве уже дополнительно обработанного события
 */
class FatalException(
    override val message: String?,
    val additionalAction: FatalErrorAction?
) : Exception(message)
