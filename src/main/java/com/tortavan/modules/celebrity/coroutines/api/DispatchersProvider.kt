/*
 * Supplies the four coroutine dispatchers through methods, so callers obtain them from an
 * implementation rather than referencing them directly.
 */
package com.tortavan.modules.celebrity.coroutines.api

import kotlinx.coroutines.CoroutineDispatcher

public interface DispatchersProvider {

    public fun io(): CoroutineDispatcher

    public fun default(): CoroutineDispatcher

    public fun main(): CoroutineDispatcher

    public fun unconfined(): CoroutineDispatcher
}
