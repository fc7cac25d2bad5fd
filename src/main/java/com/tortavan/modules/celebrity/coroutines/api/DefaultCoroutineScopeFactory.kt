/*
 * Declares factory methods that produce coroutine scopes for UI and IO work.
 */
package com.tortavan.modules.celebrity.coroutines.api

import kotlinx.coroutines.CoroutineScope

public interface DefaultCoroutineScopeFactory {
    public fun createDefaultUiScope(): CoroutineScope
    public fun createDefaultIoScope(): CoroutineScope
}
