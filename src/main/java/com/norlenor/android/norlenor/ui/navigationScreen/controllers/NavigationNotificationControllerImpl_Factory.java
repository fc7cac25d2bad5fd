/*
 * Dagger factory for NavigationNotificationControllerImpl, which needs the navigation drawer
 * binding and a Context. get resolves both providers on each call and passes them to newInstance,
 * so every call makes a new controller.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers;

import android.content.Context;

import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link NavigationNotificationControllerImpl}.
 */
public final class NavigationNotificationControllerImpl_Factory implements Factory<NavigationNotificationControllerImpl> {
  private final Provider<ActivityNavigationDrawerBinding> bindingProvider;

  private final Provider<Context> activityContextProvider;

  public NavigationNotificationControllerImpl_Factory(
      Provider<ActivityNavigationDrawerBinding> bindingProvider,
      Provider<Context> activityContextProvider) {
    this.bindingProvider = bindingProvider;
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public NavigationNotificationControllerImpl get() {
    // Resolves the binding first, then the context, matching the constructor's order.
    return newInstance(bindingProvider.get(), activityContextProvider.get());
  }

  public static NavigationNotificationControllerImpl_Factory create(
      Provider<ActivityNavigationDrawerBinding> bindingProvider,
      Provider<Context> activityContextProvider) {
    return new NavigationNotificationControllerImpl_Factory(bindingProvider, activityContextProvider);
  }

  public static NavigationNotificationControllerImpl newInstance(
      ActivityNavigationDrawerBinding binding, Context activityContext) {
    return new NavigationNotificationControllerImpl(binding, activityContext);
  }
}
