/*
 * Feature flag built on AbstractFeatureFlag with its key, on by default (true).
 */
package com.norlenor.android.norlenor.featureflags

class RemoteTranslateFeatureFlag : AbstractFeatureFlag("SHARED_PREFS_KEY_FLAG_REMOTE_TRANSLATE", true)
