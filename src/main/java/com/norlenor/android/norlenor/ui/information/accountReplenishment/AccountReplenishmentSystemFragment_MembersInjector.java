package com.norlenor.android.norlenor.ui.information.accountReplenishment;

import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.IAccountReplenishmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountReplenishmentSystemFragment_MembersInjector implements MembersInjector<AccountReplenishmentSystemFragment> {
  private final Provider<IAccountReplenishmentPresenter> presenterProvider;

  public AccountReplenishmentSystemFragment_MembersInjector(
      Provider<IAccountReplenishmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountReplenishmentSystemFragment> create(
      Provider<IAccountReplenishmentPresenter> presenterProvider) {
    return new AccountReplenishmentSystemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountReplenishmentSystemFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AccountReplenishmentSystemFragment instance,
      IAccountReplenishmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRemoveButtonValidateChecker(AccountReplenishmentSystemFragment instance,
      CustomButtonFieldRemoveButtonValidateChecker removeButtonValidateChecker) {
    instance.removeButtonValidateChecker = removeButtonValidateChecker;
  }

  public static void injectErrorLogger(AccountReplenishmentSystemFragment instance,
      IErrorLogger errorLogger) {
    instance.errorLogger = errorLogger;
  }
}
