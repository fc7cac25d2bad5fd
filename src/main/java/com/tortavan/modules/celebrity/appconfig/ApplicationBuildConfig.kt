/*
 * Exposes whether the running build should be treated as a debug build.
 */
package com.tortavan.modules.celebrity.appconfig

public interface ApplicationBuildConfig {
    public val isDebug: Boolean
}
