/*
 * Factory for the payments presenter. get() and newInstance() each build a new presenter per call.
 * create() hands back the single static INSTANCE, so every caller shares one factory object.
 */
package com.norlenor.android.norlenor.ui.information.payments.mvp;

import dagger.internal.Factory;

public final class PaymentsFragmentPresenter_Factory implements Factory<PaymentsFragmentPresenter> {
  private static final PaymentsFragmentPresenter_Factory INSTANCE = new PaymentsFragmentPresenter_Factory();

  @Override
  public PaymentsFragmentPresenter get() {
    return new PaymentsFragmentPresenter();
  }

  public static PaymentsFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static PaymentsFragmentPresenter newInstance() {
    return new PaymentsFragmentPresenter();
  }
}
