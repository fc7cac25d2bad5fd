/*
 * Adds a set of extra headers to every request passed to appendRequest, keeping that set as one
 * JSON string in an in-memory key-value storage. A coroutine launched at construction watches the
 * stored string and mirrors its decoded map into a state flow, so reads are synchronous. A write
 * made through set reaches requests only after its launched storage write runs and the
 * subscription re-emits.
 */
package bc.core.network.impl

import bc.core.api.coroutines.KMPDefaultCoroutineScopeFactory
import bc.core.api.keyvaluestorage.KMPKeyValueStorageFactory
import bc.core.api.network.domain.KMPHttpRequestBuilder
import bc.core.api.network.domain.KMPServiceRequestInterceptor
import bc.core.network.GetAutotestsHeadersForAllRequests
import bc.core.network.SetAutotestsHeadersForAllRequests
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class KMPServiceRequestInterceptorImpl(
    keyValueStorageFactory: KMPKeyValueStorageFactory,
    scopeFactory: KMPDefaultCoroutineScopeFactory,
    private val json: Json
) : KMPServiceRequestInterceptor, SetAutotestsHeadersForAllRequests, GetAutotestsHeadersForAllRequests {

    private val storage = keyValueStorageFactory.createInMemory(STORAGE_NAME)
    private val scope = scopeFactory.createDefaultIoScope()

    private val currentHeaders = MutableStateFlow<Map<String, String>>(emptyMap())

    init {
        scope.launch {
            storage.subscribeToStringValue(VALUES_KEY).collect {
                // A null value, meaning nothing is stored yet, becomes an empty map, so no headers
                // are appended.
                val map = it?.let { json.decodeFromString<Map<String, String>>(it) } ?: emptyMap()
                currentHeaders.emit(map)
            }
        }
    }

    override fun appendRequest(builder: KMPHttpRequestBuilder) {
        // Reads the latest snapshot, which stays empty until the collector's first emission.
        currentHeaders.value.forEach {
            builder.appendHeader(it.key, it.value)
        }
    }

    /**
     * Replaces the whole stored map rather than merging, and returns before the write finishes.
     */
    override fun set(headers: Map<String, String>) {
        scope.launch {
            storage.putString(
                VALUES_KEY,
                json.encodeToString(headers),
            )
        }
    }

    override fun getAutotestsHeader(): Map<String, String> {
        return currentHeaders.value
    }

    companion object {
        private const val STORAGE_NAME = "REQUEST_INTERCEPTOR_STORAGE"
        private const val VALUES_KEY = "REQUEST_INTERCEPTOR_HEADERS"
    }
}
