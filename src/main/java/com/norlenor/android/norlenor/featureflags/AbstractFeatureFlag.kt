/*
 * Base class for a boolean feature flag that is stored in preferences under key and also cached in
 * memory per instance. The first isEnable call loads the value from preferences. Later reads use
 * only the cached copy, while on, off and resetToDefault update both the cache and preferences.
 */
package com.norlenor.android.norlenor.featureflags

abstract class AbstractFeatureFlag(
    key: String,
    isEnabledByDefault: Boolean = false
) : FeatureFlag {

    /**
     * Kept so resetToDefault can write the constructor default back to preferences.
     */
    private val DEFAULT_FEATURE_FLAG_VALUE = isEnabledByDefault

    /**
     * Null until the first read or write; after that, this instance never rereads preferences.
     */
    private var localIsEnabledValue: Boolean? = null
    private var isFeatureFlagEnable by SaveFiledInPrefsDelegate(
        key,
        isEnabledByDefault
    )

    override fun on() {
        localIsEnabledValue = true
        isFeatureFlagEnable = true
    }

    override fun off() {
        isFeatureFlagEnable = false
        localIsEnabledValue = false
    }

    override fun isEnable(): Boolean {
        if (localIsEnabledValue == null) {
            localIsEnabledValue = isFeatureFlagEnable
        }
        return localIsEnabledValue ?: isFeatureFlagEnable
    }

    override fun resetToDefault() {
        isFeatureFlagEnable = DEFAULT_FEATURE_FLAG_VALUE
        localIsEnabledValue = DEFAULT_FEATURE_FLAG_VALUE
    }
}
