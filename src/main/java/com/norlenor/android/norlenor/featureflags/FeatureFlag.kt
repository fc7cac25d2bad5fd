/*
 * Contract for a switchable boolean flag that can be turned on or off, queried, or reset to its
 * default.
 */
package com.norlenor.android.norlenor.featureflags

interface FeatureFlag {
    fun on()
    fun off()
    fun isEnable(): Boolean
    fun resetToDefault()
}
