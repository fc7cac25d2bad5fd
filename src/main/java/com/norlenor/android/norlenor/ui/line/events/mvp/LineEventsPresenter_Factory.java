/*
 * Supplies LineEventsPresenter objects through Dagger's Factory interface; create always hands
 * back the same stateless factory, while get and newInstance each construct a new presenter with
 * no arguments.
 */
package com.norlenor.android.norlenor.ui.line.events.mvp;

import dagger.internal.Factory;

public final class LineEventsPresenter_Factory implements Factory<LineEventsPresenter> {
  private static final LineEventsPresenter_Factory INSTANCE = new LineEventsPresenter_Factory();

  @Override
  public LineEventsPresenter get() {
    return new LineEventsPresenter();
  }

  public static LineEventsPresenter_Factory create() {
    return INSTANCE;
  }

  public static LineEventsPresenter newInstance() {
    return new LineEventsPresenter();
  }
}
