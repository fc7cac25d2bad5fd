/*
 * Inline wrappers that let callers write getRequest<User>(info) instead of building TypeInfo by
 * hand. Each reified function creates TypeInfo with typeInfo and forwards to the matching
 * KMPRestService overload. The overload is selected by the static type of requestInformation.
 */
package bc.core.api.network.domain

import bc.core.api.network.domain.model.KMPNetworkResponse
import bc.core.api.network.domain.model.get.KMPGetRequestInformation
import bc.core.api.network.domain.model.post.KMPPostFormDataRequestInformation
import bc.core.api.network.domain.model.post.KMPPostMultipartFormDataRequestInformation
import bc.core.api.network.domain.model.post.KMPPostRequestInformation
import io.ktor.util.reflect.typeInfo

suspend inline fun <reified Response> KMPRestService.getRequest(
    requestInformation: KMPGetRequestInformation
): KMPNetworkResponse<out Response> =
    getRequest(
        requestInformation = requestInformation,
        classInfo = typeInfo<Response>()
    )

/**
 * Both type parameters are reified. The response type goes to responseClassInfo, and the body type
 * of KMPPostRequestInformation goes to requestClassInfo.
 */
suspend inline fun <reified Request, reified Response> KMPRestService.postRequest(
    requestInformation: KMPPostRequestInformation<Request>
): KMPNetworkResponse<out Response> =
    postRequest(
        requestInformation = requestInformation,
        responseClassInfo = typeInfo<Response>(),
        requestClassInfo = typeInfo<Request>()
    )

/**
 * The form-data and multipart variants have no typed body, so only the response type is captured.
 */
suspend inline fun <reified Response> KMPRestService.postRequest(
    requestInformation: KMPPostFormDataRequestInformation
): KMPNetworkResponse<out Response> =
    postRequest(
        requestInformation = requestInformation,
        responseClassInfo = typeInfo<Response>()
    )

suspend inline fun <reified Response> KMPRestService.postRequest(
    requestInformation: KMPPostMultipartFormDataRequestInformation
): KMPNetworkResponse<out Response> =
    postRequest(
        requestInformation = requestInformation,
        responseClassInfo = typeInfo<Response>()
    )
