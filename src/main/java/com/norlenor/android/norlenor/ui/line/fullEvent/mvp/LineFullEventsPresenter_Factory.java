/*
 * Supplies LineFullEventsPresenter objects through Dagger's Factory interface; create returns the
 * one shared stateless factory, and get and newInstance each construct a fresh presenter with no
 * arguments.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvp;

import dagger.internal.Factory;

public final class LineFullEventsPresenter_Factory implements Factory<LineFullEventsPresenter> {
  private static final LineFullEventsPresenter_Factory INSTANCE = new LineFullEventsPresenter_Factory();

  @Override
  public LineFullEventsPresenter get() {
    return new LineFullEventsPresenter();
  }

  public static LineFullEventsPresenter_Factory create() {
    return INSTANCE;
  }

  public static LineFullEventsPresenter newInstance() {
    return new LineFullEventsPresenter();
  }
}
