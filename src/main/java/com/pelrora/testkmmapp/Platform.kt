/*
 * Declares platform services: name, current time, sleeping, error logging and dependency setup.
 */
package com.pelrora.testkmmapp

interface Platform {
    val name: String
    val now: Long
    fun sleep(sleepTime: Long)
    fun logError(error: String)
    fun initDependency()
}
