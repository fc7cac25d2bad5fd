/*
 * Keeps fast-bet settings in a persistent key-value store and session state in an in-memory one,
 * and merges both into a single FastBetEntity flow. Missing values are replaced by defaults. Most
 * setters write their store first, then patch a companion-level cachedInstance under a shared
 * Mutex; currentEntity returns that cache without suspending. On construction, if the cache still
 * equals the defaults, a coroutine copies the first merged entity into it and then stops.
 */
package com.tortavan.modules.features.fastbet

import com.tortavan.modules.celebrity.coroutines.api.ApplicationScopes
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.InMemoryKeyValueStorage
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.KeyValueStorage
import com.tortavan.modules.features.fastbet.data.FastBetRepository
import com.tortavan.modules.features.fastbet.data.model.FastBetChangeRate
import com.tortavan.modules.features.fastbet.data.model.FastBetEntity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class FastBetRepositoryImpl(
    private val persistenceStorage: KeyValueStorage,
    private val changeRateToIntMapper: FastBetChangeRateToIntMapper,
    private val inMemoryStorage: InMemoryKeyValueStorage,
    applicationScopes: ApplicationScopes,
) : FastBetRepository {

    init {
        // The cache lives in the companion, so once one instance has filled it with non-default
        // values, later instances skip this refill.
        if (cachedInstance == defaultEntity) { // fill the cache once from the stored values
            applicationScopes.applicationScopeMain.launch {
                // combine emits only after every one of the eight store subscriptions has emitted,
                // so the cache is filled once all keys have reported a value, even a null one.
                observeFastBetEntity().collect { entity ->
                    writeDataMutex.withLock {
                        cachedInstance = entity
                    }
                    // This cancels the launched coroutine's own scope, so only the first entity is
                    // copied and the subscriptions are released.
                    cancel()
                }
            }
        }
    }

    override suspend fun setSelectedFavoriteSum(newValue: Double) {
        // This value is neither cached nor part of FastBetEntity, so it can be read only through
        // observeSelectedFavoriteSum.
        persistenceStorage.putDouble(FAST_BET_SELECTED_FAVOURITE_SUM, newValue)
    }

    /**
     * Emissions are dropped while the key has no stored value.
     */
    override suspend fun observeSelectedFavoriteSum() = persistenceStorage.subscribeToDoubleValue(FAST_BET_SELECTED_FAVOURITE_SUM).filterNotNull()

    override suspend fun setFastBetRulesConfirmed(newValue: Boolean) {
        persistenceStorage.putBoolean(FAST_BET_RULES_CONFIRMED, newValue)
        // Every cache update goes through the same mutex, so two concurrent copy calls cannot
        // overwrite each other's field change.
        writeDataMutex.withLock {
            cachedInstance = cachedInstance.copy(fastBetRulesConfirmed = newValue)
        }
    }

    override suspend fun setShouldConfirmFastBet(newValue: Boolean) {
        persistenceStorage.putBoolean(SHOULD_CONFIRM_FAST_BET_KEY, newValue)
        writeDataMutex.withLock {
            cachedInstance = cachedInstance.copy(shouldConfirm = newValue)
        }
    }

    override suspend fun setFastBetRateChange(newValue: FastBetChangeRate) {
        // The rate is stored as an Int from the mapper; observeFastBetEntity converts it back with
        // fromInt.
        persistenceStorage.putInt(FAST_BET_RATE_CHANGE_KEY, changeRateToIntMapper.toInt(newValue))
        writeDataMutex.withLock {
            cachedInstance = cachedInstance.copy(rateChange = newValue)
        }
    }

    override suspend fun setIsFastBetEnabled(newValue: Boolean) {
        inMemoryStorage.putBoolean(IS_FAST_BET_ENABLED_KEY, newValue)
        writeDataMutex.withLock {
            cachedInstance = cachedInstance.copy(isEnabled = newValue)
        }
    }

    /**
     * A null id removes the key, so observeState sees null and keeps the default null event id.
     */
    override suspend fun setFastBetEventId(eventId: String?) {
        if (eventId == null) {
            inMemoryStorage.remove(FAST_BET_EVENT_ID)
        } else {
            inMemoryStorage.putString(FAST_BET_EVENT_ID, eventId)
        }
    }

    override suspend fun setFastBetSum(newValue: Double) {
        persistenceStorage.putDouble(FAST_BET_SUM_KEY, newValue)
        writeDataMutex.withLock {
            cachedInstance = cachedInstance.copy(sum = newValue)
        }
    }

    override suspend fun setVipEnabled(newValue: Boolean) {
        persistenceStorage.putBoolean(IS_FAST_BET_VIP_ENABLED_KEY, newValue)
        writeDataMutex.withLock {
            cachedInstance = cachedInstance.copy(isVipEnabled = newValue)
        }
    }

    override suspend fun setFastBetInProgress(newValue: Boolean) {
        // The running flag is not cached, so currentEntity keeps whatever isRunning the initial
        // fill or the defaults supplied.
        inMemoryStorage.putBoolean(IS_FAST_BET_RUNNING_KEY, newValue)
    }

    /**
     * The result re-emits whenever any source key changes. rateChange stays null when no Int is
     * stored rather than being mapped.
     */
    override fun observeFastBetEntity(): Flow<FastBetEntity> {
        return combine(
            flow = observeSettings(),
            flow2 = observeState()
        ) { settings, state ->
            FastBetEntity(
                shouldConfirm = settings.shouldConfirm,
                rateChange = settings.rateChange?.let(changeRateToIntMapper::fromInt),
                isEnabled = state.isEnabled,
                sum = settings.sum,
                isRunning = state.isRunning,
                isVipEnabled = settings.isVipEnabled,
                fastBetRulesConfirmed = settings.fastBetRulesConfirmed,
                fastBetEventId = state.fastBetEventId,
            )
        }
    }

    /**
     * Zero marks "no canceled bet". For example, setBetCanceled(null) writes 0, which is filtered
     * out, while setBetCanceled(42) emits 42.
     */
    override fun observeBetCanceledEvents(): Flow<Long> {
        return inMemoryStorage.subscribeToLongValue(FAST_BET_CANCELED_KEY)
            .filterNotNull()
            .filter { it != NO_VALUE_LONG }
    }

    override suspend fun setBetCanceled(eventId: Long?) {
        inMemoryStorage.putLong(FAST_BET_CANCELED_KEY, eventId ?: NO_VALUE_LONG)
    }

    /**
     * Each null from the in-memory store falls back to the matching field of defaultEntity.
     */
    private fun observeState(): Flow<FastBetStateValues> {
        return combine(
            flow = inMemoryStorage.subscribeToBooleanValue(IS_FAST_BET_ENABLED_KEY),
            flow2 = inMemoryStorage.subscribeToStringValue(FAST_BET_EVENT_ID),
            flow3 = inMemoryStorage.subscribeToBooleanValue(IS_FAST_BET_RUNNING_KEY),
        ) { isEnabled, fastBetRateId, isRunning ->
            FastBetStateValues(
                isEnabled = isEnabled ?: defaultEntity.isEnabled,
                isRunning = isRunning ?: defaultEntity.isRunning,
                fastBetEventId = fastBetRateId ?: defaultEntity.fastBetEventId,
            )
        }
    }

    /**
     * The five persistent subscriptions are merged here; the rate change stays as a raw Int until
     * the outer combine maps it.
     */
    private fun observeSettings(): Flow<FastBetSettingsValues> {
        return combine(
            flow = persistenceStorage.subscribeToBooleanValue(SHOULD_CONFIRM_FAST_BET_KEY),
            flow2 = persistenceStorage.subscribeToIntValue(FAST_BET_RATE_CHANGE_KEY),
            flow3 = persistenceStorage.subscribeToDoubleValue(FAST_BET_SUM_KEY),
            flow4 = persistenceStorage.subscribeToBooleanValue(IS_FAST_BET_VIP_ENABLED_KEY),
            flow5 = persistenceStorage.subscribeToBooleanValue(FAST_BET_RULES_CONFIRMED)
        ) { shouldConfirm, rateChange, sum, isVipEnabled, fastBetRulesConfirmed ->
            FastBetSettingsValues(
                shouldConfirm = shouldConfirm ?: defaultEntity.shouldConfirm,
                rateChange = rateChange,
                sum = sum ?: defaultEntity.sum,
                isVipEnabled = isVipEnabled ?: defaultEntity.isVipEnabled,
                fastBetRulesConfirmed = fastBetRulesConfirmed ?: defaultEntity.fastBetRulesConfirmed,
            )
        }
    }

    /**
     * Returns the cached snapshot, which stays at the defaults until the init fill completes and
     * does not follow later event id or running changes.
     */
    @Deprecated("Use observeFastBetEntity with MVI")
    override fun currentEntity() = cachedInstance

    /**
     * Only the persistent store is wiped. In-memory keys such as enabled, event id and running
     * keep their values, while the cache returns to the defaults.
     */
    override suspend fun clearData() {
        persistenceStorage.removeAll()
        writeDataMutex.withLock { cachedInstance = defaultEntity }
    }

    /**
     * The typed combine overloads accept at most five flows, so state and settings are merged
     * separately into these holders and then joined.
     */
    private class FastBetStateValues(
        val isEnabled: Boolean,
        val isRunning: Boolean,
        val fastBetEventId: String?,
    )

    private class FastBetSettingsValues(
        val shouldConfirm: Boolean,
        val rateChange: Int?,
        val sum: Double,
        val isVipEnabled: Boolean,
        val fastBetRulesConfirmed: Boolean,
    )

    companion object {
        private const val SHOULD_CONFIRM_FAST_BET_KEY = "SHOULD_CONFIRM_FAST_BET_KEY"
        private const val FAST_BET_EVENT_ID = "FAST_BET_EVENT_ID"
        private const val FAST_BET_RATE_CHANGE_KEY = "FAST_BET_RATE_CHANGE_KEY"
        private const val IS_FAST_BET_ENABLED_KEY = "IS_FAST_BET_ENABLED_KEY"
        private const val IS_FAST_BET_RUNNING_KEY = "IS_FAST_BET_RUNNING_KEY"
        private const val FAST_BET_SUM_KEY = "FAST_BET_SUM_KEY"
        private const val IS_FAST_BET_VIP_ENABLED_KEY = "IS_FAST_BET_VIP_ENABLED_KEY"
        private const val FAST_BET_RULES_CONFIRMED = "FAST_BET_RULES_CONFIRMED"
        private const val FAST_BET_SELECTED_FAVOURITE_SUM = "FAST_BET_SELECTED_FAVOURITE_SUM"
        private const val FAST_BET_CANCELED_KEY = "FAST_BET_CANCELED_KEY"

        /**
         * Fallback for every absent key, and the marker the init block compares against to decide
         * whether the cache still needs filling.
         */
        private val defaultEntity =
            FastBetEntity(
                shouldConfirm = false,
                rateChange = null,
                isEnabled = false,
                sum = 0.0,
                isRunning = false,
                isVipEnabled = false,
                fastBetRulesConfirmed = false,
                fastBetEventId = null,
            )

        // shared across all instances
        private var cachedInstance = defaultEntity
        /**
         * One mutex for all instances, matching the single shared cachedInstance it guards.
         */
        private val writeDataMutex = Mutex()

        /**
         * This sentinel is written by setBetCanceled when the event id is null.
         */
        private const val NO_VALUE_LONG = 0L
    }
}
