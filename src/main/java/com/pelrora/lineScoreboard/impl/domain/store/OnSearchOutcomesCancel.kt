package com.pelrora.lineScoreboard.impl.domain.store

import kotlinx.coroutines.Job

internal class OnSearchOutcomesCancel(private val executor: LineScoreboardOutcomesExecutor, private val job: Job) :
    (Throwable?) -> Unit {

    /**
     * Cancels the job in the shared field when this one completes, unless a newer job has
     * replaced it.
     */
    override fun invoke(t: Throwable?) {
        if (executor.filterGroupsJob === job) {
            executor.filterGroupsJob?.cancel()
        }
    }
}
