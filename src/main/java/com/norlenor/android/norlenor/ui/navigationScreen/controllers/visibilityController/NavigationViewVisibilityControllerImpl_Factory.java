/*
 * Dagger factory for NavigationViewVisibilityControllerImpl, built from five inputs: the drawer
 * binding, the user-ident visibility controller, the balance controller, an IGibManager and a weak
 * reference to the activity. get resolves the first four providers at once. It passes the last one
 * as the Provider itself, so the controller fetches the WeakReference only when it calls get on
 * it. A WeakReference does not keep the activity alive, and its get can return null once the
 * activity has been collected.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController;

import androidx.appcompat.app.AppCompatActivity;

import com.norlenor.android.norlenor.base.utils.gib.IGibManager;
import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link NavigationViewVisibilityControllerImpl}.
 */
public final class NavigationViewVisibilityControllerImpl_Factory implements Factory<NavigationViewVisibilityControllerImpl> {
  private final Provider<ActivityNavigationDrawerBinding> bindingProvider;

  private final Provider<INavigationUserIdentVisibilityController> navigationIdentVisibilityControllerProvider;

  private final Provider<INavigationBalanceController> navigationBalanceControllerProvider;

  private final Provider<IGibManager> gibManagerProvider;

  /**
   * Kept as a Provider from end to end: neither get nor newInstance resolves it.
   */
  private final Provider<WeakReference<AppCompatActivity>> weakReferenceActivityProvider;

  public NavigationViewVisibilityControllerImpl_Factory(
      Provider<ActivityNavigationDrawerBinding> bindingProvider,
      Provider<INavigationUserIdentVisibilityController> navigationIdentVisibilityControllerProvider,
      Provider<INavigationBalanceController> navigationBalanceControllerProvider,
      Provider<IGibManager> gibManagerProvider,
      Provider<WeakReference<AppCompatActivity>> weakReferenceActivityProvider) {
    this.bindingProvider = bindingProvider;
    this.navigationIdentVisibilityControllerProvider = navigationIdentVisibilityControllerProvider;
    this.navigationBalanceControllerProvider = navigationBalanceControllerProvider;
    this.gibManagerProvider = gibManagerProvider;
    this.weakReferenceActivityProvider = weakReferenceActivityProvider;
  }

  @Override
  public NavigationViewVisibilityControllerImpl get() {
    // The four eager providers run in constructor order, and the weak-reference provider is handed
    // on unread.
    return newInstance(bindingProvider.get(), navigationIdentVisibilityControllerProvider.get(), navigationBalanceControllerProvider.get(), gibManagerProvider.get(), weakReferenceActivityProvider);
  }

  public static NavigationViewVisibilityControllerImpl_Factory create(
      Provider<ActivityNavigationDrawerBinding> bindingProvider,
      Provider<INavigationUserIdentVisibilityController> navigationIdentVisibilityControllerProvider,
      Provider<INavigationBalanceController> navigationBalanceControllerProvider,
      Provider<IGibManager> gibManagerProvider,
      Provider<WeakReference<AppCompatActivity>> weakReferenceActivityProvider) {
    return new NavigationViewVisibilityControllerImpl_Factory(bindingProvider, navigationIdentVisibilityControllerProvider, navigationBalanceControllerProvider, gibManagerProvider, weakReferenceActivityProvider);
  }

  public static NavigationViewVisibilityControllerImpl newInstance(
      ActivityNavigationDrawerBinding binding,
      INavigationUserIdentVisibilityController navigationIdentVisibilityController,
      INavigationBalanceController navigationBalanceController, IGibManager gibManager,
      Provider<WeakReference<AppCompatActivity>> weakReferenceActivity) {
    // newInstance takes the Provider, not a WeakReference, matching the constructor.
    return new NavigationViewVisibilityControllerImpl(binding, navigationIdentVisibilityController, navigationBalanceController, gibManager, weakReferenceActivity);
  }
}
