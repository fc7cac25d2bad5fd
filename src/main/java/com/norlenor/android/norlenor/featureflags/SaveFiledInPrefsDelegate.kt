/*
 * Property delegate that backs a Boolean with the Prefs store under a fixed key. Reading loads the
 * key as a Boolean and falls back to defaultValue when the load returns null. Writing serializes
 * the value to a JSON string with Gson and stores it with putString.
 */
package com.norlenor.android.norlenor.featureflags

import com.norlenor.android.norlenor.singletones.Prefs
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class SaveFiledInPrefsDelegate(
    private val key: String,
    private val defaultValue: Boolean
) :
    ReadWriteProperty<Any?, Boolean> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
        Prefs.load(
            key,
            Boolean::class.java
        ) ?: defaultValue


    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        Prefs.apply {
            edit().putString(key, gson.toJson(value, BooleanTypeToken().type)).apply()
        }
    }
}
