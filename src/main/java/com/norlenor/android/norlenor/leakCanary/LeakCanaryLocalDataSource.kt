/*
 * Contract for saving and reading back a single Boolean enabled state.
 */
package com.norlenor.android.norlenor.leakCanary

interface LeakCanaryLocalDataSource {
    fun saveState(isEnable : Boolean)
    fun getState(): Boolean
}
