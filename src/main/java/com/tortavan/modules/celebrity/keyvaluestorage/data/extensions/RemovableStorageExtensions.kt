/*
 * Adapts RemovableStorage's suspending removals into RxJava Completables for Rx callers.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.data.extensions

import com.tortavan.modules.celebrity.keyvaluestorage.api.data.RemovableStorage
import io.reactivex.Completable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Spreads the array into the vararg remove. The Completable is cold and runs the block in the
 * given context on each subscription, and a thrown exception reaches onError.
 */
fun RemovableStorage.removeCompletable(keys: Array<String>, context: CoroutineContext = EmptyCoroutineContext): Completable =
	rxCompletable(context) {
		remove(*keys)
	}

/**
 * Like removeCompletable, but clears all entries.
 */
fun RemovableStorage.removeAllCompletable(context: CoroutineContext = EmptyCoroutineContext): Completable =
	rxCompletable(context) {
		removeAll()
	}
