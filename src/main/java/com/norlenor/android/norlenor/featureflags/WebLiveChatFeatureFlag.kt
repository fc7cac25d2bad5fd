/*
 * Feature flag built on AbstractFeatureFlag with its own key and default false.
 */
package com.norlenor.android.norlenor.featureflags

class WebLiveChatFeatureFlag : AbstractFeatureFlag("SHARED_PREFS_KEY_FLAG_WEB_LIVE_CHAT", false)
