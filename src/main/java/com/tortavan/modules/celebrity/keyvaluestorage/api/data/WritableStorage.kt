/*
 * Writes typed values by key through suspending calls. Only putString accepts a nullable value;
 * the other types require non-null values.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.api.data

interface WritableStorage {
	suspend fun putInt(key: String, value: Int)

	suspend fun putLong(key: String, value: Long)

	suspend fun putFloat(key: String, value: Float)

	suspend fun putDouble(key: String, value: Double)

	suspend fun putBoolean(key: String, value: Boolean)

	suspend fun putString(key: String, value: String?)
}
