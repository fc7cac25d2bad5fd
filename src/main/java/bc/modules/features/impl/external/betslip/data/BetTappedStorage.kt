/*
 * Keeps at most one BetTapped intent in an in-memory key-value storage, under a single key, as a
 * JSON string. On write, the intent goes through MakeBetEntityMapper to SerializableMakeBetEntity
 * and then to JSON. On read, the steps run in reverse. The companion's Mutex is handed to the
 * typed storage, so every instance of this class shares one write lock.
 */
package bc.modules.features.impl.external.betslip.data

import bc.core.api.keyvaluestorage.KMPKeyValueStorageFactory
import bc.modules.features.api.external.betslip.BetslipExternalStore
import bc.modules.features.impl.external.betslip.entity.makebet.SerializableMakeBetEntity
import bc.modules.features.impl.external.betslip.mapper.MakeBetEntityMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json
import me.tatarka.inject.annotations.Inject

class BetTappedStorage @Inject constructor(
    keyValueStorageFactory: KMPKeyValueStorageFactory,
    private val makeBetEntityMapper: MakeBetEntityMapper,
    private val json: Json
) {
    /**
     * The default value is null, and null converts to null in both directions. So an empty slot
     * and a cleared slot both read as null.
     */
    private val typedStorage =
        KeyValueTypedStorage(
            keyValueStorageFactory.createInMemory(BET_TAPPED_STORAGE_KEY),
            BET_TAPPED_KEY,
            BET_TAPPED_WRITE_MUTEX,
            stringToEntity = { stringToEntity(it) },
            entityToString = { entityToString(it) },
            defaultValue = null
        )

    /**
     * The mutate lambda ignores the stored value and returns the new intent, so each save replaces
     * the previous one.
     */
    suspend fun saveBetTapped(intent: BetslipExternalStore.Intent.BetTapped) {
        typedStorage.mutate { intent }
    }

    suspend fun cleatBetTapped() {
        typedStorage.clear()
    }

    /**
     * Emits the decoded intent, or null when nothing is stored.
     */
    fun observeBetTapped(): Flow<BetslipExternalStore.Intent.BetTapped?> = typedStorage.observe()

    /**
     * Returns null for a null string. Otherwise it decodes the JSON and maps it back. Malformed
     * JSON is not caught here and propagates from decodeFromString.
     */
    private fun stringToEntity(entityAsString: String?): BetslipExternalStore.Intent.BetTapped? {
        return entityAsString?.run {
            with(makeBetEntityMapper) {
                mapFromSerializable(
                    json.decodeFromString(
                        SerializableMakeBetEntity.serializer(),
                        entityAsString
                    )
                )
            }
        }
    }

    /**
     * Mirrors stringToEntity: a null entity is stored as null rather than encoded.
     */
    private fun entityToString(entity: BetslipExternalStore.Intent.BetTapped?): String? {
        return entity?.run {
            json.encodeToString(
                SerializableMakeBetEntity.serializer(),
                with(makeBetEntityMapper) { mapToSerializable(entity) })
        }
    }

    companion object {
        private const val BET_TAPPED_KEY = "BET_TAPPED_KEY"
        private const val BET_TAPPED_STORAGE_KEY = "BET_TAPPED_STORAGE_KEY"
        /**
         * Kept in the companion object so that all instances serialize their writes on the same
         * lock.
         */
        private val BET_TAPPED_WRITE_MUTEX = Mutex()
    }
}
