/*
 * Turns a caller's RequestInformation into the host, path and query data that BaseRestService
 * needs, using the provider's values.
 */
package com.pelrora.network.impl.baseRestService

import com.pelrora.network.impl.rest.information.InternalRequestInformation
import com.pelrora.network.impl.rest.information.RequestInformation

interface InternalRequestInformationBuilder {
    fun build(requestInformation: RequestInformation, httpServiceDataProvider: HttpServiceDataProvider): InternalRequestInformation
}
