/*
 * Fills the four injected fields of LineSportsFragment: the constructor keeps one Provider per
 * field, and injectMembers reads each provider and writes its value through the matching static
 * inject method, which assigns the field directly. Nothing is resolved until injectMembers runs,
 * and each run resolves every dependency again.
 */
package com.norlenor.android.norlenor.ui.line.sport;

import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.SwipeToRefreshController;
import com.norlenor.android.norlenor.ui.sports.WrapInteger;
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link LineSportsFragment}.
 */
public final class LineSportsFragment_MembersInjector implements MembersInjector<LineSportsFragment> {
  private final Provider<WrapInteger> screenTitleResProvider;

  private final Provider<SwipeToRefreshController> swipeToRefreshControllerProvider;

  private final Provider<ISportsFragmentPresenter> presenterProvider;

  private final Provider<IErrorLogger> errorLoggerProvider;

  /**
   * Only stores the providers; none is called here.
   */
  public LineSportsFragment_MembersInjector(Provider<WrapInteger> screenTitleResProvider,
      Provider<SwipeToRefreshController> swipeToRefreshControllerProvider,
      Provider<ISportsFragmentPresenter> presenterProvider,
      Provider<IErrorLogger> errorLoggerProvider) {
    this.screenTitleResProvider = screenTitleResProvider;
    this.swipeToRefreshControllerProvider = swipeToRefreshControllerProvider;
    this.presenterProvider = presenterProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  public static MembersInjector<LineSportsFragment> create(
      Provider<WrapInteger> screenTitleResProvider,
      Provider<SwipeToRefreshController> swipeToRefreshControllerProvider,
      Provider<ISportsFragmentPresenter> presenterProvider,
      Provider<IErrorLogger> errorLoggerProvider) {
    return new LineSportsFragment_MembersInjector(screenTitleResProvider, swipeToRefreshControllerProvider, presenterProvider, errorLoggerProvider);
  }

  /**
   * Fields are written in this order and each assignment replaces the old value; if a provider
   * throws, earlier fields stay set and later ones keep their previous values.
   */
  @Override
  public void injectMembers(LineSportsFragment instance) {
    injectScreenTitleRes(instance, screenTitleResProvider.get());
    injectSwipeToRefreshController(instance, swipeToRefreshControllerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectErrorLogger(instance, errorLoggerProvider.get());
  }

  /**
   * The fragment's screenTitleRes field gets the WrapInteger as given; the static form lets a
   * caller set it without an injector.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.sport.LineSportsFragment.screenTitleRes")
  public static void injectScreenTitleRes(LineSportsFragment instance, WrapInteger screenTitleRes) {
    instance.screenTitleRes = screenTitleRes;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.sport.LineSportsFragment.swipeToRefreshController")
  public static void injectSwipeToRefreshController(LineSportsFragment instance,
      SwipeToRefreshController swipeToRefreshController) {
    instance.swipeToRefreshController = swipeToRefreshController;
  }

  /**
   * Direct field assignment means the presenter field must be visible from this package; a private
   * field could not be set this way.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.sport.LineSportsFragment.presenter")
  public static void injectPresenter(LineSportsFragment instance,
      ISportsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like the others, it writes whatever it receives, with no null check.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.sport.LineSportsFragment.errorLogger")
  public static void injectErrorLogger(LineSportsFragment instance, IErrorLogger errorLogger) {
    instance.errorLogger = errorLogger;
  }
}
