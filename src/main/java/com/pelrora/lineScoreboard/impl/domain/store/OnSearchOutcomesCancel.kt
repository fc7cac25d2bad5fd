package com.pelrora.lineScoreboard.impl.domain.store

internal class OnSearchOutcomesCancel(private val executor: LineScoreboardOutcomesExecutor) :
    (Throwable?) -> Unit {

    /**
     * Cancels whatever job is in the shared field when this one completes, even if a newer job has
     * replaced it.
     */
    override fun invoke(t: Throwable?) {
        executor.filterGroupsJob?.cancel()
    }
}
