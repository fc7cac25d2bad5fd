/*
 * Groups three application-wide coroutine scopes: default, IO and main.
 */
package bc.core.api.coroutines

import kotlinx.coroutines.CoroutineScope

data class KMPApplicationScopes(
    val applicationScopeDefault: CoroutineScope,
    val applicationScopeIo: CoroutineScope,
    val applicationScopeMain: CoroutineScope,
)
