/*
 * Stores the on/off state as a JSON-encoded Boolean string under one fixed key through Prefs, and
 * reads it back with Prefs.load.
 */
package com.norlenor.android.norlenor.leakCanary

import com.norlenor.android.norlenor.singletones.Prefs
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class PrefLeakCanaryDataSource @Inject constructor(

): LeakCanaryLocalDataSource {
    private val LEAK_CANARY_STATE = "LEAK_CANARY_STATE"

    override fun saveState(isEnable: Boolean) {
        Prefs.edit().putString(LEAK_CANARY_STATE, Prefs.gson.toJson(isEnable, object : TypeToken<Boolean>(){}.type)).apply()
    }

    override fun getState(): Boolean {
        // Any null result from Prefs.load is read as disabled (false).
        return Prefs.load(LEAK_CANARY_STATE, Boolean::class.java) ?: false
    }
}
