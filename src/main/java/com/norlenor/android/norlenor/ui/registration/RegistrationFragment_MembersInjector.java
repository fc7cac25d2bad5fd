/*
 * Fills RegistrationFragment's presenter from the stored provider each time injectMembers runs;
 * the static injectPresenter can be called on its own with a presenter already in hand.
 */
package com.norlenor.android.norlenor.ui.registration;

import com.norlenor.android.norlenor.ui.registration.auth.mvp.IRegistrationFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link RegistrationFragment}.
 */
public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<IRegistrationFragmentPresenter> presenterProvider;

  public RegistrationFragment_MembersInjector(
      Provider<IRegistrationFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<IRegistrationFragmentPresenter> presenterProvider) {
    return new RegistrationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegistrationFragment instance,
      IRegistrationFragmentPresenter presenter) {
    // This goes through setPresenter rather than a field write, so whatever that setter does also
    // runs during injection, and the setter must be reachable from this package.
    instance.setPresenter(presenter);
  }
}
