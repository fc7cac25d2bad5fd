/*
 * Hands out the ClearTemplatesUseCase that TemplatesModule builds. get() keeps no instance and
 * calls the module again each time, so whether callers share one use case depends only on what
 * provideClearTemplatesUseCase returns.
 */
package com.norlenor.android.norlenor.di.app;

import com.pelrora.templates.api.domain.usecases.ClearTemplatesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link TemplatesModule} provides with {@code provideClearTemplatesUseCase}.
 */
public final class TemplatesModule_ProvideClearTemplatesUseCaseFactory implements Factory<ClearTemplatesUseCase> {
  private final TemplatesModule module;

  public TemplatesModule_ProvideClearTemplatesUseCaseFactory(TemplatesModule module) {
    this.module = module;
  }

  @Override
  public ClearTemplatesUseCase get() {
    return provideClearTemplatesUseCase(module);
  }

  public static TemplatesModule_ProvideClearTemplatesUseCaseFactory create(TemplatesModule module) {
    return new TemplatesModule_ProvideClearTemplatesUseCaseFactory(module);
  }

  public static ClearTemplatesUseCase provideClearTemplatesUseCase(TemplatesModule instance) {
    // A null from the module becomes a NullPointerException here, so a ClearTemplatesUseCase
    // handed out by this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideClearTemplatesUseCase());
  }
}
