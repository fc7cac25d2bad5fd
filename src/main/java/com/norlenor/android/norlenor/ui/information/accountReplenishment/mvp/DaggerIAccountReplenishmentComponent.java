/*
 * Hand-wired dependency graph for the account replenishment screens; it injects a presenter into
 * AccountInOutCashFragment and AccountReplenishmentSystemFragment. The nested Factory takes a
 * Context, creates both modules, and stores all three as the component's only shared state. Each
 * inject call walks a chain of private getters. The context feeds PackageManagerProviderImpl and
 * UrlManagerImpl, which lead through AppPackageManager to SBOLPay. SBOLPay goes into
 * PaymentSystemVerificationImpl, and that, together with a new model, goes into the presenter.
 * Nothing is cached, so every getter rebuilds its whole subgraph on each call.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp;

import android.content.Context;

import com.norlenor.android.norlenor.base.utils.networkUtil.UrlManager;
import com.norlenor.android.norlenor.base.utils.networkUtil.UrlManagerImpl;
import com.norlenor.android.norlenor.base.utils.packageManager.AppPackageManager;
import com.norlenor.android.norlenor.base.utils.packageManager.AppPackageManagerImpl;
import com.norlenor.android.norlenor.base.utils.packageManager.PackageManagerProvider;
import com.norlenor.android.norlenor.base.utils.packageManager.PackageManagerProviderImpl;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.AccountInOutCashFragment;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.AccountInOutCashFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.AccountReplenishmentSystemFragment;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.AccountReplenishmentSystemFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentModule;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentModule_ProvideAppPackageManagerFactory;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentModule_ProvidePackageManagerProviderFactory;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentModule_ProvideSBOLPayFactory;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentModule_ProvideUrlManagerFactory;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentSystemVerificationImpl;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.SBOLPay;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.SBOLPayImpl;

import dagger.internal.Preconditions;

public final class DaggerIAccountReplenishmentComponent implements IAccountReplenishmentComponent {
  private final AccountReplenishmentModule accountReplenishmentModule;

  private final PaymentModule paymentModule;

  /**
   * The Context supplied at creation time. Both the package-manager and URL-manager
   * implementations are built from it, and it is kept for the component's lifetime.
   */
  private final Context context;

  private DaggerIAccountReplenishmentComponent(
      AccountReplenishmentModule accountReplenishmentModuleParam,
      PaymentModule paymentModuleParam,
      Context contextParam) {
    this.accountReplenishmentModule = accountReplenishmentModuleParam;
    this.paymentModule = paymentModuleParam;
    this.context = contextParam;
  }

  /**
   * Entry point for callers: obtain the factory, then call create with a Context to get a usable
   * component.
   */
  public static IAccountReplenishmentComponent.Factory factory() {
    return new Factory();
  }

  private PackageManagerProviderImpl getPackageManagerProviderImpl() {
    return new PackageManagerProviderImpl(context);
  }

  private PackageManagerProvider getPackageManagerProvider() {
    // Interface-typed getters pass the concrete object through the module's provides method by way
    // of the static proxies. This means a module's override still applies, and a null result still
    // throws.
    return PaymentModule_ProvidePackageManagerProviderFactory.providePackageManagerProvider(
        paymentModule, getPackageManagerProviderImpl());
  }

  private AppPackageManagerImpl getAppPackageManagerImpl() {
    return new AppPackageManagerImpl(getPackageManagerProvider());
  }

  private AppPackageManager getAppPackageManager() {
    return PaymentModule_ProvideAppPackageManagerFactory.provideAppPackageManager(
        paymentModule, getAppPackageManagerImpl());
  }

  private UrlManagerImpl getUrlManagerImpl() {
    return new UrlManagerImpl(context);
  }

  private UrlManager getUrlManager() {
    return PaymentModule_ProvideUrlManagerFactory.provideUrlManager(
        paymentModule, getUrlManagerImpl());
  }

  private SBOLPayImpl getSBOLPayImpl() {
    // Calls getAppPackageManager and then getUrlManager, and each builds its own chain from the
    // context. As a result, one SBOLPayImpl never shares helpers with another.
    return new SBOLPayImpl(getAppPackageManager(), getUrlManager());
  }

  private SBOLPay getSBOLPay() {
    return PaymentModule_ProvideSBOLPayFactory.provideSBOLPay(
        paymentModule, getSBOLPayImpl());
  }

  private PaymentSystemVerificationImpl getPaymentSystemVerificationImpl() {
    return new PaymentSystemVerificationImpl(getSBOLPay());
  }

  private PaymentSystemVerification getPaymentSystemVerification() {
    return AccountReplenishmentModule_ProvidePaymentSystemVerificationFactory.providePaymentSystemVerification(
        accountReplenishmentModule, getPaymentSystemVerificationImpl());
  }

  private AccountReplenishmentModel getAccountReplenishmentModel() {
    return new AccountReplenishmentModel();
  }

  private IAccountReplenishmentModel getIAccountReplenishmentModel() {
    return AccountReplenishmentModule_ProvideModelFactory.provideModel(
        accountReplenishmentModule, getAccountReplenishmentModel());
  }

  private AccountReplenishmentPresenter getAccountReplenishmentPresenter() {
    // The verification chain is built before the model because Java evaluates constructor
    // arguments left to right. Every call produces a presenter with entirely new dependencies.
    return new AccountReplenishmentPresenter(
        getPaymentSystemVerification(), getIAccountReplenishmentModel());
  }

  private IAccountReplenishmentPresenter getIAccountReplenishmentPresenter() {
    return AccountReplenishmentModule_ProvidePresenterFactory.providePresenter(
        accountReplenishmentModule, getAccountReplenishmentPresenter());
  }

  @Override
  public void inject(AccountInOutCashFragment fragment) {
    injectAccountInOutCashFragment(fragment);
  }

  @Override
  public void inject(AccountReplenishmentSystemFragment fragment) {
    injectAccountReplenishmentSystemFragment(fragment);
  }

  private AccountInOutCashFragment injectAccountInOutCashFragment(AccountInOutCashFragment instance) {
    // The presenter is created at injection time, so this fragment and
    // AccountReplenishmentSystemFragment each receive a separate presenter. Injecting the same
    // fragment twice hands it a second, different presenter.
    AccountInOutCashFragment_MembersInjector.injectPresenter(
        instance, getIAccountReplenishmentPresenter());
    return instance;
  }

  private AccountReplenishmentSystemFragment injectAccountReplenishmentSystemFragment(
      AccountReplenishmentSystemFragment instance) {
    AccountReplenishmentSystemFragment_MembersInjector.injectPresenter(
        instance, getIAccountReplenishmentPresenter());
    return instance;
  }

  private static final class Factory implements IAccountReplenishmentComponent.Factory {
    @Override
    public IAccountReplenishmentComponent create(Context context) {
      // A null context is rejected here, before anything is built, instead of failing later inside
      // PackageManagerProviderImpl or UrlManagerImpl.
      Preconditions.checkNotNull(context);
      // Both modules are created here with no arguments, so callers cannot supply their own module
      // instances through this factory.
      return new DaggerIAccountReplenishmentComponent(
          new AccountReplenishmentModule(), new PaymentModule(), context);
    }
  }
}
