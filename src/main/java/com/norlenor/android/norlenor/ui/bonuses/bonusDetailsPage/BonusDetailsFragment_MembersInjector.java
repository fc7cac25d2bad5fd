/*
 * Fills the presenter field of a BonusDetailsFragment. injectMembers asks the provider for a
 * presenter on each call, so whether fragments share one depends on that provider. The static
 * injectPresenter lets a caller that already holds a presenter, such as the screen component,
 * assign it without going through a provider.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage;

import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.IBonusDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusDetailsFragment_MembersInjector implements MembersInjector<BonusDetailsFragment> {
  private final Provider<IBonusDetailsPresenter> presenterProvider;

  public BonusDetailsFragment_MembersInjector(Provider<IBonusDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BonusDetailsFragment> create(
      Provider<IBonusDetailsPresenter> presenterProvider) {
    return new BonusDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BonusDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BonusDetailsFragment instance,
      IBonusDetailsPresenter presenter) {
    // Plain field assignment with no check, so it replaces any presenter already set and stores
    // null as given.
    instance.presenter = presenter;
  }
}
