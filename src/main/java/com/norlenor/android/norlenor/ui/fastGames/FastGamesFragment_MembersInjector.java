/*
 * Sets FastGamesFragment's injected navigationUIController and presenter fields. create stores the
 * two providers. injectMembers resolves each one and writes it through the matching static method,
 * which assigns the fragment's field directly, so both fields must be visible to this package. The
 * fragment holds neither value until injectMembers runs.
 */
package com.norlenor.android.norlenor.ui.fastGames;

import com.norlenor.android.norlenor.ui.fastGames.mvp.IFastGamesPresenter;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.INavigationUtilController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link FastGamesFragment}.
 */
public final class FastGamesFragment_MembersInjector implements MembersInjector<FastGamesFragment> {
  private final Provider<INavigationUtilController> navigationUIControllerProvider;

  private final Provider<IFastGamesPresenter> presenterProvider;

  public FastGamesFragment_MembersInjector(
      Provider<INavigationUtilController> navigationUIControllerProvider,
      Provider<IFastGamesPresenter> presenterProvider) {
    this.navigationUIControllerProvider = navigationUIControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FastGamesFragment> create(
      Provider<INavigationUtilController> navigationUIControllerProvider,
      Provider<IFastGamesPresenter> presenterProvider) {
    return new FastGamesFragment_MembersInjector(navigationUIControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FastGamesFragment instance) {
    // The navigation controller is set before the presenter. If the presenter provider throws, the
    // controller stays assigned and presenter remains unset.
    injectNavigationUIController(instance, navigationUIControllerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.fastGames.FastGamesFragment.navigationUIController")
  public static void injectNavigationUIController(FastGamesFragment instance,
      INavigationUtilController navigationUIController) {
    instance.navigationUIController = navigationUIController;
  }

  /**
   * Providers are resolved on every injectMembers call, so a second fragment shares the presenter
   * only if the provider returns the same instance.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.fastGames.FastGamesFragment.presenter")
  public static void injectPresenter(FastGamesFragment instance, IFastGamesPresenter presenter) {
    instance.presenter = presenter;
  }
}
