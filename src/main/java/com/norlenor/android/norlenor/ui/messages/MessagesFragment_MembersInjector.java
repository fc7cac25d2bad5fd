/*
 * Hands MessagesFragment its presenter for Dagger, taking it from the held Provider each time
 * injectMembers runs.
 */
package com.norlenor.android.norlenor.ui.messages;

import com.norlenor.android.norlenor.ui.messages.mvp.IMessagesFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link MessagesFragment}.
 */
public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<IMessagesFragmentPresenter> presenterProvider;

  public MessagesFragment_MembersInjector(Provider<IMessagesFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessagesFragment> create(
      Provider<IMessagesFragmentPresenter> presenterProvider) {
    return new MessagesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MessagesFragment instance,
      IMessagesFragmentPresenter presenter) {
    // Method injection: the presenter arrives through setPresenter, so any work done in that
    // setter happens during injection.
    instance.setPresenter(presenter);
  }
}
