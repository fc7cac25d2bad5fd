/*
 * Supplies the ISportsFragmentModel binding: get() obtains a LineFragmentModel from its provider
 * and returns what the module's provideModel makes of it, so callers depend only on the
 * ISportsFragmentModel interface.
 */
package com.norlenor.android.norlenor.ui.line.sport;

import com.norlenor.android.norlenor.ui.line.sport.mvp.LineFragmentModel;
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link LineSportsFragmentModule} provides with {@code provideModel}.
 */
public final class LineSportsFragmentModule_ProvideModelFactory implements Factory<ISportsFragmentModel> {
  private final LineSportsFragmentModule module;

  private final Provider<LineFragmentModel> lineFragmentModelProvider;

  public LineSportsFragmentModule_ProvideModelFactory(LineSportsFragmentModule module,
      Provider<LineFragmentModel> lineFragmentModelProvider) {
    this.module = module;
    this.lineFragmentModelProvider = lineFragmentModelProvider;
  }

  @Override
  public ISportsFragmentModel get() {
    // The provider is called per get(), so this factory keeps no model of its own.
    return provideModel(module, lineFragmentModelProvider.get());
  }

  public static LineSportsFragmentModule_ProvideModelFactory create(LineSportsFragmentModule module,
      Provider<LineFragmentModel> lineFragmentModelProvider) {
    return new LineSportsFragmentModule_ProvideModelFactory(module, lineFragmentModelProvider);
  }

  public static ISportsFragmentModel provideModel(LineSportsFragmentModule instance,
      LineFragmentModel lineFragmentModel) {
    // A null from provideModel throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(lineFragmentModel));
  }
}
