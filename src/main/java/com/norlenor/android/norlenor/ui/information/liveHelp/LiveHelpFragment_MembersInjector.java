/*
 * Injects an ILiveHelpPresenter into a LiveHelpFragment. injectMembers takes one presenter from
 * the stored provider and passes it to the fragment's setPresenter, and the static injectPresenter
 * does the same for a presenter the caller already holds.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp;

import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.ILiveHelpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveHelpFragment_MembersInjector implements MembersInjector<LiveHelpFragment> {
  private final Provider<ILiveHelpPresenter> presenterProvider;

  public LiveHelpFragment_MembersInjector(Provider<ILiveHelpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveHelpFragment> create(
      Provider<ILiveHelpPresenter> presenterProvider) {
    return new LiveHelpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveHelpFragment instance) {
    // The provider is queried on each call rather than at construction.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LiveHelpFragment instance, ILiveHelpPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
