/*
 * Feature flag with its own preferences key; resetToDefault restores its default of true.
 */
package com.norlenor.android.norlenor.featureflags

class DeviceRebootBugfixFeatureFlag: AbstractFeatureFlag("SHARED_PREFS_KEY_FLAG_DEVICE_REBOOT_BUGFIX", true)
