/*
 * Gives tests one switch between a mock and the real engine. HttpClient finds this container
 * through service loading, and each engine it creates is a MockEngine over handler when one is
 * set, otherwise OkHttp.
 */
package bc.core.impl.network

import io.ktor.client.HttpClientEngineContainer
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.MockRequestHandler
import io.ktor.client.engine.okhttp.OkHttp

/**
 * The engine that HttpClient {} finds first in tests (META-INF/services): answers with [handler]
 * when a test has set one, otherwise it is OkHttp as in the app.
 */
class TestHttpEngine : HttpClientEngineContainer {
    override val factory: HttpClientEngineFactory<*> = object : HttpClientEngineFactory<HttpClientEngineConfig> {
        // The config block is ignored and the choice is made each time an engine is created, so
        // changing handler affects only clients built afterwards.
        override fun create(block: HttpClientEngineConfig.() -> Unit): HttpClientEngine =
            handler?.let { MockEngine(it) } ?: OkHttp.create()
    }

    companion object {
        /**
         * This is static and mutable, shared by every test in the JVM, so tests reset it to null
         * when they finish.
         */
        var handler: MockRequestHandler? = null
    }
}
