/*
 * Creates CancelButtonClickedIntentExecutorDelegate objects, each wired to an
 * AnalyticsRepositorySharedDelegate that the stored Provider returns when get() runs. create()
 * wraps a Provider in a new factory, and newInstance() constructs the delegate from an instance
 * supplied directly.
 */
package com.tortavan.modules.features.fastbet.bl.delegates;

import com.tortavan.modules.features.fastbet.bl.delegates.shared.AnalyticsRepositorySharedDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelButtonClickedIntentExecutorDelegate_Factory implements Factory<CancelButtonClickedIntentExecutorDelegate> {
  private final Provider<AnalyticsRepositorySharedDelegate> analyticsRepositorySharedDelegateProvider;

  public CancelButtonClickedIntentExecutorDelegate_Factory(
      Provider<AnalyticsRepositorySharedDelegate> analyticsRepositorySharedDelegateProvider) {
    this.analyticsRepositorySharedDelegateProvider = analyticsRepositorySharedDelegateProvider;
  }

  @Override
  public CancelButtonClickedIntentExecutorDelegate get() {
    // The Provider is asked on each call. Whether delegates share one analytics delegate therefore
    // depends on how that Provider is bound, not on this class.
    return newInstance(analyticsRepositorySharedDelegateProvider.get());
  }

  public static CancelButtonClickedIntentExecutorDelegate_Factory create(
      Provider<AnalyticsRepositorySharedDelegate> analyticsRepositorySharedDelegateProvider) {
    return new CancelButtonClickedIntentExecutorDelegate_Factory(analyticsRepositorySharedDelegateProvider);
  }

  public static CancelButtonClickedIntentExecutorDelegate newInstance(
      AnalyticsRepositorySharedDelegate analyticsRepositorySharedDelegate) {
    return new CancelButtonClickedIntentExecutorDelegate(analyticsRepositorySharedDelegate);
  }
}
