package com.tortavan.modules.celebrity.keyvaluestorage.impl.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.doubleKey
import androidx.datastore.preferences.core.floatKey
import androidx.datastore.preferences.core.intKey
import androidx.datastore.preferences.core.longKey
import androidx.datastore.preferences.core.stringKey

import com.tortavan.modules.celebrity.keyvaluestorage.api.data.ReadableStorage

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Reads only. Each call takes one snapshot of the store's data flow, so two calls may see
 * different states if a write lands in between.
 */
class ReadableStorageImpl(
    private val dataStore: DataStore<Preferences>
) : ReadableStorage {

    /**
     * Returns null when nothing is stored under the key.
     */
    override suspend fun getBoolean(key: String): Boolean? = getValue(booleanKey(key))

    /**
     * The default is returned only when the key has no stored value. A stored value is returned as
     * is, never replaced by the default. For example, with nothing stored under the key and
     * defValue true, the result is true.
     */
    override suspend fun getBoolean(key: String, defValue: Boolean): Boolean = getValue(booleanKey(key)) ?: defValue

    override suspend fun getString(key: String): String? = getValue(stringKey(key))

    override suspend fun getString(key: String, defValue: String): String = getValue(stringKey(key)) ?: defValue

    override suspend fun getInt(key: String): Int? = getValue(intKey(key))

    override suspend fun getInt(key: String, defValue: Int): Int = getValue(intKey(key)) ?: defValue

    override suspend fun getLong(key: String): Long? = getValue(longKey(key))

    override suspend fun getLong(key: String, defValue: Long): Long = getValue(longKey(key)) ?: defValue

    override suspend fun getDouble(key: String): Double? = getValue(doubleKey(key))

    override suspend fun getDouble(key: String, defValue: Double): Double = getValue(doubleKey(key)) ?: defValue

    override suspend fun getFloat(key: String): Float? = getValue(floatKey(key))

    override suspend fun getFloat(key: String, defValue: Float): Float = getValue(floatKey(key)) ?: defValue

    // First stored value for the key, or null when it is absent
    private suspend inline fun <T> getValue(key: Preferences.Key<T>) = dataStore.data.map { it[key] }.firstOrNull()

}
