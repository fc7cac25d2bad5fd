package com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore;

import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp.IRestorePasswordFragmentPresenter;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp.RestorePasswordFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the password-restore screen. The V2 screen's presenter is cached per component
 * instance; the first screen gets a new presenter on each inject.
 */
public final class DaggerIRestorePasswordComponent implements IRestorePasswordComponent {
  private Provider<IRestorePasswordFragmentPresenter> providePresenterProvider;

  private DaggerIRestorePasswordComponent(RestorePasswordModule restorePasswordModuleParam) {
    initialize(restorePasswordModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IRestorePasswordComponent create() {
    return new Builder().build();
  }

  private void initialize(final RestorePasswordModule restorePasswordModuleParam) {
    // DoubleCheck memoizes the factory, so the module's providePresenter runs at most once per
    // component and every V2 inject gets the same instance.
    this.providePresenterProvider =
        DoubleCheck.provider(
            RestorePasswordModule_ProvidePresenterFactory.create(restorePasswordModuleParam));
  }

  @Override
  public void inject(RestorePasswordFragment fragment) {
    RestorePasswordFragment_MembersInjector.injectPresenter(fragment, new RestorePasswordFragmentPresenter());
  }

  @Override
  public void inject(RestorePasswordFragmentV2 fragment) {
    RestorePasswordFragmentV2_MembersInjector.injectPresenter(fragment, providePresenterProvider.get());
  }

  public static final class Builder {
    private RestorePasswordModule restorePasswordModule;

    private Builder() {}

    public Builder restorePasswordModule(RestorePasswordModule restorePasswordModule) {
      // A null module is rejected here rather than silently replaced by a default in build().
      this.restorePasswordModule = Preconditions.checkNotNull(restorePasswordModule);
      return this;
    }

    public IRestorePasswordComponent build() {
      // With no module supplied, a fresh default module is used; create() always takes this path.
      if (restorePasswordModule == null) {
        this.restorePasswordModule = new RestorePasswordModule();
      }
      return new DaggerIRestorePasswordComponent(restorePasswordModule);
    }
  }
}
