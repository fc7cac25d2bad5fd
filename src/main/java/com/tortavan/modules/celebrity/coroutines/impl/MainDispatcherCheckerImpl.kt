/*
 * Tells whether the caller is on the main thread by asking the immediate main dispatcher whether
 * it would need to dispatch, where false means the caller is already there.
 */
package com.tortavan.modules.celebrity.coroutines.impl

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.coroutines.api.MainDispatcherChecker
import kotlin.coroutines.EmptyCoroutineContext

class MainDispatcherCheckerImpl(
    private val dispatchersProvider: DispatchersProvider
) : MainDispatcherChecker {

    override fun checkIsMainDispatcher(): Boolean {
        return !(dispatchersProvider.main().isDispatchNeeded(EmptyCoroutineContext))
    }

}
