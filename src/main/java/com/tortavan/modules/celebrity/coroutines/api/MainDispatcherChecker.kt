/*
 * Reports whether the current code is running on the main dispatcher.
 */
package com.tortavan.modules.celebrity.coroutines.api

public interface MainDispatcherChecker {
    public fun checkIsMainDispatcher(): Boolean
}
