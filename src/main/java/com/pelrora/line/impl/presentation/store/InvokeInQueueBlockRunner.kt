/*
 * Runs the stored suspend block once for each call to run.
 */
package com.pelrora.line.impl.presentation.store

internal class InvokeInQueueBlockRunner(
    private val block: suspend () -> Unit,
) {
    suspend fun run() {
        block.invoke()
    }
}
