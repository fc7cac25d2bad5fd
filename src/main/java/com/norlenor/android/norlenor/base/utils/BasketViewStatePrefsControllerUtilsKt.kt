/*
 * Helpers that keep HashMaps and single values stored as JSON strings in Prefs, using Prefs.gson
 * and asynchronous apply() writes. Each map writer serialises the whole map under one key, so
 * every change rewrites that entry. With isTextWatcher set, only the keys keep their meaning.
 */
package com.norlenor.android.norlenor.base.utils

import com.norlenor.android.norlenor.singletones.Prefs
import com.google.gson.reflect.TypeToken

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Clears the map in memory and also removes its key from Prefs, so the stored entry is dropped
 * rather than rewritten as an empty map.
 */
inline fun <T, V> HashMap<T, V>.clear(key: String) {
    this.clear()
    Prefs.remove(key)
}

/**
 * Gives the same output as saveToPrefs but takes the map as an argument. Example: with
 * isTextWatcher set, {"a" to "x"} is stored as {"a":1}.
 */
fun <T, V> specialSaveInPrefs(hashMap: HashMap<T, V>, key: String, isTextWatcher: Boolean = false) {
    if (isTextWatcher) {
        // Only the keys are stored; every value is replaced with 1
        val fakeMap: HashMap<T, Int> = HashMap(hashMap.mapValues { 1 })
        Prefs.edit().putString(key, Prefs.gson.toJson(fakeMap, object : TypeToken<Any>() {}.type))
            .apply()
    } else {
        Prefs.edit().putString(key, Prefs.gson.toJson(hashMap, object : TypeToken<Any>() {}.type))
            .apply()
    }
}

fun <T, V> HashMap<T, V>.saveToPrefs(key: String, isTextWatcher: Boolean = false) {
    if (isTextWatcher) {
        val fakeMap: HashMap<T, Int> = HashMap(mapValues { 1 })
        Prefs.edit().putString(key, Prefs.gson.toJson(fakeMap, object : TypeToken<Any>() {}.type))
            .apply()
    } else {
        Prefs.edit().putString(key, Prefs.gson.toJson(this, object : TypeToken<Any>() {}.type))
            .apply()
    }
}

/**
 * Removes id from the map first and then writes the whole remaining map, so the stored JSON
 * matches the map after removal. Removing an id that is not present still rewrites the entry.
 */
inline fun <T, V> HashMap<T, V>.removeWithPrefs(
    key: String,
    id: T,
    isTextWatcher: Boolean = false
) {
    this.remove(id)
    if (isTextWatcher) {
        val fakeMap: HashMap<T, Int> = HashMap(mapValues { 1 })
        Prefs.edit().putString(key, Prefs.gson.toJson(fakeMap, object : TypeToken<Any>() {}.type))
            .apply()
    } else {
        Prefs.edit().putString(key, Prefs.gson.toJson(this, object : TypeToken<Any>() {}.type))
            .apply()
    }
}

/**
 * Each read loads the key through Prefs.load and falls back to defaultValue when the result is
 * null. Each write serialises the value at once. T is reified so that T::class.java is available
 * at runtime.
 */
inline fun <reified T> saveFiledInPrefsDelegate(
    key: String,
    defaultValue: T
): ReadWriteProperty<Any?, T> {
    return object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            return Prefs.load(key, T::class.java) ?: defaultValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            Prefs.edit().putString(key, Prefs.gson.toJson(value, object : TypeToken<Any>() {}.type))
                .apply()
        }
    }
}
