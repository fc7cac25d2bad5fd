/*
 * Exposes BonusDetailModule's presenter binding. Each get asks the provider for a
 * BonusDetailsPresenter, then the module's providePresenter turns it into the
 * IBonusDetailsPresenter handed to callers. The factory keeps no instance of its own, so whether
 * presenters are reused is decided by the provider and the module.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage;

import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.BonusDetailsPresenter;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.IBonusDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link BonusDetailModule} provides with {@code providePresenter}.
 */
public final class BonusDetailModule_ProvidePresenterFactory implements Factory<IBonusDetailsPresenter> {
  private final BonusDetailModule module;

  private final Provider<BonusDetailsPresenter> presenterProvider;

  public BonusDetailModule_ProvidePresenterFactory(BonusDetailModule module,
      Provider<BonusDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IBonusDetailsPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static BonusDetailModule_ProvidePresenterFactory create(BonusDetailModule module,
      Provider<BonusDetailsPresenter> presenterProvider) {
    return new BonusDetailModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static IBonusDetailsPresenter providePresenter(BonusDetailModule instance,
      BonusDetailsPresenter presenter) {
    // checkNotNullFromProvides throws NullPointerException when providePresenter returns null, so
    // the failure happens here at once rather than at the presenter's first use.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
