/*
 * Supplies IMessagesFragmentPresenter for Dagger. It takes a MessagesFragmentPresenter from its
 * provider and passes it through MessagesScreenModule.providePresenter. The static
 * providePresenter method does the same work for callers that already hold both values.
 */
package com.norlenor.android.norlenor.ui.messages;

import com.norlenor.android.norlenor.ui.messages.mvp.IMessagesFragmentPresenter;
import com.norlenor.android.norlenor.ui.messages.mvp.MessagesFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link MessagesScreenModule} provides with {@code providePresenter}.
 */
public final class MessagesScreenModule_ProvidePresenterFactory implements Factory<IMessagesFragmentPresenter> {
  private final MessagesScreenModule module;

  private final Provider<MessagesFragmentPresenter> messagesFragmentPresenterProvider;

  public MessagesScreenModule_ProvidePresenterFactory(MessagesScreenModule module,
      Provider<MessagesFragmentPresenter> messagesFragmentPresenterProvider) {
    this.module = module;
    this.messagesFragmentPresenterProvider = messagesFragmentPresenterProvider;
  }

  @Override
  public IMessagesFragmentPresenter get() {
    // Nothing is cached here: each call resolves the concrete presenter and asks the module again.
    return providePresenter(module, messagesFragmentPresenterProvider.get());
  }

  public static MessagesScreenModule_ProvidePresenterFactory create(MessagesScreenModule module,
      Provider<MessagesFragmentPresenter> messagesFragmentPresenterProvider) {
    return new MessagesScreenModule_ProvidePresenterFactory(module, messagesFragmentPresenterProvider);
  }

  public static IMessagesFragmentPresenter providePresenter(MessagesScreenModule instance,
      MessagesFragmentPresenter messagesFragmentPresenter) {
    // A null returned by the module's providePresenter throws NullPointerException here instead of
    // being handed on.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(messagesFragmentPresenter));
  }
}
