/*
 * Supplies MessagesFragmentPresenter objects through Dagger's Factory interface, and each one is
 * built with the no-argument constructor.
 */
package com.norlenor.android.norlenor.ui.messages.mvp;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagesFragmentPresenter_Factory implements Factory<MessagesFragmentPresenter> {
  private static final MessagesFragmentPresenter_Factory INSTANCE = new MessagesFragmentPresenter_Factory();

  // Returns a new presenter on every call; nothing is cached between calls.
  @Override
  public MessagesFragmentPresenter get() {
    return new MessagesFragmentPresenter();
  }

  public static MessagesFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static MessagesFragmentPresenter newInstance() {
    return new MessagesFragmentPresenter();
  }
}
