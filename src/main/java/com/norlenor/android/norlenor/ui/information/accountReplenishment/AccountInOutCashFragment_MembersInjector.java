/*
 * Fills the presenter field of an AccountInOutCashFragment from a Provider of
 * IAccountReplenishmentPresenter. injectMembers takes one presenter from the provider and passes
 * it to the static injectPresenter, which assigns the field directly, so the field must be visible
 * in this package.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment;

import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.IAccountReplenishmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountInOutCashFragment_MembersInjector implements MembersInjector<AccountInOutCashFragment> {
  private final Provider<IAccountReplenishmentPresenter> presenterProvider;

  public AccountInOutCashFragment_MembersInjector(
      Provider<IAccountReplenishmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountInOutCashFragment> create(
      Provider<IAccountReplenishmentPresenter> presenterProvider) {
    return new AccountInOutCashFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountInOutCashFragment instance) {
    // The provider is called on every injection, so whether two fragments share a presenter
    // depends on the provider supplied to create.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AccountInOutCashFragment instance,
      IAccountReplenishmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
