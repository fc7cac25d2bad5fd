/*
 * Bundles build configuration, feature flags and segment settings into one dependency.
 */
package com.tortavan.modules.celebrity.appconfig

public interface ApplicationBuildConfigDependencies {
    public val buildConfig: ApplicationBuildConfig
    public val featureFlags: FeatureFlags
    public val segmentSettings: SegmentSettings
}
