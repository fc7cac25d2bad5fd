/*
 * Sets the presenter field of a BonusesListFragment, either through injectMembers, which pulls a
 * value from the stored provider on each call, or through the static injectPresenter, which the
 * screen component calls with a presenter it has already built.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusesList;

import com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp.IBonusesListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusesListFragment_MembersInjector implements MembersInjector<BonusesListFragment> {
  private final Provider<IBonusesListPresenter> presenterProvider;

  public BonusesListFragment_MembersInjector(Provider<IBonusesListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BonusesListFragment> create(
      Provider<IBonusesListPresenter> presenterProvider) {
    return new BonusesListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BonusesListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BonusesListFragment instance,
                                     IBonusesListPresenter presenter) {
    // Writes straight to the fragment's field, so the field must be visible from this package;
    // injecting twice leaves the second presenter.
    instance.presenter = presenter;
  }
}
