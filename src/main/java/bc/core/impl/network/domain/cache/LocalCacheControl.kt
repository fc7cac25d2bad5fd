/*
 * Adds a Ktor client plugin that works with Ktor's HttpCache to control caching of GET requests
 * according to CacheSettings. On send, a phase placed before State marks NoCache and
 * ForceRequestWithMaxAge requests as no-cache and applies the settings' max-age. On receive, each
 * GET response is wrapped in a CacheableResponse whose Cache-Control becomes max-age=N when N is
 * positive. N is taken from the server's max-age if one can be parsed, otherwise from the
 * request's settings.
 */
package bc.core.impl.network.domain.cache

import bc.core.api.logger.KMPLogger
import bc.core.api.network.domain.model.CacheSettings
import bc.core.impl.network.domain.model.CacheableResponse

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.request.header
import io.ktor.client.request.HttpSendPipeline
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.HeaderValue
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.maxAge
import io.ktor.http.parseHeaderValue
import io.ktor.util.AttributeKey
import io.ktor.util.pipeline.PipelinePhase

class LocalCacheControl(internal val logger: KMPLogger) {

    class Config {
        /**
         * lateinit: the install block must assign it before prepare reads it, or an
         * UninitializedPropertyAccessException is thrown.
         */
        lateinit var logger: KMPLogger
    }

    internal companion object {
        /**
         * The same typed key is used by the CacheSettingsUtils helpers for both writing and
         * reading.
         */
        val settingsAttributeKey = AttributeKey<CacheSettings>(
            name = "LocalCacheControlCacheSettingsAttribute"
        )

        /**
         * Installs this plugin first and then HttpCache on the same client config.
         */
        fun install(config: HttpClientConfig<*>, logger: KMPLogger) {
            config.install(LocalCacheControlPlugin) {
                this.logger = logger
            }
            config.install(HttpCache)
        }
    }

    internal object LocalCacheControlPlugin : HttpClientPlugin<Config, LocalCacheControl> {

        override val key: AttributeKey<LocalCacheControl> = AttributeKey("OverrideCacheControlPlugin")

        override fun prepare(block: Config.() -> Unit): LocalCacheControl {
            val config = Config().apply(block)
            return LocalCacheControl(config.logger)
        }

        override fun install(plugin: LocalCacheControl, scope: HttpClient) {
            val cacheControlPhase = PipelinePhase("LocalCacheControl")

            // Override cache settings
            scope.sendPipeline.insertPhaseBefore(HttpSendPipeline.State, cacheControlPhase)
            scope.sendPipeline.intercept(cacheControlPhase) {
                // Requests that are not GET are left unchanged in both pipelines.
                if (context.method == HttpMethod.Get) {
                    val cacheSettings = context.getCacheSettings()
                    // NoCache and ForceRequestWithMaxAge get no-cache, so the cache must
                    // revalidate; CachedRequest never does, and only receives the max-age below.
                    if (cacheSettings !is CacheSettings.CachedRequest &&
                        (cacheSettings == CacheSettings.NoCache || cacheSettings is CacheSettings.ForceRequestWithMaxAge)
                    ) {
                        context.header(HttpHeaders.CacheControl, "no-cache")
                    }
                    // Applied to every GET, including no-cache ones, using the value from the
                    // settings.
                    context.maxAge(cacheSettings.maxAgeSeconds)
                }
            }

            // Caching responses
            scope.receivePipeline.intercept(HttpReceivePipeline.Before) { response ->
                if (response.request.method == HttpMethod.Get) {
                    // The settings value is the fallback; a server-provided max-age replaces it.
                    var savedMaxAge = response.getCacheSettings().maxAgeSeconds

                    // For example, "public, max-age=600" gives 600, while a missing or unparsable
                    // max-age gives null and keeps the settings value.
                    val maxAgeFromResponse = getResponseMaxAge(plugin, response)

                    maxAgeFromResponse?.let { savedMaxAge = it }

                    val cacheableResponse = CacheableResponse(
                        original = response,
                        changeHeaders = {
                            if (savedMaxAge > 0) {
                                set(HttpHeaders.CacheControl, "max-age=$savedMaxAge")
                            }
                        },
                    )
                    // Later receive stages see the wrapped response instead of the original.
                    proceedWith(cacheableResponse)
                }
            }
        }

        private fun getResponseMaxAge(
            plugin: LocalCacheControl,
            response: HttpResponse
        ): Int? = getMaxAgeFromHeader(plugin, response.headers[HttpHeaders.CacheControl])

        private fun getMaxAgeFromHeader(
            plugin: LocalCacheControl,
            header: String?
        ): Int? {
            // Any parse failure is passed to logger.throwIfDebug and then treated as no max-age.
            return runCatching {
                getMaxAgeFromHeaderValues(parseHeaderValue(header))
            }.onFailure { plugin.logger.throwIfDebug(it) }
                .getOrNull()
        }

        private fun getMaxAgeFromHeaderValues(cacheControlHeaderValues: List<HeaderValue>): Int? {
            // Takes the first value beginning with "max-age"; "max-age=abc" gives null through
            // toIntOrNull, and a bare "max-age" fails at get(1), which the runCatching above turns
            // into null.
            return cacheControlHeaderValues.find {
                it.value.startsWith(
                    prefix = "max-age"
                )
            }?.value?.split("=")?.get(1)?.toIntOrNull()
        }

    }

}
