/*
 * Supplies InteractiveBetPresenter objects that need no inputs; get() and newInstance() each
 * construct a new presenter per call.
 */
package com.norlenor.android.norlenor.ui.information.interactiveBets.mvp;

import dagger.internal.Factory;

public final class InteractiveBetPresenter_Factory implements Factory<InteractiveBetPresenter> {
  /**
   * The factory keeps no state, so every create() caller shares this one instance.
   */
  private static final InteractiveBetPresenter_Factory INSTANCE = new InteractiveBetPresenter_Factory();

  @Override
  public InteractiveBetPresenter get() {
    return new InteractiveBetPresenter();
  }

  public static InteractiveBetPresenter_Factory create() {
    return INSTANCE;
  }

  public static InteractiveBetPresenter newInstance() {
    return new InteractiveBetPresenter();
  }
}
