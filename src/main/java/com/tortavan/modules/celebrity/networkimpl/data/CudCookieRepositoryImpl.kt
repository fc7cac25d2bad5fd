/*
 * Keeps one cookie value in a key-value store as JSON and mirrors it into a process-wide in-memory
 * cache. Reads check the cache first and fall back to the store. A collector started in init
 * refreshes the cache each time the stored string changes. Writes, and create-if-missing reads,
 * run under one reentrant mutex, so a nested call from readCudCookieOrDefault into writeCudCookie
 * does not deadlock.
 */
package com.tortavan.modules.celebrity.networkimpl.data

import com.tortavan.modules.celebrity.coroutines.api.DefaultCoroutineScopeFactory
import com.tortavan.modules.celebrity.keyvaluestorage.api.KeyValueStorageFactory
import com.tortavan.modules.celebrity.network.RemoteCudStorage
import com.tortavan.modules.celebrity.networkapi.data.CookieData
import com.tortavan.modules.celebrity.networkapi.data.LegacyCudValues
import com.tortavan.modules.celebrity.networkimpl.CudCookieRepository
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CudCookieRepositoryImpl(
    keyValueStorageFactory: KeyValueStorageFactory,
    private val legacyCudValues: LegacyCudValues,
    private val remoteCudStorage: RemoteCudStorage,
    defaultCoroutineScopeFactory: DefaultCoroutineScopeFactory,
) : CudCookieRepository {

    /**
     * Writes go through persistentStore, while reads and observation go through
     * persistentStoreFlow, which subscribes to the same key in a second persistence created with
     * the same name.
     */
    private val persistentStore = keyValueStorageFactory.createPersistence(CUD_COOKIE_STORAGE)
    private val persistentStoreFlow = keyValueStorageFactory.createPersistence(CUD_COOKIE_STORAGE)
        .subscribeToStringValue(CUD_COOKIE_STORAGE)
    private val json = Json
    private val scope = defaultCoroutineScopeFactory.createDefaultIoScope()

    init {
        // Runs for the life of the IO scope, so any later write to the key also reaches CACHED,
        // not just writes made through this class.
        scope.launch {
            observeCudCookie().collect {
                CACHED.set(it)
            }
        }
    }

    /**
     * A cache hit avoids the store entirely; on a miss, getPersistent reads the store and also
     * copies the result into the cache.
     */
    override suspend fun readCudCookie(): CookieData? = getCached() ?: getPersistent()

    override fun observeCud(): Flow<String> = observeCudCookie().map { it.value }

    /**
     * Non-suspending, so it sees only the cache and returns null until some cookie has been
     * written, read or collected.
     */
    override fun getSavedCud(): String? = CACHED.get()?.value

    override suspend fun getNewCud(): String = remoteCudStorage.getCud()

    override suspend fun writeCudCookie(data: CookieData) {
        // Holding the lock keeps the store write, cache update and legacy removal together, so
        // readCudCookieOrDefault cannot check for a cookie between these steps.
        locked {
            persistentStore.putString(
                key = CUD_COOKIE_STORAGE,
                value = json.encodeToString(
                    SerializableCookieData(
                        data.name,
                        data.value,
                        data.secure,
                        SerializableCookieData.UrlParams(data.urlParams.path, data.urlParams.httpOnly)
                    )
                )
            )
            CACHED.set(data)
            legacyCudValues.remove()
        }
    }

    override suspend fun readCudCookieOrDefault(createDefault: suspend () -> CookieData): CookieData {
        return locked {
            // The lock is held across the check and the write, so concurrent callers create at
            // most one default: the second caller waits and then finds the first one's cookie.
            readCudCookie() ?: run {
                val default = createDefault.invoke()
                writeCudCookie(default)
                default
            }
        }
    }

    // Reentrant: when the calling coroutine already holds the mutex the action runs directly.
    private suspend fun <T> locked(action: suspend () -> T): T {
        // The owner token is the calling coroutine's job, so a nested call from
        // readCudCookieOrDefault into writeCudCookie skips relocking instead of suspending forever
        // on the non-reentrant Mutex, while another coroutine waits for the lock.
        val owner = coroutineContext[Job] ?: this
        if (WRITE_MUTEX.holdsLock(owner)) {
            return action()
        }
        return WRITE_MUTEX.withLock(owner) { action() }
    }

    /**
     * firstOrNull takes only the value stored now, and it is null when the key is absent.
     */
    private suspend fun getPersistent(): CookieData? = persistentStoreFlow.firstOrNull()
        .let { persistentData ->
            when (persistentData) {
                null -> null
                else -> json.decodeFromString<SerializableCookieData?>(persistentData)
            }
        }?.toDomain()
        .also {
            // When called from readCudCookieOrDefault, the lock is already held, so this runs
            // directly. The cache is replaced, with null as well, only when it differs from the
            // stored value by equals.
            locked {
                if (it != getCached()) {
                    CACHED.set(it)
                }
            }
        }

    /**
     * Absent values are skipped, so observers see only stored cookies and never a removal.
     */
    private fun observeCudCookie(): Flow<CookieData> = persistentStoreFlow
        .filterNotNull()
        .map { json.decodeFromString<SerializableCookieData>(it) }
        .map { it.toDomain() }

    private fun SerializableCookieData.toDomain(): CookieData = CookieData(
        name,
        value,
        secure,
        CookieData.UrlParams(urlParams.path, urlParams.httpOnly)
    )

    private fun getCached(): CookieData? = CACHED.get()

    companion object {
        const val CUD_COOKIE_STORAGE = "CUD_COOKIE_STORAGE"

        // The mutex and the cache are in the companion, so every instance in the process shares
        // them.
        private val WRITE_MUTEX = Mutex()
        internal val CACHED = AtomicReference<CookieData>(null)
    }
}
