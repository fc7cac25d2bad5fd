package com.tortavan.modules.celebrity.keyvaluestorage.impl.data.inmemory

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Each key maps to a mutable shared flow. That flow is the stored value, shared by readers,
 * writers and subscribers of the key; a cleared key holds null.
 */
internal interface InMemoryDataStore {

    fun booleanValues(key: String): MutableSharedFlow<Boolean?>

    fun stringValues(key: String): MutableSharedFlow<String?>

    fun intValues(key: String): MutableSharedFlow<Int?>

    fun longValues(key: String): MutableSharedFlow<Long?>

    fun doubleValues(key: String): MutableSharedFlow<Double?>

    fun floatValues(key: String): MutableSharedFlow<Float?>

    fun remove(keys: Array<out String>)

    fun removeAll()
}
