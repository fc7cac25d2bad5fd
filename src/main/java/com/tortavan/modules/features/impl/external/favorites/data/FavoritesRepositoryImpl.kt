/*
 * Keeps both id lists as JSON strings in a named in-memory key-value storage, one key per list.
 * Setters serialize the whole list with Gson and overwrite its key. Observers subscribe to that
 * key and parse each emitted string back into a list.
 */
package com.tortavan.modules.features.impl.external.favorites.data

import com.tortavan.modules.celebrity.keyvaluestorage.api.KeyValueStorageFactory
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.InMemoryKeyValueStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FavoritesRepositoryImpl @Inject constructor(
    keyValueStorageFactory: KeyValueStorageFactory
) : FavoritesRepository {

    private val storage: InMemoryKeyValueStorage = keyValueStorageFactory.createInMemory(STORAGE_NAME)
    private val gson = Gson()
    /**
     * The element type of List<Long> is erased at runtime, so Gson needs this token to produce
     * Long elements.
     */
    private val token = object : TypeToken<List<Long>>() {}.type

    override fun observeFavoritesLine(): Flow<List<Long>> {
        return storage
            .subscribeToStringValue(LINE_DATA_KEY)
            .map { value ->
                value
                    ?.takeIf { it.isNotBlank() }
                    ?.let {
                        // Null or blank stored text, or the JSON "null", ends as an empty list
                        // through orEmpty; "[3,7]" parses to listOf(3L, 7L).
                        gson.fromJson<List<Long>>(it, token)
                    }
                    .orEmpty()
            }
    }

    override fun observeFavoritesLive(): Flow<List<Long>> {
        return storage
            .subscribeToStringValue(LIVE_DATA_KEY)
            .map { value ->
                value
                    ?.takeIf { it.isNotBlank() }
                    ?.let {
                        gson.fromJson<List<Long>>(it, token)
                    }
                    .orEmpty()
            }
    }

    override suspend fun setFavoritesLine(newIds: List<Long>) {
        // Overwrites the whole stored list. An empty list is stored as "[]" and reads back as
        // empty.
        storage.putString(LINE_DATA_KEY, gson.toJson(newIds))
    }

    override suspend fun setFavoritesLive(newIds: List<Long>) {
        storage.putString(LIVE_DATA_KEY, gson.toJson(newIds))
    }

    companion object {

        private const val STORAGE_NAME = "FAVORITES_STORAGE"
        private const val LINE_DATA_KEY = "FAVORITES_LINE_DATA_KEY"
        private const val LIVE_DATA_KEY = "FAVORITES_LIVE_DATA_KEY"
    }
}
