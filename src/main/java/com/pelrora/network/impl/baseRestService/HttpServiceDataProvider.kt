/*
 * Bundles the error checker with lambdas that the builder and BaseRestService call on each
 * request, so their values are read at request time.
 */
package com.pelrora.network.impl.baseRestService

import com.pelrora.network.api.ServerErrorChecker

data class HttpServiceDataProvider(
    val serverErrorChecker: ServerErrorChecker,
    val hostPrefixProvider: () -> String,
    val hostProvider: () -> String,
    val countryPathPrefixProvider: () -> String,
    val isTestParamProvider: () -> Boolean,
    val csnProvider: () -> String,
    val localeProvider: () -> String,
    val checkInternetConnection: () -> Boolean
)
