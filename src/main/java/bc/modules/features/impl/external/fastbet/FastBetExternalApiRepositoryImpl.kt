/*
 * Keeps a fast-bet on/off flag and the chosen fast-bet event in an in-memory key-value storage and
 * exposes each as a flow. Writes go through two companion-level mutexes, one per key, so
 * concurrent calls to the same setter run one at a time. Reads subscribe to the storage without
 * locking. The event is kept as a JSON string of SerializableBetCompositeId and decoded again on
 * every emission.
 */
package bc.modules.features.impl.external.fastbet

import bc.core.api.keyvaluestorage.KMPKeyValueStorageFactory
import bc.core.api.keyvaluestorage.domain.KMPInMemoryKeyValueStorage
import bc.modules.features.api.external.fastbet.KMPFastBetExternalApiRepository
import bc.modules.features.impl.external.fastbet.entity.SerializableBetCompositeId

import com.tortavan.modules.features.api.events.model.BetCompositeId

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import me.tatarka.inject.annotations.Inject

class FastBetExternalApiRepositoryImpl @Inject constructor(
    keyValueStorageFactory: KMPKeyValueStorageFactory,
    private val json: Json,
) : KMPFastBetExternalApiRepository {

    /**
     * Both values live in this one storage, under separate keys.
     */
    private val storage: KMPInMemoryKeyValueStorage = keyValueStorageFactory.createInMemory(FAST_BET_STORAGE_KEY)

    override suspend fun setIsFastBetEnabled(isFastBetEnabled: Boolean) {
        FAST_BET_ENABLED_WRITE_MUTEX.withLock {
            storage.putBoolean(IS_FAST_BET_ENABLED_KEY, isFastBetEnabled)
        }
    }

    override fun observeIsFastBetEnabled(): Flow<Boolean> {
        // A flag that was never set comes out as false until setIsFastBetEnabled stores a value.
        return storage.subscribeToBooleanValue(IS_FAST_BET_ENABLED_KEY)
            .map { it ?: false }
    }

    override suspend fun setFastBetEventId(event: BetCompositeId?) {
        FAST_BET_EVENT_ID_WRITE_MUTEX.withLock {
            // Null removes the key rather than storing a value, so observers of the event then
            // receive null.
            if (event == null) {
                storage.remove(arrayOf(FAST_BET_EVENT_ID_KEY))
            } else {
                storage.putString(FAST_BET_EVENT_ID_KEY, event.toStringEvent())
            }
        }
    }

    override fun observeFastBetEvent(): Flow<BetCompositeId?> {
        // An absent key maps to null without decoding; any stored string is parsed with json.
        return storage.subscribeToStringValue(FAST_BET_EVENT_ID_KEY).map { value -> value?.let { json.decodeFromString<SerializableBetCompositeId>(it).let { id -> BetCompositeId(id.eventId, id.pos, id.lvt) } } }
    }

    private fun BetCompositeId.toStringEvent(): String {
        return json.encodeToString(SerializableBetCompositeId(eventId, ps, lvt))
    }

    companion object {
        private const val FAST_BET_STORAGE_KEY = "KMP_FAST_BET_STORAGE_KEY"
        private const val IS_FAST_BET_ENABLED_KEY = "KMP_IS_FAST_BET_ENABLED_KEY"
        private const val FAST_BET_EVENT_ID_KEY = "KMP_FAST_BET_EVENT_ID_KEY"

        /**
         * Held in the companion object, so each lock is shared by every instance of the class.
         */
        private val FAST_BET_ENABLED_WRITE_MUTEX = Mutex()
        private val FAST_BET_EVENT_ID_WRITE_MUTEX = Mutex()
    }
}
