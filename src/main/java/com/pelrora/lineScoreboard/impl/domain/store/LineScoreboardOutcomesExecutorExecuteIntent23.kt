/*
 * Callable taking an optional throwable. It ignores the throwable and cancels the executor's
 * filterGroupsJob, or does nothing if no job is set.
 */
package com.pelrora.lineScoreboard.impl.domain.store

internal class LineScoreboardOutcomesExecutorExecuteIntent23 constructor(
    private val executor: LineScoreboardOutcomesExecutor
) : (Throwable?) -> Unit {

    override operator fun invoke(throwable: Throwable?) {
        executor.filterGroupsJob?.cancel()
    }
}
