/*
 * Maps each dispatcher role to the standard kotlinx.coroutines dispatcher.
 */
package com.tortavan.modules.celebrity.coroutines.impl

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatcherProviderImpl : DispatchersProvider {

    override fun main(): CoroutineDispatcher {
        // Main.immediate runs code at once when the caller is already on the main thread instead
        // of posting it, and the main-thread check depends on that.
        return Dispatchers.Main.immediate
    }

    override fun io(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    override fun default(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    override fun unconfined(): CoroutineDispatcher {
        return Dispatchers.Unconfined
    }

}
