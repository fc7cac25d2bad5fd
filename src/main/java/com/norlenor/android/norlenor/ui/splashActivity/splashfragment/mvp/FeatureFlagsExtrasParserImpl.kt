/*
 * Reads feature-flag overrides from launch extras, but only when the launch is marked as an
 * autotest run. It can also pass a single autotest request header to the shared headers setter.
 * The result map holds only keys that match a known FEATURE_FLAGS identifier.
 */
package com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp

import android.os.Bundle
import bc.core.network.SetAutotestsHeadersForAllRequests
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import java.util.HashMap
import javax.inject.Inject

internal class FeatureFlagsExtrasParserImpl @Inject constructor(
    private val setAutotestsHeadersForAllRequests: SetAutotestsHeadersForAllRequests,
) : FeatureFlagsExtrasParser {

    /**
     * Built once for each instance from every FEATURE_FLAGS entry. Only these keys can appear in
     * the result.
     */
    private val featureFlagsKeys: List<String> = FEATURE_FLAGS.values().map { it.shortIdentifier }

    override fun parseExtras(bundle: Bundle?): HashMap<String, Boolean> {
        // A null bundle and a non-autotest launch both return an empty map, which is never null.
        if (bundle == null) return hashMapOf()
        // Feature flags are taken from extras only when the app is started by autotests
        if (!bundle.getBoolean(FROM_AUTO_TEST_KEY)) return hashMapOf()

        val extrasFeatureFlags = HashMap<String, Boolean>()

        // Takes a copy, so removing keys leaves the bundle untouched. The header-control keys can
        // therefore never be reported as flags.
        val filteredKeys = bundle.keySet().toMutableSet().apply {
            remove(FEATURE_FLAGS.AUTOTESTS_HEADERS_LOCAL.shortIdentifier)
            remove(HEADER_AUTOTEST_KEY)
        }

        // Applied before the flags are collected, so the header is in place regardless of what
        // flags the bundle holds.
        readAutotestsHeaders(bundle)

        // Example: if bcAt is true and the bundle holds a known identifier set to true, the map
        // gets that identifier mapped to true. Unknown keys are skipped.
        featureFlagsKeys.forEach {
            if (filteredKeys.contains(it)) {
                extrasFeatureFlags[it] = bundle.getBoolean(it)
            }
        }

        return extrasFeatureFlags
    }

    private fun readAutotestsHeaders(bundle: Bundle) {
        // Depends on the flag's current state, not on the extras value. The header is set only
        // when both the key string and the value string are present.
        if (FEATURE_FLAGS.AUTOTESTS_HEADERS_LOCAL.isEnabled()) {
            bundle.getString(HEADER_AUTOTEST_KEY)
                ?.also { key ->
                    bundle.getString(HEADER_AUTOTEST_VALUE)?.also { value ->
                        setAutotestsHeadersForAllRequests.set(mapOf(key to value))
                    }
                }
        }
    }

    companion object {
        private const val FROM_AUTO_TEST_KEY = "bcAt"
        private const val HEADER_AUTOTEST_KEY = "bcRestHeaderAtKey"
        private const val HEADER_AUTOTEST_VALUE = "bcRestHeaderAtValue"
    }
}
