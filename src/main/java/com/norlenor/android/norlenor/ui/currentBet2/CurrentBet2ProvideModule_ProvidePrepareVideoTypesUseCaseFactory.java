/*
 * Supplies IPrepareVideoTypesUseCase from CurrentBet2ProvideModule. The binding takes no inputs:
 * get forwards to the static providePrepareVideoTypesUseCase, which calls the module method and
 * null-checks what it returns. This module's live DTO mapper binding takes this same type as one
 * of its dependencies.
 */
package com.norlenor.android.norlenor.ui.currentBet2;

import com.pelrora.live.api.usecases.pure.prepare.IPrepareVideoTypesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link CurrentBet2ProvideModule} provides with {@code providePrepareVideoTypesUseCase}.
 */
public final class CurrentBet2ProvideModule_ProvidePrepareVideoTypesUseCaseFactory implements Factory<IPrepareVideoTypesUseCase> {
  private final CurrentBet2ProvideModule module;

  public CurrentBet2ProvideModule_ProvidePrepareVideoTypesUseCaseFactory(
      CurrentBet2ProvideModule module) {
    this.module = module;
  }

  @Override
  public IPrepareVideoTypesUseCase get() {
    return providePrepareVideoTypesUseCase(module);
  }

  public static CurrentBet2ProvideModule_ProvidePrepareVideoTypesUseCaseFactory create(
      CurrentBet2ProvideModule module) {
    return new CurrentBet2ProvideModule_ProvidePrepareVideoTypesUseCaseFactory(module);
  }

  public static IPrepareVideoTypesUseCase providePrepareVideoTypesUseCase(
      CurrentBet2ProvideModule instance) {
    // Throws NullPointerException here if the module returns null, so no null is passed on to
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.providePrepareVideoTypesUseCase());
  }
}
