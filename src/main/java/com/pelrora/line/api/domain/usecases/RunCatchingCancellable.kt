/*
 * Wraps a block's result in a Result, catching every throwable except cancellation.
 */
package com.pelrora.line.api.domain.usecases

import kotlin.coroutines.cancellation.CancellationException

/**
 * runCatching that lets coroutine cancellation through instead of turning it into a failure.
 */
inline fun <R> runCatchingCancellable(block: () -> R): Result<R> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        // Rethrown so that the coroutine still stops; plain runCatching would catch it.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
