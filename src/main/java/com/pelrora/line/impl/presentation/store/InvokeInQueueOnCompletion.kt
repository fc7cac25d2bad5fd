/*
 * Calls onComplete whenever the job completes, whether normally, by failure or by cancellation.
 */
package com.pelrora.line.impl.presentation.store

internal class InvokeInQueueOnCompletion(
    private val onComplete: () -> Unit,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        onComplete.invoke()
    }
}
