/*
 * Feature flag with its own preferences key; its default, restored by resetToDefault, is true.
 */
package com.norlenor.android.norlenor.featureflags

class BiometricAuthorizationFeatureFlag : AbstractFeatureFlag(
    "BIOMETRIC_AUTHORIZATION_KEY_FLAG",
    true
)
