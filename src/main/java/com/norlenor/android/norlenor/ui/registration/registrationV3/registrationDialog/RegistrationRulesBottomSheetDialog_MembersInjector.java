/*
 * Supplies RegistrationRulesBottomSheetDialog with its bottom-sheet presenter and its navigation
 * util controller. The two providers are fixed at construction and shared by every injectMembers
 * call. Each call pulls one value from each provider and assigns it to the dialog's matching
 * field, without checking the values.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog;

import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.INavigationUtilController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link RegistrationRulesBottomSheetDialog}.
 */
public final class RegistrationRulesBottomSheetDialog_MembersInjector implements MembersInjector<RegistrationRulesBottomSheetDialog> {
  private final Provider<IRegistrationBottomSheetPresenter> presenterProvider;

  private final Provider<INavigationUtilController> navigationUIControllerProvider;

  public RegistrationRulesBottomSheetDialog_MembersInjector(
      Provider<IRegistrationBottomSheetPresenter> presenterProvider,
      Provider<INavigationUtilController> navigationUIControllerProvider) {
    this.presenterProvider = presenterProvider;
    this.navigationUIControllerProvider = navigationUIControllerProvider;
  }

  public static MembersInjector<RegistrationRulesBottomSheetDialog> create(
      Provider<IRegistrationBottomSheetPresenter> presenterProvider,
      Provider<INavigationUtilController> navigationUIControllerProvider) {
    return new RegistrationRulesBottomSheetDialog_MembersInjector(presenterProvider, navigationUIControllerProvider);
  }

  @Override
  public void injectMembers(RegistrationRulesBottomSheetDialog instance) {
    // Runs in a fixed order, presenter first. A null from either provider is stored as is, since
    // nothing here checks it.
    injectPresenter(instance, presenterProvider.get());
    injectNavigationUIController(instance, navigationUIControllerProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog.RegistrationRulesBottomSheetDialog.presenter")
  public static void injectPresenter(RegistrationRulesBottomSheetDialog instance,
      IRegistrationBottomSheetPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Public and static, so a caller holding a controller can set this one field without building an
   * injector. The dialog's navigationUIController must not be private, because it is assigned
   * directly from this package.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog.RegistrationRulesBottomSheetDialog.navigationUIController")
  public static void injectNavigationUIController(RegistrationRulesBottomSheetDialog instance,
      INavigationUtilController navigationUIController) {
    instance.navigationUIController = navigationUIController;
  }
}
