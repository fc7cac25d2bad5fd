/*
 * Suspending typed reads by string key, with two overloads for each of six types: one returns a
 * nullable value and one takes a default.
 */
package bc.core.api.keyvaluestorage.domain

interface KMPReadableStorage {
    /**
     * The one-argument overload can yield null, while the defValue overload always returns a
     * non-null Int; each type after this one follows the same pattern.
     */
    suspend fun getInt(key: String): Int?
    suspend fun getInt(key: String, defValue: Int): Int
    suspend fun getLong(key: String): Long?
    suspend fun getLong(key: String, defValue: Long): Long
    suspend fun getDouble(key: String): Double?
    suspend fun getDouble(key: String, defValue: Double): Double
    suspend fun getString(key: String): String?
    suspend fun getString(key: String, defValue: String): String
    suspend fun getFloat(key: String): Float?
    suspend fun getFloat(key: String, defValue: Float): Float
    suspend fun getBoolean(key: String): Boolean?
    suspend fun getBoolean(key: String, defValue: Boolean): Boolean
}
