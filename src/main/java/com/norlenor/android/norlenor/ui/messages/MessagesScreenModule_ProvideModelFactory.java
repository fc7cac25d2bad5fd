/*
 * Supplies IMessagesFragmentModel for Dagger by passing a MessagesFragmentModel from its provider
 * through MessagesScreenModule.provideModel. Each get() resolves the concrete model afresh and
 * calls the module again; whether that yields a new object depends on how MessagesFragmentModel is
 * bound.
 */
package com.norlenor.android.norlenor.ui.messages;

import com.norlenor.android.norlenor.ui.messages.mvp.IMessagesFragmentModel;
import com.norlenor.android.norlenor.ui.messages.mvp.MessagesFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link MessagesScreenModule} provides with {@code provideModel}.
 */
public final class MessagesScreenModule_ProvideModelFactory implements Factory<IMessagesFragmentModel> {
  private final MessagesScreenModule module;

  private final Provider<MessagesFragmentModel> messagesFragmentModelProvider;

  public MessagesScreenModule_ProvideModelFactory(MessagesScreenModule module,
      Provider<MessagesFragmentModel> messagesFragmentModelProvider) {
    this.module = module;
    this.messagesFragmentModelProvider = messagesFragmentModelProvider;
  }

  @Override
  public IMessagesFragmentModel get() {
    return provideModel(module, messagesFragmentModelProvider.get());
  }

  public static MessagesScreenModule_ProvideModelFactory create(MessagesScreenModule module,
      Provider<MessagesFragmentModel> messagesFragmentModelProvider) {
    return new MessagesScreenModule_ProvideModelFactory(module, messagesFragmentModelProvider);
  }

  public static IMessagesFragmentModel provideModel(MessagesScreenModule instance,
      MessagesFragmentModel messagesFragmentModel) {
    // A null from provideModel throws NullPointerException here, so it never reaches the code that
    // asked for the model.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(messagesFragmentModel));
  }
}
