package com.norlenor.android.norlenor.ui.otp.errors

/**
 * Исключение-обёртка для защитных состояний ошибок валидации данных на экране ввода ОТП.
 * Перевыбрасывается наверх (в UI слой) в качестве уже дополнительно обработанного события
 */
class DataValidationException(
    override val message: String?,
    val coolDownTimerSec: Long?
) : Exception(message)
