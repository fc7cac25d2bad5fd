package com.norlenor.android.norlenor.ui.liveBet.events;

import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter of a LiveBetEventsFragment through its public setter. The fragment holds no
 * analytics manager or router of its own, so none is injected.
 */
public final class LiveBetEventsFragment_MembersInjector implements MembersInjector<LiveBetEventsFragment> {
  private final Provider<ILiveBetEventsPresenter> presenterProvider;

  public LiveBetEventsFragment_MembersInjector(Provider<ILiveBetEventsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveBetEventsFragment> create(
      Provider<ILiveBetEventsPresenter> presenterProvider) {
    return new LiveBetEventsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveBetEventsFragment instance) {
    // The provider is asked once per injectMembers call, so a provider that is not scoped hands
    // this fragment its own new instance.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This static setter lets other generated code inject the field without building the injector.
   */
  public static void injectPresenter(LiveBetEventsFragment instance, ILiveBetEventsPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
