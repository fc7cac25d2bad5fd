package com.norlenor.android.norlenor.ui.betslip.data.throwables

/**
 * Sealed set of singleton objects, so callers can match every case in a when. Each case is one
 * shared instance, so it carries no per-failure message.
 */
sealed class IncorrectAmountThrowable : Throwable() {

    /** Общее исключение некорректной суммы. */
    object CommonIncorrectThrowable : IncorrectAmountThrowable()
    /** Меньше минимальной суммы */
    object LessAmountThrowable : IncorrectAmountThrowable()
    /** Больше максимальной суммы */
    object MoreMaxAmountThrowable : IncorrectAmountThrowable()
    /** Меньше минимальной суммы для вип*/
    object LessVipAmountThrowable : IncorrectAmountThrowable()
    /** Пустое поле */
    object EmptyAmountThrowable : IncorrectAmountThrowable()
    /** Не вип ставка */
    object OnlyVipEnableThrowable : IncorrectAmountThrowable()

}
