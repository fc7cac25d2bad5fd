/*
 * Starts coroutines in the given scope: named jobs sit in a process-wide map so they can be
 * cancelled from elsewhere, and onTimer runs an action on a fixed schedule.
 */
package com.norlenor.android.norlenor.base.utils

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Jobs started by launchWithName, by name, until they end or are cancelled.
 */
private val namedJobs = ConcurrentHashMap<String, Job>()

fun CoroutineScope.launchWithName(name: String, block: suspend CoroutineScope.() -> Unit): Job {
    val job = launch(block = block)
    // A name already in use is overwritten; the earlier job keeps running but can no longer be
    // reached by name.
    namedJobs[name] = job
    // Removes the entry only if it still holds this job, so an old job ending does not drop a
    // newer one of the same name.
    job.invokeOnCompletion { namedJobs.remove(name, job) }
    return job
}

fun CoroutineScope.cancelJobByName(name: String) {
    namedJobs.remove(name)?.cancel()
}

/**
 * Runs action repeatCount times: first after initialDelayMs, then every periodMs.
 */
fun CoroutineScope.onTimer(
    initialDelayMs: Long,
    periodMs: Long,
    repeatCount: Long,
    action: () -> Unit
): Job = launch {
    delay(initialDelayMs)
    // With an initial delay of 100, a period of 50 and 3 repeats, the action runs at 100, 150 and
    // 200 ms; a count of 0 never runs it.
    for (i in 0 until repeatCount) {
        if (i > 0) delay(periodMs)
        action()
    }
}
