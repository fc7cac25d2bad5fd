/*
 * Feature flag passing its private prefs key and default false to AbstractFeatureFlag.
 */
package com.norlenor.android.norlenor.featureflags

class PaymentWebViewFeatureFrag : AbstractFeatureFlag(SHARED_PREFS_KEY, false) {
    private companion object {
        private const val SHARED_PREFS_KEY = "SHARED_PREFS_KEY_FLAG_PAYMENT_WEBVIEW"
    }
}
