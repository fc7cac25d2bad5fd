/*
 * Calls each provider lambda once per build and merges the results with the caller's request into
 * an InternalRequestInformation. Query parameters start with csn and lng. They gain test=1 when
 * the test flag is set, and the caller's parameters are applied last.
 */
package com.pelrora.network.impl.baseRestService

import com.pelrora.network.impl.rest.information.InternalRequestInformation
import com.pelrora.network.impl.rest.information.RequestInformation

class InternalRequestInformationBuilderImpl: InternalRequestInformationBuilder {
    override fun build(requestInformation: RequestInformation, httpServiceDataProvider: HttpServiceDataProvider): InternalRequestInformation {
        val hostPrefix = httpServiceDataProvider.hostPrefixProvider()
        val currentHost = httpServiceDataProvider.hostProvider()
        val countryPathPrefix = httpServiceDataProvider.countryPathPrefixProvider()
        val isTestParam = httpServiceDataProvider.isTestParamProvider()
        val csn = httpServiceDataProvider.csnProvider()
        val locale = httpServiceDataProvider.localeProvider()

        val internalParams = hashMapOf(
            "csn" to csn,
            "lng" to locale
        )
        if (isTestParam) {
            internalParams["test"] = "1"
        }
        // Applied last, so a caller key wins: passing lng=en replaces the provider locale. The map
        // is a HashMap, so the order of query parameters is not kept.
        requestInformation.queryParameters.forEach { internalParams[it.key] = it.value }

        return InternalRequestInformation(
            hostPrefix = hostPrefix,
            currentHost = currentHost,
            countryPathPrefix = countryPathPrefix,
            path = requestInformation.path,
            queryParameters = internalParams
        )
    }
}
