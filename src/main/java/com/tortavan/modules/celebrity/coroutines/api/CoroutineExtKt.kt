/*
 * Runs a block and wraps its outcome in a Result, letting cancellation escape instead of capturing
 * it.
 */
package com.tortavan.modules.celebrity.coroutines.api

import java.util.concurrent.CancellationException

public inline fun <R> runSuspendCatching(block: () -> R): Result<R> {
    return try {
        Result.success(block())
    } catch (e: CancellationException) {
        // Rethrown so that cancellation keeps propagating; every other Throwable, Errors included,
        // becomes a failure.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
