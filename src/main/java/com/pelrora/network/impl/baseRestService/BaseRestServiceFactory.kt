/*
 * Process-wide factory for REST and WebSocket services. initialize stores the data provider and
 * the log flag. After that, every create call builds a new service over clients from
 * HttpClientFactory, with a new request information builder and the stored settings. Calling
 * initialize again changes the provider and flag only for services created later.
 */
package com.pelrora.network.impl.baseRestService

import com.pelrora.network.api.RestService
import com.pelrora.network.api.RestServiceFactory
import com.pelrora.socketService.api.WebSocketService
import com.pelrora.network.api.WebSocketServiceFactory
import com.pelrora.network.impl.httpClientConfigurator.HttpClientFactory
import com.pelrora.socketService.impl.WebSocketClientImpl
import com.pelrora.socketService.impl.WebSocketServiceImpl
import kotlinx.serialization.json.Json

/**
 * Builds the REST and socket services over the clients of [HttpClientFactory]. Both create
 * functions throw until initialize has run.
 */
object BaseRestServiceFactory : RestServiceFactory, WebSocketServiceFactory {
    private var httpServiceDataProviderOrNull: HttpServiceDataProvider? = null
    private var isShowLog: Boolean = false

    /**
     * The socket parser skips unknown keys and accepts lenient JSON. With explicitNulls off, it
     * omits nulls when encoding and reads missing nullable fields as null.
     */
    private val json = Json {
        explicitNulls = false
        ignoreUnknownKeys = true
        isLenient = true
    }

    fun initialize(httpServiceDataProvider: HttpServiceDataProvider, isShowLog: Boolean): BaseRestServiceFactory = apply {
        httpServiceDataProviderOrNull = httpServiceDataProvider
        this.isShowLog = isShowLog
    }

    /**
     * Every create call goes through this check, so a missing initialize surfaces at the first
     * service creation.
     */
    private fun httpServiceDataProvider(): HttpServiceDataProvider =
        httpServiceDataProviderOrNull ?: throw RuntimeException("BaseRestServiceFactory must be initialized")

    override fun createRestService(): RestService = BaseRestService(
        httpClient = HttpClientFactory.getRestHttpClient(),
        httpServiceDataProvider = httpServiceDataProvider(),
        isShowLog = isShowLog,
        internalRequestInformationBuilder = InternalRequestInformationBuilderImpl()
    )

    override fun createWebSocketService(): WebSocketService = WebSocketServiceImpl(
        socketClient = WebSocketClientImpl(
            socketHttpClient = HttpClientFactory.getSocketHttpClient(),
            httpServiceDataProvider = httpServiceDataProvider(),
            isShowLog = isShowLog,
            internalRequestInformationBuilder = InternalRequestInformationBuilderImpl()
        ),
        jsonParser = json
    )
}
