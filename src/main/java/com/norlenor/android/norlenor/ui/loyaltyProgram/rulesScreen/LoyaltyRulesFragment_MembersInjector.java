/*
 * Injects LoyaltyRulesFragment's single field, navigationUIController, for Dagger. The injector
 * holds a Provider of INavigationUtilController. Each injectMembers call resolves it and passes
 * the result to the static injectNavigationUIController, which assigns the field directly.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.rulesScreen;

import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.INavigationUtilController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link LoyaltyRulesFragment}.
 */
public final class LoyaltyRulesFragment_MembersInjector implements MembersInjector<LoyaltyRulesFragment> {
  /**
   * Resolved at each injection, not at construction, so each fragment gets whatever instance the
   * binding's scope yields at that moment.
   */
  private final Provider<INavigationUtilController> navigationUIControllerProvider;

  public LoyaltyRulesFragment_MembersInjector(
      Provider<INavigationUtilController> navigationUIControllerProvider) {
    this.navigationUIControllerProvider = navigationUIControllerProvider;
  }

  public static MembersInjector<LoyaltyRulesFragment> create(
      Provider<INavigationUtilController> navigationUIControllerProvider) {
    return new LoyaltyRulesFragment_MembersInjector(navigationUIControllerProvider);
  }

  @Override
  public void injectMembers(LoyaltyRulesFragment instance) {
    injectNavigationUIController(instance, navigationUIControllerProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.loyaltyProgram.rulesScreen.LoyaltyRulesFragment.navigationUIController")
  public static void injectNavigationUIController(LoyaltyRulesFragment instance,
      INavigationUtilController navigationUIController) {
    // A plain assignment, so the field must not be private.
    instance.navigationUIController = navigationUIController;
  }
}
