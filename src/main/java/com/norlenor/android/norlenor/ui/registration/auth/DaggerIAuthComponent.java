/*
 * Hands out IAuthFragmentPresenter objects from an AuthModule held for the component's lifetime.
 * getPresenter calls the module through the static factory method on every call, with no caching,
 * so whether presenters repeat depends only on the module.
 */
package com.norlenor.android.norlenor.ui.registration.auth;

import com.norlenor.android.norlenor.ui.registration.auth.mvp.IAuthFragmentPresenter;

import dagger.internal.Preconditions;

public final class DaggerIAuthComponent implements IAuthComponent {
  /**
   * Final and set once in the constructor; every getPresenter call goes to this module.
   */
  private final AuthModule authModule;

  private DaggerIAuthComponent(AuthModule authModuleParam) {
    this.authModule = authModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IAuthComponent create() {
    return new Builder().build();
  }

  @Override
  public IAuthFragmentPresenter getPresenter() {
    // A null from the module throws here instead of reaching the caller.
    return AuthModule_ProvidePresenterFactory.providePresenter(authModule);
  }

  public static final class Builder {
    private AuthModule authModule;

    private Builder() {}

    public Builder authModule(AuthModule authModule) {
      // A null argument throws now rather than being replaced by a default.
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public IAuthComponent build() {
      // With no module set, build creates a default, so create() gives the same result.
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      return new DaggerIAuthComponent(authModule);
    }
  }
}
