/*
 * Exposes each of six primitive types as a Flow of nullable values for a single key, returned
 * without suspending.
 */
package bc.core.api.keyvaluestorage.domain

import kotlinx.coroutines.flow.Flow

interface KMPStreamableStorage {
    fun subscribeToStringValue(key: String): Flow<String?>
    fun subscribeToIntValue(key: String): Flow<Int?>
    fun subscribeToLongValue(key: String): Flow<Long?>
    fun subscribeToDoubleValue(key: String): Flow<Double?>
    fun subscribeToFloatValue(key: String): Flow<Float?>
    fun subscribeToBooleanValue(key: String): Flow<Boolean?>
}
