/*
 * Gives a PaymentWebViewFragment its one dependency, an INavigationUtilController. injectMembers
 * calls get() on the stored provider and writes the result into the fragment's
 * navigationUIController field.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment;

import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.INavigationUtilController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link PaymentWebViewFragment}.
 */
public final class PaymentWebViewFragment_MembersInjector implements MembersInjector<PaymentWebViewFragment> {
  /**
   * Named navigationUIController although its type is INavigationUtilController; the setter and
   * its signature string use the same name, so they must stay in step with the fragment's field.
   */
  private final Provider<INavigationUtilController> navigationUIControllerProvider;

  public PaymentWebViewFragment_MembersInjector(
      Provider<INavigationUtilController> navigationUIControllerProvider) {
    this.navigationUIControllerProvider = navigationUIControllerProvider;
  }

  public static MembersInjector<PaymentWebViewFragment> create(
      Provider<INavigationUtilController> navigationUIControllerProvider) {
    return new PaymentWebViewFragment_MembersInjector(navigationUIControllerProvider);
  }

  @Override
  public void injectMembers(PaymentWebViewFragment instance) {
    injectNavigationUIController(instance, navigationUIControllerProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentWebViewFragment.navigationUIController")
  public static void injectNavigationUIController(PaymentWebViewFragment instance,
      INavigationUtilController navigationUIController) {
    // Plain assignment with no null check; the field must be visible from this package.
    instance.navigationUIController = navigationUIController;
  }
}
