/*
 * Supplies the IBannersModel binding by passing a BannersModel from its provider into
 * PopularScreenModule.provideBannersModel. This PopularScreenModule is the one in the redesign
 * screen's di package, separate from the one in ui.popular.mvp.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.di;

import com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp.BannersModel;
import com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp.IBannersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link PopularScreenModule} provides with {@code provideBannersModel}.
 */
public final class PopularScreenModule_ProvideBannersModelFactory implements Factory<IBannersModel> {
  private final PopularScreenModule module;

  private final Provider<BannersModel> bannersModelProvider;

  public PopularScreenModule_ProvideBannersModelFactory(PopularScreenModule module,
      Provider<BannersModel> bannersModelProvider) {
    this.module = module;
    this.bannersModelProvider = bannersModelProvider;
  }

  @Override
  public IBannersModel get() {
    // Each call fetches a new BannersModel from the provider before calling the module; this
    // factory stores no result.
    return provideBannersModel(module, bannersModelProvider.get());
  }

  public static PopularScreenModule_ProvideBannersModelFactory create(PopularScreenModule module,
      Provider<BannersModel> bannersModelProvider) {
    return new PopularScreenModule_ProvideBannersModelFactory(module, bannersModelProvider);
  }

  public static IBannersModel provideBannersModel(PopularScreenModule instance,
      BannersModel bannersModel) {
    // checkNotNullFromProvides rejects a null from provideBannersModel with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBannersModel(bannersModel));
  }
}
