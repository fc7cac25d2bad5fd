/*
 * Static setters that write the four injected fields of a LiveBetFullEventsFragment: three are
 * declared on the V2 parent, and swipeToRefreshController is declared on the fragment itself. The
 * class cannot be instantiated and has no injectMembers, so a caller must invoke each setter with
 * an instance it already holds.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent;

import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.SwipeToRefreshController;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsPresenter;
import com.tortavan.modules.features.api.navigation.data.Router;

import dagger.internal.InjectedFieldSignature;

public final class LiveBetFullEventsFragment_MembersInjector {
  private LiveBetFullEventsFragment_MembersInjector() {
  }

  /**
   * The annotation names the field's declaring class, LiveBetFullEventsV2Fragment, even though the
   * instance is typed as the subclass.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.LiveBetFullEventsV2Fragment.presenter")
  public static void injectPresenter(LiveBetFullEventsFragment instance,
      ILiveBetFullEventsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventsFragment.swipeToRefreshController")
  public static void injectSwipeToRefreshController(LiveBetFullEventsFragment instance,
      SwipeToRefreshController swipeToRefreshController) {
    instance.swipeToRefreshController = swipeToRefreshController;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.LiveBetFullEventsV2Fragment.lineAnalyticsManager")
  public static void injectLineAnalyticsManager(LiveBetFullEventsFragment instance,
      ILineAnalyticsManager lineAnalyticsManager) {
    instance.lineAnalyticsManager = lineAnalyticsManager;
  }

  /**
   * Named injectRouter, but it writes navigationRouter, the same field that the V2 injector's
   * injectNavigationRouter sets.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.LiveBetFullEventsV2Fragment.navigationRouter")
  public static void injectRouter(LiveBetFullEventsFragment instance, Router router) {
    instance.navigationRouter = router;
  }
}
