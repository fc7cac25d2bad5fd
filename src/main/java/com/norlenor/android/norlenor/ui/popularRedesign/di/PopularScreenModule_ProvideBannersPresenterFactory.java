/*
 * Supplies the popular screen's IBannersPresenter by passing a BannersPresenter from the stored
 * provider to PopularScreenModule.provideBannersPresenter. create and the constructor only store
 * their arguments, and the static method runs the same module call without needing a factory
 * instance.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.di;

import com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp.BannersPresenter;
import com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp.IBannersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link PopularScreenModule} provides with {@code provideBannersPresenter}.
 */
public final class PopularScreenModule_ProvideBannersPresenterFactory implements Factory<IBannersPresenter> {
  private final PopularScreenModule module;

  private final Provider<BannersPresenter> bannersPresenterProvider;

  public PopularScreenModule_ProvideBannersPresenterFactory(PopularScreenModule module,
      Provider<BannersPresenter> bannersPresenterProvider) {
    this.module = module;
    this.bannersPresenterProvider = bannersPresenterProvider;
  }

  @Override
  public IBannersPresenter get() {
    // Nothing is cached here, so every get() asks the provider again; whether callers share one
    // presenter depends on how that provider is scoped.
    return provideBannersPresenter(module, bannersPresenterProvider.get());
  }

  public static PopularScreenModule_ProvideBannersPresenterFactory create(
      PopularScreenModule module, Provider<BannersPresenter> bannersPresenterProvider) {
    return new PopularScreenModule_ProvideBannersPresenterFactory(module, bannersPresenterProvider);
  }

  public static IBannersPresenter provideBannersPresenter(PopularScreenModule instance,
      BannersPresenter bannersPresenter) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideBannersPresenter(bannersPresenter));
  }
}
