/*
 * Suspending writes of primitive values under string keys, one method per type, covering the same
 * six types that KMPReadableStorage reads.
 */
package bc.core.api.keyvaluestorage.domain

interface KMPWritableStorage {
    suspend fun putString(key: String, value: String)
    suspend fun putInt(key: String, value: Int)
    suspend fun putLong(key: String, value: Long)
    suspend fun putDouble(key: String, value: Double)
    suspend fun putFloat(key: String, value: Float)
    suspend fun putBoolean(key: String, value: Boolean)
}
