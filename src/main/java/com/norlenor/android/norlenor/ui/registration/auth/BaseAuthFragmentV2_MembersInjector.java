/*
 * Fills BaseAuthFragmentV2's presenter from the stored provider on each injectMembers call. Its
 * static injectPresenter is also what the AuthFragmentV2 injector calls, so a change here affects
 * both fragments.
 */
package com.norlenor.android.norlenor.ui.registration.auth;

import com.norlenor.android.norlenor.ui.registration.auth.mvp.IAuthFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link BaseAuthFragmentV2}.
 */
public final class BaseAuthFragmentV2_MembersInjector implements MembersInjector<BaseAuthFragmentV2> {
  private final Provider<IAuthFragmentPresenter> presenterProvider;

  public BaseAuthFragmentV2_MembersInjector(Provider<IAuthFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseAuthFragmentV2> create(
      Provider<IAuthFragmentPresenter> presenterProvider) {
    return new BaseAuthFragmentV2_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BaseAuthFragmentV2 instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.auth.BaseAuthFragmentV2.presenter")
  public static void injectPresenter(BaseAuthFragmentV2 instance,
      IAuthFragmentPresenter presenter) {
    // This is a direct field write, so presenter must be non-private and visible from this
    // package; any subclass instance can be passed in.
    instance.presenter = presenter;
  }
}
