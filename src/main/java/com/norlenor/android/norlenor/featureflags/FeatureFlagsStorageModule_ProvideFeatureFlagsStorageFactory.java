/*
 * Supplies the feature flags storage by asking the held module on every get(). Nothing is cached
 * here, so whether one storage is shared depends on the module or on a scope around this factory.
 */
package com.norlenor.android.norlenor.featureflags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFlagsStorageModule_ProvideFeatureFlagsStorageFactory
    implements Factory<FeatureFlagsStorage> {
  private final FeatureFlagsStorageModule module;

  public FeatureFlagsStorageModule_ProvideFeatureFlagsStorageFactory(
      FeatureFlagsStorageModule module) {
    this.module = module;
  }

  @Override
  public FeatureFlagsStorage get() {
    return provideFeatureFlagsStorage(module);
  }

  public static FeatureFlagsStorageModule_ProvideFeatureFlagsStorageFactory create(
      FeatureFlagsStorageModule module) {
    return new FeatureFlagsStorageModule_ProvideFeatureFlagsStorageFactory(module);
  }

  public static FeatureFlagsStorage provideFeatureFlagsStorage(FeatureFlagsStorageModule instance) {
    // A null from the module throws NullPointerException here instead of reaching the caller, so
    // every result is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagsStorage());
  }
}
