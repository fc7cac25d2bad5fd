/*
 * Wraps a value that may be null so it can travel through RxJava streams.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

sealed interface NullableTypeForRxObservable<out T> {
    data class NonNull<NNT: Any>(val data: NNT): NullableTypeForRxObservable<NNT>
    object Null: NullableTypeForRxObservable<Nothing>
}
