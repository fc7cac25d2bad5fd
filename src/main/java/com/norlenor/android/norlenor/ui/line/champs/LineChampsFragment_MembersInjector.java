/*
 * Fills two fields of a LineChampsFragment: a SwipeToRefreshController and an
 * ILineAnalyticsManager, each from its own provider. Unlike the presenter injectors in this
 * document, both values are written straight into fields and not passed through setters.
 * injectMembers resolves both providers on every call, and each static helper can also be used
 * alone with a value already in hand. Both fields must therefore stay visible to this package.
 */
package com.norlenor.android.norlenor.ui.line.champs;

import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.SwipeToRefreshController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link LineChampsFragment}.
 */
public final class LineChampsFragment_MembersInjector implements MembersInjector<LineChampsFragment> {
  private final Provider<SwipeToRefreshController> swipeToRefreshControllerProvider;

  private final Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider;

  public LineChampsFragment_MembersInjector(
      Provider<SwipeToRefreshController> swipeToRefreshControllerProvider,
      Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider) {
    this.swipeToRefreshControllerProvider = swipeToRefreshControllerProvider;
    this.lineAnalyticsManagerProvider = lineAnalyticsManagerProvider;
  }

  public static MembersInjector<LineChampsFragment> create(
      Provider<SwipeToRefreshController> swipeToRefreshControllerProvider,
      Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider) {
    return new LineChampsFragment_MembersInjector(swipeToRefreshControllerProvider, lineAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(LineChampsFragment instance) {
    // The refresh controller is assigned before the analytics manager. Neither write reads the
    // other field, so the order only matters to code that observes the fragment between the two
    // writes.
    injectSwipeToRefreshController(instance, swipeToRefreshControllerProvider.get());
    injectLineAnalyticsManager(instance, lineAnalyticsManagerProvider.get());
  }

  /**
   * The annotation records which field the helper writes, tying it to
   * LineChampsFragment.swipeToRefreshController.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.champs.LineChampsFragment.swipeToRefreshController")
  public static void injectSwipeToRefreshController(LineChampsFragment instance,
      SwipeToRefreshController swipeToRefreshController) {
    instance.swipeToRefreshController = swipeToRefreshController;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.champs.LineChampsFragment.lineAnalyticsManager")
  public static void injectLineAnalyticsManager(LineChampsFragment instance,
      ILineAnalyticsManager lineAnalyticsManager) {
    // This is a direct field assignment, so lineAnalyticsManager must not become private.
    instance.lineAnalyticsManager = lineAnalyticsManager;
  }
}
