/*
 * Keeps the gap between a server clock and the device clock, in seconds, in a named in-memory
 * key-value storage, and adds it to local time when asked. setServerTimeSeconds computes that
 * offset and writes it on a coroutine from a UI scope, so a read made right after it may still see
 * the old offset or the default 0. observeData passes on each non-null stored offset, wrapped in a
 * domain model.
 */
package com.tortavan.modules.features.impl.current.time.data

import com.tortavan.modules.celebrity.coroutines.api.DefaultCoroutineScopeFactory
import com.tortavan.modules.celebrity.keyvaluestorage.api.KeyValueStorageFactory
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.InMemoryKeyValueStorage
import com.tortavan.modules.features.api.time.current.data.CurrentTimeRepository
import com.tortavan.modules.features.api.time.current.model.CurrentTimeDomainModel
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

internal class CurrentTimeRepositoryImpl(
    keyValueStorageFactory: KeyValueStorageFactory,
    scopeFactory: DefaultCoroutineScopeFactory
) : CurrentTimeRepository {

    private companion object {
        private const val MILLISECONDS_IN_ONE_SECOND = 1000
        private const val CURRENT_TIMESTAMP_OFFSET = "CURRENT_TIMESTAMP_OFFSET_KEY"
        private const val STORAGE_NAME = "CURRENT_TIME_STORAGE"
    }

    private val storage: InMemoryKeyValueStorage = keyValueStorageFactory.createInMemory(
        storageName = STORAGE_NAME
    )
    private val scope: CoroutineScope = scopeFactory.createDefaultUiScope()

    override suspend fun getCurrentTimestamp(): Long {
        // Example: local time 1000 s with a stored offset of 60 gives 1060. With no offset stored,
        // the default 0 returns plain local time.
        return getLocalTimeSeconds() +
            storage.getLong(CURRENT_TIMESTAMP_OFFSET, 0)
    }

    override fun setServerTimeSeconds(serverTimeSeconds: Long) {
        // The write runs in a launched coroutine, so this returns before the offset is stored.
        scope.launch {
            storage.putLong(
                key = CURRENT_TIMESTAMP_OFFSET,
                value = serverTimeSeconds - getLocalTimeSeconds()
            )
        }
    }

    override fun observeData(): Flow<CurrentTimeDomainModel> {
        return storage
            .subscribeToLongValue(key = CURRENT_TIMESTAMP_OFFSET)
            .mapNotNull { it }
            .map { definedOffset ->
                CurrentTimeDomainModel(
                    timeStamp = definedOffset
                )
            }
    }

    private fun getLocalTimeSeconds(): Long {
        // Integer division truncates the milliseconds, so 1999 ms becomes 1 s.
        return (Date().time / MILLISECONDS_IN_ONE_SECOND)
    }

}
