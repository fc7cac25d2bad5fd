/*
 * Hands the ident selection data source to KycUiSegmentedModule to build
 * IdentSelectionDependencies. get() wraps the source provider in a Lazy, so the source is not
 * created until the dependencies first use it, and then defers to the static method. The UI
 * component also calls that static method directly, with its own Lazy.
 */
package com.norlenor.android.norlenor.di.kyc.ui;

import com.tortavan.modules.features.kyc.ui.api.RuIdentSelectionDataSource;
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDependencies;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KycUiSegmentedModule_ProvideIdentSelectionDependenciesFactory implements Factory<IdentSelectionDependencies> {
  private final KycUiSegmentedModule module;

  private final Provider<RuIdentSelectionDataSource> ruIdentSelectionDataSourceProvider;

  public KycUiSegmentedModule_ProvideIdentSelectionDependenciesFactory(KycUiSegmentedModule module,
      Provider<RuIdentSelectionDataSource> ruIdentSelectionDataSourceProvider) {
    this.module = module;
    this.ruIdentSelectionDataSourceProvider = ruIdentSelectionDataSourceProvider;
  }

  @Override
  public IdentSelectionDependencies get() {
    // A new Lazy is made per call, so cached sources are not shared across get() calls.
    return provideIdentSelectionDependencies(module, DoubleCheck.lazy(ruIdentSelectionDataSourceProvider));
  }

  public static KycUiSegmentedModule_ProvideIdentSelectionDependenciesFactory create(
      KycUiSegmentedModule module,
      Provider<RuIdentSelectionDataSource> ruIdentSelectionDataSourceProvider) {
    return new KycUiSegmentedModule_ProvideIdentSelectionDependenciesFactory(module, ruIdentSelectionDataSourceProvider);
  }

  public static IdentSelectionDependencies provideIdentSelectionDependencies(
      KycUiSegmentedModule instance,
      Lazy<RuIdentSelectionDataSource> ruIdentSelectionDataSource) {
    // The module receives the Lazy itself rather than a source, and a null result from the module
    // raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideIdentSelectionDependencies(ruIdentSelectionDataSource));
  }
}
