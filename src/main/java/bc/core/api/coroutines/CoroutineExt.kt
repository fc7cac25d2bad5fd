/*
 * Coroutine helpers: a Result wrapper that lets cancellation through, and a supervised child
 * scope.
 */
package bc.core.api.coroutines

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Because the function is inline, block may call suspend functions when used inside a coroutine;
 * only non-cancellation throwables become failures.
 */
inline fun <R> runSuspendCatching(block: () -> R): Result<R> {

    return try {
        Result.success(block())
    } catch (ce: CancellationException) {
        // rethrow so that cancellation propagates
        throw ce
    } catch (th: Throwable) {
        // all error as failure
        Result.failure<R>(th)
    }
}

fun CoroutineScope.childScope(): CoroutineScope {
    // The SupervisorJob's parent is this scope's Job, so cancelling the parent cancels the child
    // scope, while one failing child leaves its siblings running.
    val supervisorJob = SupervisorJob(parent = coroutineContext[Job])
    return CoroutineScope(coroutineContext + supervisorJob)
}
