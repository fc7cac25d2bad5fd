/*
 * Reads typed values by key through suspending calls. Each type comes in two forms: one takes a
 * default and returns a non-null value, and the other returns a nullable value with no default.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.api.data

interface ReadableStorage {
	/**
	 * Int and the other primitive getters are boxed when they return null, so the default form
	 * avoids that.
	 */
	suspend fun getInt(key: String, defValue: Int): Int

	suspend fun getInt(key: String): Int?

	suspend fun getLong(key: String, defValue: Long): Long

	suspend fun getLong(key: String): Long?

	suspend fun getFloat(key: String, defValue: Float): Float

	suspend fun getFloat(key: String): Float?

	suspend fun getDouble(key: String, defValue: Double): Double

	suspend fun getDouble(key: String): Double?

	suspend fun getBoolean(key: String, defValue: Boolean): Boolean

	suspend fun getBoolean(key: String): Boolean?

	suspend fun getString(key: String, defValue: String): String

	suspend fun getString(key: String): String?
}
