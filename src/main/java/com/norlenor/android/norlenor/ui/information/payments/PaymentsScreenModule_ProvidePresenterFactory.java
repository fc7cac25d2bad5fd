/*
 * Creates the IPaymentsFragmentPresenter for the payments screen. get takes a
 * PaymentsFragmentPresenter from its provider, passes it to the module's providePresenter, and
 * returns the module's result as the interface. This is the binding that
 * PaymentsFragments_MembersInjector receives through its presenter provider.
 */
package com.norlenor.android.norlenor.ui.information.payments;

import com.norlenor.android.norlenor.ui.information.payments.mvp.IPaymentsFragmentPresenter;
import com.norlenor.android.norlenor.ui.information.payments.mvp.PaymentsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link PaymentsScreenModule} provides with {@code providePresenter}.
 */
public final class PaymentsScreenModule_ProvidePresenterFactory implements Factory<IPaymentsFragmentPresenter> {
  private final PaymentsScreenModule module;

  private final Provider<PaymentsFragmentPresenter> presenterProvider;

  public PaymentsScreenModule_ProvidePresenterFactory(PaymentsScreenModule module,
      Provider<PaymentsFragmentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IPaymentsFragmentPresenter get() {
    // The concrete presenter must exist before the module call, since providePresenter takes it as
    // its only argument.
    return providePresenter(module, presenterProvider.get());
  }

  public static PaymentsScreenModule_ProvidePresenterFactory create(PaymentsScreenModule module,
      Provider<PaymentsFragmentPresenter> presenterProvider) {
    return new PaymentsScreenModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static IPaymentsFragmentPresenter providePresenter(PaymentsScreenModule instance,
      PaymentsFragmentPresenter presenter) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so the
    // fragment's setter is never handed null from here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
