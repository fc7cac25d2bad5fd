/*
 * Factory contract that creates new coroutine scopes for UI and IO work.
 */
package bc.core.api.coroutines

import kotlinx.coroutines.CoroutineScope

interface KMPDefaultCoroutineScopeFactory {
    fun createDefaultUiScope(): CoroutineScope
    fun createDefaultIoScope(): CoroutineScope
}
