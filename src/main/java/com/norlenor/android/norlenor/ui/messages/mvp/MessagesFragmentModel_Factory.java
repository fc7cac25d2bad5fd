/*
 * Supplies MessagesFragmentModel objects through Dagger's Factory interface, and each one is built
 * with the no-argument constructor.
 */
package com.norlenor.android.norlenor.ui.messages.mvp;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagesFragmentModel_Factory implements Factory<MessagesFragmentModel> {
  // The factory is stateless, so create returns this one shared factory to every caller.
  private static final MessagesFragmentModel_Factory INSTANCE = new MessagesFragmentModel_Factory();

  @Override
  public MessagesFragmentModel get() {
    return new MessagesFragmentModel();
  }

  public static MessagesFragmentModel_Factory create() {
    return INSTANCE;
  }

  public static MessagesFragmentModel newInstance() {
    return new MessagesFragmentModel();
  }
}
