/*
 * Keeps one shared flow per key and value type in memory, so readers and writers of a key meet on
 * the same flow. Each typed accessor goes through getOrCreate, which picks the map for the
 * requested type by its class and creates the flow through flowFactory on first use. Removal never
 * drops entries; it emits null into flows already present, so collectors see the value cleared and
 * later lookups get the same flow back.
 */
package bc.core.impl.keyvaluestorage.data.inmemory

import bc.core.impl.keyvaluestorage.synchronized_
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Keys are scoped per type: "a" in booleanValues and "a" in intValues are two independent flows.
 */
internal class KMPInMemoryDataStoreImpl(
    private val flowFactory: KMPFlowFactory,
) : KMPInMemoryDataStore {

    private val booleanValues = mutableMapOf<String, MutableSharedFlow<Boolean?>>()
    private val stringValues = mutableMapOf<String, MutableSharedFlow<String?>>()
    private val intValues = mutableMapOf<String, MutableSharedFlow<Int?>>()
    private val longValues = mutableMapOf<String, MutableSharedFlow<Long?>>()
    private val doubleValues = mutableMapOf<String, MutableSharedFlow<Double?>>()
    private val floatValues = mutableMapOf<String, MutableSharedFlow<Float?>>()

    private val mutex = Mutex()

    override fun booleanValues(key: String): MutableSharedFlow<Boolean?> = getOrCreate(key)

    override fun stringValues(key: String): MutableSharedFlow<String?> = getOrCreate(key)

    override fun intValues(key: String): MutableSharedFlow<Int?> = getOrCreate(key)

    override fun longValues(key: String): MutableSharedFlow<Long?> = getOrCreate(key)

    override fun doubleValues(key: String): MutableSharedFlow<Double?> = getOrCreate(key)

    override fun floatValues(key: String): MutableSharedFlow<Float?> = getOrCreate(key)

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any> getOrCreate(key: String): MutableSharedFlow<T?> {
        // T::class selects the map; any type outside the six, such as Short, reaches the else
        // branch and throws.
        val flow = when (T::class) {
            Boolean::class -> mutex.synchronized_ { booleanValues.getOrPut(key) { createFlow<Boolean>() } }
            String::class -> mutex.synchronized_ { stringValues.getOrPut(key) { createFlow<String>() } }
            Int::class -> mutex.synchronized_ { intValues.getOrPut(key) { createFlow<Int>() } }
            Long::class -> mutex.synchronized_ { longValues.getOrPut(key) { createFlow<Long>() } }
            // Double and float flows are looked up without the lock first
            Double::class -> doubleValues[key] ?: mutex.synchronized_ { doubleValues.getOrPut(key) { createFlow<Double>() } }
            Float::class -> floatValues[key] ?: mutex.synchronized_ { floatValues.getOrPut(key) { createFlow<Float>() } }
            else -> throw IllegalStateException("Can't create flow with type ${T::class}")
        }
        // The cast holds because the chosen branch read a map whose flows carry element type T.
        return flow as MutableSharedFlow<T?>
    }

    private inline fun <reified T : Any> createFlow(): MutableSharedFlow<T?> {
        return flowFactory.createFlow(T::class)
    }

    /**
     * Each map is locked on its own, so other callers can take the mutex between two maps; a key
     * with no flow in a map is skipped and no flow is created for it.
     */
    override suspend fun remove(keys: Array<String>) {
        remove(keys, stringValues)
        remove(keys, intValues)
        remove(keys, longValues)
        remove(keys, doubleValues)
        remove(keys, floatValues)
        remove(keys, booleanValues)
    }

    override suspend fun removeAll() {
        removeAll(stringValues)
        removeAll(intValues)
        removeAll(longValues)
        removeAll(doubleValues)
        removeAll(floatValues)
        removeAll(booleanValues)
    }

    private suspend fun <T> removeAll(map: Map<String, MutableSharedFlow<T?>>) {
        mutex.withLock {
            // Keys are copied to an array so removeKeys walks a fixed snapshot rather than the
            // live key set.
            val keys = map.keys.toTypedArray()
            removeKeys(keys, map)
        }
    }

    private suspend fun <T> remove(keys: Array<String>, map: Map<String, MutableSharedFlow<T?>>) {
        mutex.withLock {
            removeKeys(keys, map)
        }
    }

    // Removal emits null into existing flows; the flows stay in the map
    private suspend fun <T> removeKeys(keys: Array<String>, map: Map<String, MutableSharedFlow<T?>>) {
        keys.forEach { key ->
            map[key]?.emit(null)
        }
    }
}
