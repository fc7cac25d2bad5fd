/*
 * Fills the presenter field of an OtpConfirmationFragment from a provider given at construction.
 * Each injectMembers call asks the provider for a value and passes it to the static setter, which
 * writes the field directly. The field must therefore stay reachable from this package, and it is
 * unset until injection runs.
 */
package com.norlenor.android.norlenor.ui.otp;

import com.norlenor.android.norlenor.ui.otp.mvp.base.IOtpConfirmationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpConfirmationFragment_MembersInjector implements MembersInjector<OtpConfirmationFragment> {
  private final Provider<IOtpConfirmationPresenter> presenterProvider;

  public OtpConfirmationFragment_MembersInjector(
      Provider<IOtpConfirmationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OtpConfirmationFragment> create(
      Provider<IOtpConfirmationPresenter> presenterProvider) {
    return new OtpConfirmationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OtpConfirmationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OtpConfirmationFragment instance,
      IOtpConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }
}
