/*
 * Declares the in-memory backing store. It exposes one MutableSharedFlow per key for each
 * supported value type, plus suspending removal of chosen keys or of every key.
 */
package bc.core.impl.keyvaluestorage.data.inmemory

import kotlinx.coroutines.flow.MutableSharedFlow

interface KMPInMemoryDataStore {
    fun stringValues(key: String): MutableSharedFlow<String?>
    fun booleanValues(key: String): MutableSharedFlow<Boolean?>
    fun intValues(key: String): MutableSharedFlow<Int?>
    fun longValues(key: String): MutableSharedFlow<Long?>
    fun floatValues(key: String): MutableSharedFlow<Float?>
    fun doubleValues(key: String): MutableSharedFlow<Double?>


    suspend fun remove(keys: Array<String>)
    suspend fun removeAll()
}
