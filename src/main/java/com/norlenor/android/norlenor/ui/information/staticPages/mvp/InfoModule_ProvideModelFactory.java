/*
 * Turns an InfoModel from its provider into the IInfoModel binding by calling the module's
 * provideModel. The result is checked for null and returned under the interface type.
 */
package com.norlenor.android.norlenor.ui.information.staticPages.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link InfoModule} provides with {@code provideModel}.
 */
public final class InfoModule_ProvideModelFactory implements Factory<IInfoModel> {
  private final InfoModule module;

  private final Provider<InfoModel> modelProvider;

  public InfoModule_ProvideModelFactory(InfoModule module, Provider<InfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IInfoModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static InfoModule_ProvideModelFactory create(InfoModule module,
      Provider<InfoModel> modelProvider) {
    return new InfoModule_ProvideModelFactory(module, modelProvider);
  }

  public static IInfoModel provideModel(InfoModule instance, InfoModel model) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // failure shows up at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
