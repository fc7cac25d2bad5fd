/*
 * Fills three fields of an AccountReplenishmentSystemFragment: its presenter, a
 * CustomButtonFieldRemoveButtonValidateChecker and an IErrorLogger, each taken from its own
 * Provider. injectMembers takes one value from each provider per call and passes it to the
 * matching static inject method, which assigns the field directly, so those fields must be visible
 * in this package. Each static method can also be called alone to set just one field.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment;

import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.IAccountReplenishmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountReplenishmentSystemFragment_MembersInjector implements MembersInjector<AccountReplenishmentSystemFragment> {
  private final Provider<IAccountReplenishmentPresenter> presenterProvider;

  private final Provider<CustomButtonFieldRemoveButtonValidateChecker> removeButtonValidateCheckerProvider;

  private final Provider<IErrorLogger> errorLoggerProvider;

  /**
   * Providers are stored as given and not called until injectMembers runs, so a fragment gets its
   * values at injection time.
   */
  public AccountReplenishmentSystemFragment_MembersInjector(
      Provider<IAccountReplenishmentPresenter> presenterProvider,
      Provider<CustomButtonFieldRemoveButtonValidateChecker> removeButtonValidateCheckerProvider,
      Provider<IErrorLogger> errorLoggerProvider) {
    this.presenterProvider = presenterProvider;
    this.removeButtonValidateCheckerProvider = removeButtonValidateCheckerProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  public static MembersInjector<AccountReplenishmentSystemFragment> create(
      Provider<IAccountReplenishmentPresenter> presenterProvider,
      Provider<CustomButtonFieldRemoveButtonValidateChecker> removeButtonValidateCheckerProvider,
      Provider<IErrorLogger> errorLoggerProvider) {
    return new AccountReplenishmentSystemFragment_MembersInjector(presenterProvider,
        removeButtonValidateCheckerProvider, errorLoggerProvider);
  }

  @Override
  public void injectMembers(AccountReplenishmentSystemFragment instance) {
    // Fields are set in a fixed order, presenter, then checker, then logger; if a provider throws,
    // the fields after it stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectRemoveButtonValidateChecker(instance, removeButtonValidateCheckerProvider.get());
    injectErrorLogger(instance, errorLoggerProvider.get());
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
