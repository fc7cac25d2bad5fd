/*
 * Wraps a block in a lazily started job, attaches the completion callback, and emits the job into
 * the executor's jobs queue.
 */
package com.pelrora.line.impl.presentation.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal class InvokeInQueueJobLauncher(
    private val block: suspend () -> Unit,
    private val executor: LineStoreExecutor,
    private val onComplete: () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // With LAZY, the block does not run here; it runs only once the job is started or joined.
        val job = scope.launch(start = CoroutineStart.LAZY) {
            InvokeInQueueBlockRunner(block).run()
        }
        // The handler is registered before the emit, so it is attached before the job leaves this
        // method.
        job.invokeOnCompletion(InvokeInQueueOnCompletion(onComplete))
        executor._mutableJobsQueue.emit(job)
    }
}
