/*
 * Declares application feature flags as read-only booleans provided by an implementation.
 */
package com.tortavan.modules.celebrity.appconfig

public interface FeatureFlags {
     public val isDeviceRebootBugfixEnabled: Boolean
}
