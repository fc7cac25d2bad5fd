/*
 * Turns four request shapes (GET, URL-encoded form POST, multipart POST and JSON POST) into Ktor
 * calls and returns every outcome as a KMPNetworkResponse. Each public method passes commonRequest
 * two lambdas. The first builds the HTTPS Url from an InternalRequestInformation made by the
 * shared builder. The second sends the call through the retrying use case, lets every
 * HttpRequestConfigurator adjust it and parses the reply. commonRequest checks connectivity, logs
 * when enabled, turns thrown failures into error responses, maps some standard error codes to
 * specific exception types and reports any error to the global handler.
 */
package bc.core.impl.network.domain

import bc.core.api.logger.KMPLogger
import bc.core.api.network.domain.KMPCheckConnectionUseCase
import bc.core.api.network.domain.KMPRestService
import bc.core.api.network.domain.KMPRestServiceConfiguration
import bc.core.api.network.domain.errors.KMPOldApplicationException
import bc.core.api.network.domain.errors.KMPTechnicalWorksOrBlockAppException
import bc.core.api.network.domain.errors.NetworkNotAvailableException
import bc.core.api.network.domain.errors.RequestFailedException
import bc.core.api.network.domain.errors.TokenExpiredException
import bc.core.api.network.domain.model.KMPNetworkResponse
import bc.core.api.network.domain.model.errorOrNull
import bc.core.api.network.domain.model.get.KMPGetRequestInformation
import bc.core.api.network.domain.model.multipart.FilePart
import bc.core.api.network.domain.model.multipart.Part
import bc.core.api.network.domain.model.multipart.StringPart
import bc.core.api.network.domain.model.post.KMPPostFormDataRequestInformation
import bc.core.api.network.domain.model.post.KMPPostMultipartFormDataRequestInformation
import bc.core.api.network.domain.model.post.KMPPostRequestInformation
import bc.core.impl.network.domain.cache.putToRequest
import bc.core.impl.network.domain.configurator.HttpRequestConfigurator
import bc.core.impl.network.domain.model.InternalRequestInformation
import bc.core.impl.network.domain.storage.KMPGlobalErrorHandler
import bc.core.impl.network.domain.usecase.RetryWithDomainChangeUseCase
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.contentType
import io.ktor.http.headers
import io.ktor.util.reflect.TypeInfo
import kotlin.coroutines.cancellation.CancellationException

/**
 * All fields are read-only and set at construction; per-request data lives only in the lambdas
 * each public method hands to commonRequest.
 */
class KMPRestServiceImpl(
    private val serviceConfiguration: KMPRestServiceConfiguration,
    private val internalRequestInformationBuilder: KMPInternalRequestInformationBuilder,
    private val responseParser: KMPResponseParser,
    private val logger: KMPLogger,
    private val requestsWithRetry: RetryWithDomainChangeUseCase,
    private val requestConfigurators: List<HttpRequestConfigurator>,
    private val globalErrorHandler: KMPGlobalErrorHandler
) : KMPRestService {

    /**
     * Null means no connectivity check is made and every request is treated as connected.
     */
    private val kmpCheckConnectionUseCase: KMPCheckConnectionUseCase? = serviceConfiguration.checkConnectionUseCase

    /**
     * Copied once when the service is built; it gates every log call in commonRequest.
     */
    private val isShowLog = serviceConfiguration.showLogs

    companion object {
        private const val LOGGER_TAG = "KMPRestServiceImpl"
    }

    /**
     * Builds the URL from the request's path and query parameters, sends a GET and parses the
     * reply into the type described by classInfo.
     */
    override suspend fun <Response> getRequest(
        requestInformation: KMPGetRequestInformation,
        classInfo: TypeInfo
    ): KMPNetworkResponse<out Response> {
        return commonRequest(
            createUrl = { getUrl(requestInformation.getRequestInformation()) },
            makeRequest = { url ->
                requestsWithRetry.get(url) {
                    // The configurators run before the cache settings are written, so putToRequest
                    // acts on a request every configurator has already touched.
                    configureRequest()
                    putToRequest(requestInformation.cacheSettings)
                }
                    .let { responseParser.parseResponse(it, classInfo) }
            }
        )
    }

    override suspend fun <Response> postRequest(
        requestInformation: KMPPostFormDataRequestInformation,
        responseClassInfo: TypeInfo
    ): KMPNetworkResponse<out Response> {
        // Fields go into the body as URL-encoded form parameters, one append per entry, while the
        // request's queries go into the URL.
        return commonRequest(
            createUrl = { getUrl(requestInformation.getRequestInformation()) },
            makeRequest = { url ->
                val params = Parameters.build { requestInformation.fields.forEach() { append(it.key, it.value) } }
                requestsWithRetry.post(url) {
                    // The body is set before configureRequest, so configurators run on a request
                    // that already carries its form content.
                    setBody(FormDataContent(params))
                    configureRequest()
                }.let { responseParser.parseResponse(it, responseClassInfo) }
            }
        )
    }

    /**
     * Sends files and strings as one multipart body; the URL gets no query parameters because this
     * shape's getRequestInformation passes an empty map.
     */
    override suspend fun <Response> postRequest(
        requestInformation: KMPPostMultipartFormDataRequestInformation,
        responseClassInfo: TypeInfo
    ): KMPNetworkResponse<out Response> {
        return commonRequest(
            createUrl = { getUrl(requestInformation.getRequestInformation()) },
            makeRequest = { url ->
                requestsWithRetry.post(url) {
                    // formData collects the parts through appendParts in the order of the parts
                    // list.
                    setBody(
                        MultiPartFormDataContent(
                            formData { this.appendParts(requestInformation.parts) }
                        )
                    )
                    configureRequest()
                }.let { responseParser.parseResponse(it, responseClassInfo) }
            }
        )
    }

    /**
     * requestClassInfo describes the body type to the serializer, because the generic Request type
     * is erased at runtime.
     */
    override suspend fun <Request, Response> postRequest(
        requestInformation: KMPPostRequestInformation<Request>,
        responseClassInfo: TypeInfo,
        requestClassInfo: TypeInfo
    ): KMPNetworkResponse<out Response> {
        return commonRequest(
            createUrl = { getUrl(requestInformation.getRequestInformation()) },
            makeRequest = { url ->
                requestsWithRetry.post(url) {
                    // The JSON content type and the body are both in place before the
                    // configurators run.
                    contentType(ContentType.Application.Json)
                    setBody(
                        body = requestInformation.requestBody,
                        bodyType = requestClassInfo
                    )
                    configureRequest()
                }.let { responseParser.parseResponse(it, responseClassInfo) }
            }
        )
    }

    /**
     * Exceptions thrown inside makeRequest never escape except cancellation. createUrl runs
     * outside that guard, so a failure while building the URL reaches the caller.
     */
    private suspend fun <Response> commonRequest(
        createUrl: () -> Url,
        makeRequest: suspend (url: Url) -> KMPNetworkResponse<out Response>,
    ): KMPNetworkResponse<Response> {

        val isConnected = kmpCheckConnectionUseCase?.checkIsConnected() ?: true
        if (!isConnected) {
            // This early return reports to the handler, but skips URL building, logging and
            // wrapErrorToBaseException.
            val error = NetworkNotAvailableException
            globalErrorHandler.onError(error)
            return KMPNetworkResponse.Error(error = error)
        }

        val url = createUrl()
        if (isShowLog) {
            logger.log(
                LOGGER_TAG,
                "BaseRestService : request : $url"
            )
        }

        // Any exception from makeRequest other than cancellation, including a failure inside
        // response parsing, becomes a RequestFailedException error response instead of
        // propagating to the caller.
        val response = runCatching {
            makeRequest(url)
        }.onFailure {
            if (isShowLog) {
                logger.log(
                    LOGGER_TAG,
                    it,
                    "BaseRestService : error e : $it"
                )
            }
        }
            .onSuccess { response ->
                if (isShowLog) {
                    logger.log(
                        LOGGER_TAG,
                        "BaseRestService : response : $response"
                    )
                }
            }
            .getOrElse {
                // Rethrowing keeps coroutine cancellation working; catching it would turn a
                // cancelled scope into an ordinary error response.
                if (it is CancellationException) throw it
                KMPNetworkResponse.Error(error = RequestFailedException(it))
            }
            .wrapErrorToBaseException()

        // The handler runs after code mapping, so for standard error code 4 it receives a
        // TokenExpiredException rather than the raw error. This covers error responses returned by
        // the parser as well as caught exceptions.
        response.errorOrNull()?.let { error ->
            globalErrorHandler.onError(error)
        }

        return response
    }

    /**
     * Adds each part to the multipart form in list order; a part that is neither a FilePart nor a
     * StringPart is not appended.
     */
    internal fun FormBuilder.appendParts(parts: List<Part>) {
        parts.forEach { part ->
            when (part) {
                is FilePart -> {
                    append(
                        key = part.name,
                        value = part.value,
                        headers = headers {
                            // Joins type and subtype with a slash, so type "image" and subtype
                            // "png" give "image/png".
                            val contentType = part.contentType.let { "${it.contentType}/${it.contentSubtype}" }
                            append(HttpHeaders.ContentType, contentType)
                            // Only the file name goes into Content-Disposition; the field name
                            // reaches the form as the key passed to append.
                            append(HttpHeaders.ContentDisposition, "filename=${part.fileName}")
                        }
                    )
                }

                is StringPart -> {
                    append(key = part.name, value = part.value)
                }
            }
        }
    }

    private fun getUrl(
        internalRequestInformation: InternalRequestInformation
    ): Url {
        // Splitting both values on "/" turns countryPathPrefix "xx" and path "v1/items" into the
        // segments xx, v1 and items, so slashes act as separators instead of being encoded inside
        // one segment.
        val path: List<String> = listOf(
            internalRequestInformation.countryPathPrefix,
            internalRequestInformation.path
        )
            .map { it.split("/") }
            .flatten()

        // The host is hostPrefix and currentHost joined by a dot, so prefix "a" with host "b.c"
        // gives "a.b.c". The scheme is always HTTPS.
        return URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = "${internalRequestInformation.hostPrefix}.${internalRequestInformation.currentHost}",
            pathSegments = path,
        )
            .apply {
                // Query parameters
                internalRequestInformation.queryParameters.forEach { queryItem ->
                    parameters.append(name = queryItem.key, value = queryItem.value)
                }
            }
            .build()
    }

    /**
     * Applies every configurator in list order to the same builder, so a later one sees and can
     * overwrite what an earlier one set.
     */
    internal fun HttpRequestBuilder.configureRequest() {
        requestConfigurators.forEach { config ->
            config.configure(this)
        }
    }

    /**
     * For JSON POSTs only the path is used; any query parameters are replaced by an empty map.
     */
    private fun KMPPostRequestInformation<*>.getRequestInformation(): InternalRequestInformation {
        return internalRequestInformationBuilder.buildInternalRequestInformation(
            path = this.path,
            queryParameters = emptyMap(),
            serviceConfiguration = serviceConfiguration
        )
    }

    /**
     * For GETs the request's own query parameters are placed in the URL.
     */
    private fun KMPGetRequestInformation.getRequestInformation(): InternalRequestInformation {
        return internalRequestInformationBuilder.buildInternalRequestInformation(
            path = this.path,
            queryParameters = this.queryParameters,
            serviceConfiguration = serviceConfiguration
        )
    }

    /**
     * For form POSTs the queries go to the URL, and the fields are encoded in the body by
     * postRequest.
     */
    private fun KMPPostFormDataRequestInformation.getRequestInformation(): InternalRequestInformation {
        return internalRequestInformationBuilder.buildInternalRequestInformation(
            path = this.path,
            queryParameters = this.queries,
            serviceConfiguration = serviceConfiguration
        )
    }

    /**
     * Multipart requests, like JSON POSTs, carry no query parameters.
     */
    private fun KMPPostMultipartFormDataRequestInformation.getRequestInformation(): InternalRequestInformation {
        return internalRequestInformationBuilder.buildInternalRequestInformation(
            path = this.path,
            queryParameters = emptyMap(),
            serviceConfiguration = serviceConfiguration
        )
    }

    /**
     * Rebuilds the response as KMPNetworkResponse<Response>, dropping the out projection. Errors
     * get an exception type chosen by standardError.code.
     */
    private fun <Response> KMPNetworkResponse<out Response>.wrapErrorToBaseException(): KMPNetworkResponse<Response> =
        when (this) {
            is KMPNetworkResponse.Error -> {
                KMPNetworkResponse.Error(
                    error = this.error
                        .let {
                            // Code 566 maps to KMPTechnicalWorksOrBlockAppException, 600 to
                            // KMPOldApplicationException and 4 to TokenExpiredException. Each
                            // copies httpStatus, replyStatus, standardError, errorJson and cause
                            // unchanged.
                            when (it.standardError.code) {
                                566L -> {
                                    KMPTechnicalWorksOrBlockAppException(
                                        httpStatus = it.httpStatus,
                                        replyStatus = it.replyStatus,
                                        standardError = it.standardError,
                                        errorJson = it.errorJson,
                                        cause = it.cause
                                    )
                                }
                                600L -> {
                                    KMPOldApplicationException(
                                        httpStatus = it.httpStatus,
                                        replyStatus = it.replyStatus,
                                        standardError = it.standardError,
                                        errorJson = it.errorJson,
                                        cause = it.cause
                                    )
                                }
                                4L -> {
                                    TokenExpiredException(
                                        httpStatus = it.httpStatus,
                                        replyStatus = it.replyStatus,
                                        standardError = it.standardError,
                                        errorJson = it.errorJson,
                                        cause = it.cause
                                    )
                                }
                                else -> {
                                    // Any other code keeps the original error instance, including
                                    // the RequestFailedException built in commonRequest.
                                    it
                                }
                            }
                        }
                )
            }

            is KMPNetworkResponse.Success -> {
                // Creates a new Success with the same value, only to change its type.
                KMPNetworkResponse.Success(value = value)
            }
        }
}
