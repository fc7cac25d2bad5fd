/*
 * Supplies a PaymentsFragments instance with its presenter. injectMembers pulls one
 * IPaymentsFragmentPresenter from the provider and passes it to the static injectPresenter, which
 * sets it through the fragment's setPresenter method. Callers that already have a presenter can
 * use injectPresenter alone.
 */
package com.norlenor.android.norlenor.ui.information.payments;

import com.norlenor.android.norlenor.ui.information.payments.mvp.IPaymentsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link PaymentsFragments}.
 */
public final class PaymentsFragments_MembersInjector implements MembersInjector<PaymentsFragments> {
  private final Provider<IPaymentsFragmentPresenter> presenterProvider;

  public PaymentsFragments_MembersInjector(Provider<IPaymentsFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentsFragments> create(
      Provider<IPaymentsFragmentPresenter> presenterProvider) {
    return new PaymentsFragments_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentsFragments instance) {
    // A new provider call is made on each injection, so the same provider serves every fragment
    // this injector handles.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentsFragments instance,
      IPaymentsFragmentPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
