/*
 * Models an outcome as Success carrying data or Error carrying a Throwable, with readable toString
 * output for both.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.base.entity

sealed class ResultOf<out R> {
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$throwable, message=${throwable.localizedMessage}]"
        }
    }

    data class Success<T>(val data: T) : ResultOf<T>()
    data class Error(val throwable: Throwable) : ResultOf<Nothing>() {
        /**
         * The receiver's throwable becomes the left side and the argument's becomes the right
         * side.
         */
        operator fun plus(increment: Error): Error {
            return Error(ThrowableComposition(this.throwable, increment.throwable))
        }
    }
}
