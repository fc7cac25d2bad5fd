/*
 * Groups three application coroutine scopes, for default, IO and main-thread work, into one value.
 */
package com.tortavan.modules.celebrity.coroutines.api

import kotlinx.coroutines.CoroutineScope

public data class ApplicationScopes(
    val applicationScopeDefault: CoroutineScope,
    val applicationScopeIo: CoroutineScope,
    val applicationScopeMain: CoroutineScope,
)
