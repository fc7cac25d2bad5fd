/*
 * Feature flag for the registration banner, using its key and default false.
 */
package com.norlenor.android.norlenor.featureflags

class RegistrationFreeBannerFlag : AbstractFeatureFlag("SHARED_PREFS_KEY_REGISTRATION_FREE_BANNER", false)
