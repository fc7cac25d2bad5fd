/*
 * Keeps two sets of bet ids, one for the bets in the betslip and one for the bets in progress, as
 * JSON text in a single key-value storage made by the factory. Each set sits behind its own
 * KeyValueTypedStorage, which gets a value key, a write mutex and the two converters at the bottom
 * of the class. The public methods only build a changed set and pass it to mutate, or read the set
 * through observe. Sets are written as a JSON list of SerializableBetCompositeId and read back
 * through the reverse mapping, so ps and pos carry the same value.
 */
package bc.modules.features.impl.external.betslip.data

import bc.core.api.keyvaluestorage.KMPKeyValueStorageFactory
import bc.modules.features.api.external.betslip.BetslipExternalApiRepository
import bc.modules.features.impl.external.betslip.entity.SerializableBetCompositeId
import com.tortavan.modules.features.api.events.model.BetCompositeId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import me.tatarka.inject.annotations.Inject

@Inject
class BetslipExternalApiRepositoryImpl(
    keyValueStorageFactory: KMPKeyValueStorageFactory,
    private val json: Json,
) : BetslipExternalApiRepository {
    
    /**
     * Both typed storages below share this one storage and are kept apart only by their value
     * keys.
     */
    private val storage = keyValueStorageFactory.createInMemory(BETSLIP_STORAGE_KEY)
    
    /**
     * The default "[]" is an empty JSON list, which stringToCompositeId turns into an empty set.
     */
    private val inProgressBets = KeyValueTypedStorage(
        storage = storage,
        valueKey = IN_PROGRESS_BETS_KEY,
        writeMutex = IN_PROGRESS_BETS_WRITE_MUTEX,
        entityToString = ::compositeIdToString,
        stringToEntity = ::stringToCompositeId,
        defaultValue = "[]",
    )
    
    private val betslipBets = KeyValueTypedStorage(
        storage = storage,
        valueKey = BETLIPS_BETS_KEY,
        writeMutex = BETSLIP_BETS_WRITE_MUTEX,
        entityToString = ::compositeIdToString,
        stringToEntity = ::stringToCompositeId,
        defaultValue = "[]",
    )
    
    /**
     * The current set is copied before the change, so adding an id that is already present leaves
     * the set as it was, as does removing an absent id.
     */
    override suspend fun addInProgressBet(betId: BetCompositeId) {
        inProgressBets.mutate {
            it.toMutableSet().apply {
                add(betId)
            }
        }
    }

    override suspend fun removeInProgressBet(betId: BetCompositeId) {
        inProgressBets.mutate {
            it.toMutableSet().apply { remove(betId) }
        }
    }

    override fun observeInProgressBets(): Flow<Set<BetCompositeId>> {
        return inProgressBets.observe()
    }

    override suspend fun addBetToBetslip(betId: BetCompositeId) {
        betslipBets.mutate {
            it.toMutableSet().apply {
                add(betId)
            }
        }
    }

    override suspend fun removeBetFromBetslip(betId: BetCompositeId) {
        betslipBets.mutate {
            it.toMutableSet().apply {
                remove(betId)
            }
        }
    }

    override fun observeBetslipBets(): Flow<Set<BetCompositeId>> {
        return betslipBets.observe()
    }

    /**
     * Clears the in-progress set as well as the betslip, in that order.
     */
    override suspend fun clearBetslip() {
        betslipBets.clear()
        inProgressBets.clear()
    }

    /**
     * Each id becomes a SerializableBetCompositeId with ps stored under pos, and the whole list is
     * encoded with a list serializer.
     */
    private fun compositeIdToString(values: Set<BetCompositeId>): String {
        return values.map(transform = {
            SerializableBetCompositeId(
                eventId = it.eventId,
                pos = it.ps,
                lvt = it.lvt,
            )
        }).let {
            json.serializersModule
            json.encodeToString(
                serializer = ListSerializer(
                    elementSerializer = SerializableBetCompositeId.serializer()
                ),
                value = it,
            )
        }
    }

    /**
     * A null string gives an empty set; otherwise the JSON list is decoded and mapped back, and
     * toSet drops any repeated entries.
     */
    private fun stringToCompositeId(string: String?): Set<BetCompositeId> {
        if (string == null) return emptySet()
        return json.serializersModule.run {
            json.decodeFromString(string = string, deserializer = ListSerializer(SerializableBetCompositeId.serializer()))
        }.map(
            transform = {
            BetCompositeId(
                eventId = it.eventId,
                ps = it.pos,
                lvt = it.lvt,
            )
        }).toSet()
    }
    
    companion object {
        private const val BETSLIP_STORAGE_KEY = "KMP_BETSLIP_STORAGE_KEY"
        private const val BETLIPS_BETS_KEY = "KMP_BETLIPS_BETS_KEY"
        private const val IN_PROGRESS_BETS_KEY = "KMP_IN_PROGRESS_BETS_KEY"
        /**
         * These mutexes live in the companion object, so every instance of this class shares them
         * for writes.
         */
        private val IN_PROGRESS_BETS_WRITE_MUTEX = Mutex()
        private val BETSLIP_BETS_WRITE_MUTEX = Mutex()
    }
}
