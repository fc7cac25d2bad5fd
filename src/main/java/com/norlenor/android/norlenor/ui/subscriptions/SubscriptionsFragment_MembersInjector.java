/*
 * Sets the presenter field of a SubscriptionsFragment from a provider of ISubscriptionsPresenter.
 * injectMembers asks the provider once and passes the value to the static injectPresenter. Because
 * injectPresenter writes the field directly, the field must stay visible to this package.
 */
package com.norlenor.android.norlenor.ui.subscriptions;

import com.norlenor.android.norlenor.ui.subscriptions.mvp.base.ISubscriptionsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link SubscriptionsFragment}.
 */
public final class SubscriptionsFragment_MembersInjector implements MembersInjector<SubscriptionsFragment> {
  private final Provider<ISubscriptionsPresenter> presenterProvider;

  public SubscriptionsFragment_MembersInjector(
      Provider<ISubscriptionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubscriptionsFragment> create(
      Provider<ISubscriptionsPresenter> presenterProvider) {
    return new SubscriptionsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubscriptionsFragment instance) {
    // The provider is asked on every injection, so injecting the same fragment twice replaces the
    // presenter with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.subscriptions.SubscriptionsFragment.presenter")
  public static void injectPresenter(SubscriptionsFragment instance,
      ISubscriptionsPresenter presenter) {
    // The value is a plain field write with no null check.
    instance.presenter = presenter;
  }
}
