/*
 * Stores and reads CacheSettings on a Ktor request's attributes under the key owned by
 * LocalCacheControl, so the same value can be read from a request builder, the sent request or its
 * response.
 */
package bc.core.impl.network.domain.cache

import bc.core.api.network.domain.model.CacheSettings

import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.util.Attributes

/**
 * Attributes.put replaces any value already stored under this key, so the last call wins.
 */
internal fun HttpRequestBuilder.putToRequest(settings: CacheSettings) =
    attributes.put(LocalCacheControl.settingsAttributeKey, settings)

internal fun HttpResponse.getCacheSettings() = request.getCacheSettings()

internal fun HttpRequest.getCacheSettings() = attributes.getCacheSettings()

internal fun HttpRequestBuilder.getCacheSettings() = attributes.getCacheSettings()

/**
 * Requests that were never tagged read as CacheSettings.NoCache.
 */
internal fun Attributes.getCacheSettings() =
    getOrNull(LocalCacheControl.settingsAttributeKey) ?: CacheSettings.NoCache
