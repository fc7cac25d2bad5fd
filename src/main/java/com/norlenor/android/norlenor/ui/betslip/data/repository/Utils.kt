/*
 * Converts between nullable values and the wrapper in both directions: null becomes Null, anything
 * else becomes NonNull, and getData reverses this.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

internal fun <T: Any > T?.asNullableTypeForRxObservable(): NullableTypeForRxObservable<T> = if (this == null) NullableTypeForRxObservable.Null else
    NullableTypeForRxObservable.NonNull(this)

internal fun <T> NullableTypeForRxObservable<T>.getData(): T? = when (this) {
    is NullableTypeForRxObservable.NonNull -> this.data
    NullableTypeForRxObservable.Null -> null
}
