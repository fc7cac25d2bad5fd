/*
 * Fills the presenter field of an AuthHistoryFragment. injectMembers takes an
 * IAuthHistoryPresenter from the provider and hands it to injectPresenter, which assigns the field
 * directly. The fragment must be injected before it reads presenter, because nothing else here
 * sets it.
 */
package com.norlenor.android.norlenor.ui.auth.history;

import com.norlenor.android.norlenor.ui.auth.history.mvp.base.IAuthHistoryPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link AuthHistoryFragment}.
 */
public final class AuthHistoryFragment_MembersInjector implements MembersInjector<AuthHistoryFragment> {
  private final Provider<IAuthHistoryPresenter> presenterProvider;

  public AuthHistoryFragment_MembersInjector(Provider<IAuthHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthHistoryFragment> create(
      Provider<IAuthHistoryPresenter> presenterProvider) {
    return new AuthHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthHistoryFragment instance) {
    // The provider is called once per injection. Whether that yields a new presenter or a shared
    // one depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.auth.history.AuthHistoryFragment.presenter")
  public static void injectPresenter(AuthHistoryFragment instance,
      IAuthHistoryPresenter presenter) {
    // This is a direct field write, so presenter must be visible to this class.
    instance.presenter = presenter;
  }
}
