/*
 * Gives a CashBoxListFragment its ICashBoxListPresenter: injectMembers takes one value from the
 * provider and passes it to the static injectPresenter.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList;

import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.ICashBoxListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link CashBoxListFragment}.
 */
public final class CashBoxListFragment_MembersInjector implements MembersInjector<CashBoxListFragment> {
  private final Provider<ICashBoxListPresenter> presenterProvider;

  public CashBoxListFragment_MembersInjector(Provider<ICashBoxListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CashBoxListFragment> create(
      Provider<ICashBoxListPresenter> presenterProvider) {
    return new CashBoxListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CashBoxListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This goes through setPresenter instead of a field write and has no field-signature annotation,
   * so any logic inside setPresenter runs at injection time.
   */
  public static void injectPresenter(CashBoxListFragment instance,
      ICashBoxListPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
