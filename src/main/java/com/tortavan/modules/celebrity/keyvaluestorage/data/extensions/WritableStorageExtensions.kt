package com.tortavan.modules.celebrity.keyvaluestorage.data.extensions

import com.tortavan.modules.celebrity.keyvaluestorage.api.data.WritableStorage
import io.reactivex.Completable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Puts a boolean value into the storage without blocking the calling thread.
 *
 * @param key The key associated with the value.
 * @param value The boolean value to be stored.
 * @param context An optional coroutine context for the completable, or EmptyCoroutineContext by default.
 * @return A Completable indicating whether the put operation was successful.
 */
fun WritableStorage.putBooleanCompletable(
  key: String,
  value: Boolean,
  context: CoroutineContext = EmptyCoroutineContext
): Completable {
  // rxCompletable is cold: putBoolean runs only when the Completable is subscribed, and again on
  // each new subscription, so building it without subscribing writes nothing.
  return rxCompletable(context = context) {
    putBoolean(key, value)
  }
}

/**
 * Puts a string value into the storage without blocking the calling thread.
 *
 * @param key The key associated with the value.
 * @param value The string value to be stored.
 * @param context An optional coroutine context for the completable, or EmptyCoroutineContext by default.
 * @return A Completable indicating whether the put operation was successful.
 */
fun WritableStorage.putStringCompletable(
  key: String,
  value: String,
  context: CoroutineContext = EmptyCoroutineContext
): Completable {
  // With EmptyCoroutineContext, rxCompletable falls back to Dispatchers.Default, so putString runs
  // there unless the caller passes another dispatcher such as Dispatchers.IO.
  return rxCompletable(context = context) {
    putString(key, value)
  }
}

/**
 * Puts an integer value into the storage without blocking the calling thread.
 *
 * @param key The key associated with the value.
 * @param value The integer value to be stored.
 * @param context An optional coroutine context for the completable, or EmptyCoroutineContext by default.
 * @return A Completable indicating whether the put operation was successful.
 */
fun WritableStorage.putIntCompletable(
  key: String,
  value: Int,
  context: CoroutineContext = EmptyCoroutineContext
): Completable {
  // If putInt throws, the exception reaches the subscriber through onError instead of the calling
  // thread; disposing the subscription cancels the coroutine running the write.
  return rxCompletable(context = context) {
    putInt(key, value)
  }
}

/**
 * Puts a long value into the storage without blocking the calling thread.
 *
 * @param key The key associated with the value.
 * @param value The long value to be stored.
 * @param context An optional coroutine context for the completable, or EmptyCoroutineContext by default.
 * @return A Completable indicating whether the put operation was successful.
 */
fun WritableStorage.putLongCompletable(
  key: String,
  value: Long,
  context: CoroutineContext = EmptyCoroutineContext
): Completable {
  // putLong is called inside a coroutine, so it may be a suspend function; this wrapper lets
  // RxJava callers that cannot suspend run the write.
  return rxCompletable(context = context) {
    putLong(key, value)
  }
}

/**
 * Puts a double value into the storage without blocking the calling thread.
 *
 * @param key The key associated with the value.
 * @param value The double value to be stored.
 * @param context An optional coroutine context for the completable, or EmptyCoroutineContext by default.
 * @return A Completable indicating whether the put operation was successful.
 */
fun WritableStorage.putDoubleCompletable(
  key: String,
  value: Double,
  context: CoroutineContext = EmptyCoroutineContext
): Completable {
  // The Completable emits no value; onComplete fires once putDouble returns, so chain follow-up
  // reads with andThen to see the stored value.
  return rxCompletable(context = context) {
    putDouble(key, value)
  }
}

/**
 * Puts a float value into the storage without blocking the calling thread.
 *
 * @param key The key associated with the value.
 * @param value The float value to be stored.
 * @param context An optional coroutine context for the completable, or EmptyCoroutineContext by default.
 * @return A Completable indicating whether the put operation was successful.
 */
fun WritableStorage.putFloatCompletable(
  key: String,
  value: Float,
  context: CoroutineContext = EmptyCoroutineContext
): Completable {
  // A context passed here must not contain a Job, because rxCompletable rejects one with
  // IllegalArgumentException; the Completable's own subscription controls cancellation.
  return rxCompletable(context = context) {
    putFloat(key, value)
  }
}
