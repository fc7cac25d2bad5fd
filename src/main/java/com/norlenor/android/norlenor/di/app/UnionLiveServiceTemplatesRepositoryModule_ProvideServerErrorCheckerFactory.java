/*
 * Supplies the ServerErrorChecker that UnionLiveServiceTemplatesRepositoryModule makes. It has no
 * inputs of its own, and get() delegates to provideServerErrorChecker each time. Its output is the
 * second input of the templates data source factory, next to TemplatesService.
 */
package com.norlenor.android.norlenor.di.app;

import com.pelrora.network.api.ServerErrorChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link UnionLiveServiceTemplatesRepositoryModule} provides with {@code provideServerErrorChecker}.
 */
public final class UnionLiveServiceTemplatesRepositoryModule_ProvideServerErrorCheckerFactory implements Factory<ServerErrorChecker> {
  private final UnionLiveServiceTemplatesRepositoryModule module;

  public UnionLiveServiceTemplatesRepositoryModule_ProvideServerErrorCheckerFactory(
      UnionLiveServiceTemplatesRepositoryModule module) {
    this.module = module;
  }

  @Override
  public ServerErrorChecker get() {
    return provideServerErrorChecker(module);
  }

  public static UnionLiveServiceTemplatesRepositoryModule_ProvideServerErrorCheckerFactory create(
      UnionLiveServiceTemplatesRepositoryModule module) {
    return new UnionLiveServiceTemplatesRepositoryModule_ProvideServerErrorCheckerFactory(module);
  }

  public static ServerErrorChecker provideServerErrorChecker(
      UnionLiveServiceTemplatesRepositoryModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so the data
    // source never receives a null checker.
    return Preconditions.checkNotNullFromProvides(instance.provideServerErrorChecker());
  }
}
