/*
 * Contract for GET requests and three kinds of POST request, each suspending and returning a
 * KMPNetworkResponse of the caller's response type. The type parameters are erased at runtime, so
 * every method takes a TypeInfo describing the expected response. The extension functions in
 * KMPRestServiceExt fill these in from reified types.
 */
package bc.core.api.network.domain

import bc.core.api.network.domain.model.KMPNetworkResponse
import bc.core.api.network.domain.model.get.KMPGetRequestInformation
import bc.core.api.network.domain.model.post.KMPPostFormDataRequestInformation
import bc.core.api.network.domain.model.post.KMPPostMultipartFormDataRequestInformation
import bc.core.api.network.domain.model.post.KMPPostRequestInformation
import io.ktor.util.reflect.TypeInfo

interface KMPRestService {
    suspend fun <Response> getRequest(
        requestInformation: KMPGetRequestInformation,
        classInfo: TypeInfo
    ): KMPNetworkResponse<out Response>

    suspend fun <Response> postRequest(
        requestInformation: KMPPostFormDataRequestInformation,
        responseClassInfo: TypeInfo
    ): KMPNetworkResponse<out Response>

    suspend fun <Response> postRequest(
        requestInformation: KMPPostMultipartFormDataRequestInformation,
        responseClassInfo: TypeInfo
    ): KMPNetworkResponse<out Response>

    /**
     * Only this variant carries a typed body, so it also needs a TypeInfo for the request type.
     */
    suspend fun <Request, Response> postRequest(
        requestInformation: KMPPostRequestInformation<Request>,
        responseClassInfo: TypeInfo,
        requestClassInfo: TypeInfo
    ): KMPNetworkResponse<out Response>
}
