/*
 * Exposes each stored type as a Flow looked up by key. Every flow's element type is nullable, so a
 * collector must handle null values.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.api.data

import kotlinx.coroutines.flow.Flow

interface StreamableStorage {
	fun subscribeToIntValue(key: String): Flow<Int?>

	fun subscribeToLongValue(key: String): Flow<Long?>

	fun subscribeToFloatValue(key: String): Flow<Float?>

	fun subscribeToDoubleValue(key: String): Flow<Double?>

	fun subscribeToBooleanValue(key: String): Flow<Boolean?>

	fun subscribeToStringValue(key: String): Flow<String?>
}
