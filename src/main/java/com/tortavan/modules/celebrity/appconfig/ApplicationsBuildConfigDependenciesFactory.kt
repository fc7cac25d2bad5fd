/*
 * Assembles build-configuration dependencies from segment settings and feature flags supplied by
 * the caller. Every read returns those same objects unchanged.
 */
package com.tortavan.modules.celebrity.appconfig

public object ApplicationsBuildConfigDependenciesFactory {
    public fun getBuildConfigDependencies(segmentSettings: SegmentSettings, featureFlags: FeatureFlags): ApplicationBuildConfigDependencies = object: ApplicationBuildConfigDependencies{
        // The getter constructs a new ApplicationBuildConfigImpl on every access, so two reads
        // never return the same instance.
        override val buildConfig: ApplicationBuildConfig
            get() = ApplicationBuildConfigImpl()
        override val segmentSettings: SegmentSettings
            get() = segmentSettings
        override val featureFlags: FeatureFlags
            get() = featureFlags
    }
}
