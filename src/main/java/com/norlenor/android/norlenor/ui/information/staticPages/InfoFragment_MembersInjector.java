/*
 * Fills two dependencies of an InfoFragment, each from its own provider. The presenter goes
 * through the fragment's setPresenter method, while the error logger is written straight into the
 * fragment's errorLogger field. The two static helpers can also be called on their own with values
 * already in hand.
 */
package com.norlenor.android.norlenor.ui.information.staticPages;

import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.IInfoPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link InfoFragment}.
 */
public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<IInfoPresenter> presenterProvider;

  private final Provider<IErrorLogger> errorLoggerProvider;

  public InfoFragment_MembersInjector(Provider<IInfoPresenter> presenterProvider,
      Provider<IErrorLogger> errorLoggerProvider) {
    this.presenterProvider = presenterProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  public static MembersInjector<InfoFragment> create(Provider<IInfoPresenter> presenterProvider,
      Provider<IErrorLogger> errorLoggerProvider) {
    return new InfoFragment_MembersInjector(presenterProvider, errorLoggerProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // The presenter is set before the logger, so code in setPresenter must not rely on errorLogger
    // being set yet.
    injectErrorLogger(instance, errorLoggerProvider.get());
  }

  public static void injectPresenter(InfoFragment instance, IInfoPresenter presenter) {
    instance.setPresenter(presenter);
  }

  /**
   * The annotation names the exact field this method writes, tying the helper to
   * InfoFragment.errorLogger.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.information.staticPages.InfoFragment.errorLogger")
  public static void injectErrorLogger(InfoFragment instance, IErrorLogger errorLogger) {
    // This is a direct field write, so errorLogger must stay accessible from this package. Making
    // it private would break this line.
    instance.errorLogger = errorLogger;
  }
}
