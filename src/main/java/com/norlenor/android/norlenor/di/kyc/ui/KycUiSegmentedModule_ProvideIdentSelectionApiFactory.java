/*
 * Exposes the module's ident selection API as a Factory whose get() calls the module every time,
 * with no caching, and throws NullPointerException on a null result.
 */
package com.norlenor.android.norlenor.di.kyc.ui;

import com.tortavan.modules.features.kyc.ui.api.rest.IdentSelectionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KycUiSegmentedModule_ProvideIdentSelectionApiFactory implements Factory<IdentSelectionApi> {
  private final KycUiSegmentedModule module;

  public KycUiSegmentedModule_ProvideIdentSelectionApiFactory(KycUiSegmentedModule module) {
    this.module = module;
  }

  @Override
  public IdentSelectionApi get() {
    return provideIdentSelectionApi(module);
  }

  /**
   * Makes a new factory on each call, bound to the given module; the UI component calls it once
   * during setup.
   */
  public static KycUiSegmentedModule_ProvideIdentSelectionApiFactory create(
      KycUiSegmentedModule module) {
    return new KycUiSegmentedModule_ProvideIdentSelectionApiFactory(module);
  }

  public static IdentSelectionApi provideIdentSelectionApi(KycUiSegmentedModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdentSelectionApi());
  }
}
