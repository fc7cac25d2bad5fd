/*
 * Implements IEnterNewPasswordComponent by wiring an EnterNewPasswordModule into a memoizing
 * provider of the new-password presenter. The Builder accepts an optional module and substitutes a
 * default EnterNewPasswordModule when none was set. It passes the module to the private
 * constructor, whose initialize step builds the provider before any getPresenter() call can run.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword;

import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.mvp.IEnterNewPasswordFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIEnterNewPasswordComponent implements IEnterNewPasswordComponent {
  private Provider<IEnterNewPasswordFragmentPresenter> providePresenterProvider;

  private DaggerIEnterNewPasswordComponent(EnterNewPasswordModule enterNewPasswordModuleParam) {
    initialize(enterNewPasswordModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IEnterNewPasswordComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final EnterNewPasswordModule enterNewPasswordModuleParam) {
    // Wrapping the module factory in DoubleCheck makes the module method run at most once per
    // component; later getPresenter() calls return that same presenter.
    this.providePresenterProvider =
        DoubleCheck.provider(
            EnterNewPasswordModule_ProvidePresenterFactory.create(enterNewPasswordModuleParam));
  }

  @Override
  public IEnterNewPasswordFragmentPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private EnterNewPasswordModule enterNewPasswordModule;

    private Builder() {}

    public Builder enterNewPasswordModule(EnterNewPasswordModule enterNewPasswordModule) {
      // Passing null fails here immediately; leaving the setter uncalled instead selects the
      // default module in build().
      this.enterNewPasswordModule = Preconditions.checkNotNull(enterNewPasswordModule);
      return this;
    }

    public IEnterNewPasswordComponent build() {
      if (enterNewPasswordModule == null) {
        this.enterNewPasswordModule = new EnterNewPasswordModule();
      }
      return new DaggerIEnterNewPasswordComponent(enterNewPasswordModule);
    }
  }
}
