/*
 * Supplies a NewLiveBetFragment with seven dependencies: a banner dialog manager, the live bet
 * events presenter, an error logger, three analytics managers and a router. Each comes from its
 * own provider, kept final from the constructor or from the equivalent static create.
 * injectMembers reads every provider once, in a fixed order, and passes each value to a static
 * helper. Two helpers go through the fragment's setters, setBannerDialogManager and setPresenter,
 * so any logic in those setters runs during injection; the other five assign fields directly.
 * Because the setters run first, the logger, analytics managers and router have not yet been
 * written by this injector when they execute.
 */
package com.norlenor.android.norlenor.ui.newLive;

import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager;
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;
import com.norlenor.android.norlenor.ui.dialogs.IDialogWithBannerManager;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.IBottomMenuAnalyticsManager;
import com.norlenor.android.norlenor.ui.newLive.mvp.INewLiveBetEventsPresenter;
import com.norlenor.android.norlenor.ui.search.analytics.ISearchAnalyticsManager;
import com.tortavan.modules.features.api.navigation.data.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link NewLiveBetFragment}.
 */
public final class NewLiveBetFragment_MembersInjector implements MembersInjector<NewLiveBetFragment> {
  /**
   * The provider order across the fields, the constructor and create matches the order of
   * injection in injectMembers, so adding a dependency means keeping all of these lists in step.
   */
  private final Provider<IDialogWithBannerManager> bannerDialogManagerProvider;

  private final Provider<INewLiveBetEventsPresenter> presenterProvider;

  private final Provider<IErrorLogger> errorLoggerProvider;

  private final Provider<ISearchAnalyticsManager> searchAnalyticsManagerProvider;

  private final Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<IBottomMenuAnalyticsManager> bottomMenuAnalyticsManagerProvider;

  /**
   * The seven providers are stored as given; a null provider is not caught here and fails only
   * when injectMembers calls get() on it.
   */
  public NewLiveBetFragment_MembersInjector(
      Provider<IDialogWithBannerManager> bannerDialogManagerProvider,
      Provider<INewLiveBetEventsPresenter> presenterProvider,
      Provider<IErrorLogger> errorLoggerProvider,
      Provider<ISearchAnalyticsManager> searchAnalyticsManagerProvider,
      Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider, Provider<Router> routerProvider,
      Provider<IBottomMenuAnalyticsManager> bottomMenuAnalyticsManagerProvider) {
    this.bannerDialogManagerProvider = bannerDialogManagerProvider;
    this.presenterProvider = presenterProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.searchAnalyticsManagerProvider = searchAnalyticsManagerProvider;
    this.lineAnalyticsManagerProvider = lineAnalyticsManagerProvider;
    this.routerProvider = routerProvider;
    this.bottomMenuAnalyticsManagerProvider = bottomMenuAnalyticsManagerProvider;
  }

  public static MembersInjector<NewLiveBetFragment> create(
      Provider<IDialogWithBannerManager> bannerDialogManagerProvider,
      Provider<INewLiveBetEventsPresenter> presenterProvider,
      Provider<IErrorLogger> errorLoggerProvider,
      Provider<ISearchAnalyticsManager> searchAnalyticsManagerProvider,
      Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider, Provider<Router> routerProvider,
      Provider<IBottomMenuAnalyticsManager> bottomMenuAnalyticsManagerProvider) {
    return new NewLiveBetFragment_MembersInjector(bannerDialogManagerProvider, presenterProvider, errorLoggerProvider, searchAnalyticsManagerProvider, lineAnalyticsManagerProvider, routerProvider, bottomMenuAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(NewLiveBetFragment instance) {
    // The banner dialog manager and presenter are set first, through setters. The order of these
    // lines decides which fields are already set when each setter runs, so reordering them may
    // change what the setters see.
    injectBannerDialogManager(instance, bannerDialogManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectErrorLogger(instance, errorLoggerProvider.get());
    injectSearchAnalyticsManager(instance, searchAnalyticsManagerProvider.get());
    injectLineAnalyticsManager(instance, lineAnalyticsManagerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectBottomMenuAnalyticsManager(instance, bottomMenuAnalyticsManagerProvider.get());
  }

  /**
   * This uses the setter rather than a field store, so the fragment's setBannerDialogManager
   * decides how the value is kept.
   */
  public static void injectBannerDialogManager(NewLiveBetFragment instance,
      IDialogWithBannerManager bannerDialogManager) {
    instance.setBannerDialogManager(bannerDialogManager);
  }

  /**
   * The presenter is also routed through a setter and is assigned via setPresenter, with whatever
   * side effects that method has.
   */
  public static void injectPresenter(NewLiveBetFragment instance,
      INewLiveBetEventsPresenter presenter) {
    instance.setPresenter(presenter);
  }

  /**
   * From here on the helpers write fields directly, each marked with the field it targets; values
   * are stored as given, with no null check.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.newLive.NewLiveBetFragment.errorLogger")
  public static void injectErrorLogger(NewLiveBetFragment instance, IErrorLogger errorLogger) {
    instance.errorLogger = errorLogger;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.newLive.NewLiveBetFragment.searchAnalyticsManager")
  public static void injectSearchAnalyticsManager(NewLiveBetFragment instance,
      ISearchAnalyticsManager searchAnalyticsManager) {
    instance.searchAnalyticsManager = searchAnalyticsManager;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.newLive.NewLiveBetFragment.lineAnalyticsManager")
  public static void injectLineAnalyticsManager(NewLiveBetFragment instance,
      ILineAnalyticsManager lineAnalyticsManager) {
    instance.lineAnalyticsManager = lineAnalyticsManager;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.newLive.NewLiveBetFragment.router")
  public static void injectRouter(NewLiveBetFragment instance, Router router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.newLive.NewLiveBetFragment.bottomMenuAnalyticsManager")
  public static void injectBottomMenuAnalyticsManager(NewLiveBetFragment instance,
      IBottomMenuAnalyticsManager bottomMenuAnalyticsManager) {
    instance.bottomMenuAnalyticsManager = bottomMenuAnalyticsManager;
  }
}
