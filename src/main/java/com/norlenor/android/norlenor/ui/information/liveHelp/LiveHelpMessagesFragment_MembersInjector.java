/*
 * Fills two dependencies of a LiveHelpMessagesFragment for Dagger: a live help presenter, handed
 * over through setPresenter, and an error logger, written straight into the fragment's errorLogger
 * field. injectMembers pulls one value from each stored provider and applies them in a fixed
 * order, presenter first, then logger.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp;

import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.ILiveHelpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveHelpMessagesFragment_MembersInjector implements MembersInjector<LiveHelpMessagesFragment> {
  private final Provider<ILiveHelpPresenter> presenterProvider;

  private final Provider<IErrorLogger> errorLoggerProvider;

  public LiveHelpMessagesFragment_MembersInjector(Provider<ILiveHelpPresenter> presenterProvider,
      Provider<IErrorLogger> errorLoggerProvider) {
    this.presenterProvider = presenterProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  public static MembersInjector<LiveHelpMessagesFragment> create(
      Provider<ILiveHelpPresenter> presenterProvider,
      Provider<IErrorLogger> errorLoggerProvider) {
    return new LiveHelpMessagesFragment_MembersInjector(presenterProvider, errorLoggerProvider);
  }

  @Override
  public void injectMembers(LiveHelpMessagesFragment instance) {
    // The presenter is set first, so any code that setPresenter runs sees errorLogger as it was
    // before this call.
    injectPresenter(instance, presenterProvider.get());
    injectErrorLogger(instance, errorLoggerProvider.get());
  }

  public static void injectPresenter(LiveHelpMessagesFragment instance,
      ILiveHelpPresenter presenter) {
    instance.setPresenter(presenter);
  }

  public static void injectErrorLogger(LiveHelpMessagesFragment instance,
      IErrorLogger errorLogger) {
    // Because this is a direct field write from another class, errorLogger cannot be private in
    // the fragment.
    instance.errorLogger = errorLogger;
  }
}
