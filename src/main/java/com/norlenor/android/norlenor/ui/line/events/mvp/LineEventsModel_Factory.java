/*
 * Supplies LineEventsModel objects through Dagger's Factory interface; create always returns the
 * one shared factory, while get and newInstance each build a new model.
 */
package com.norlenor.android.norlenor.ui.line.events.mvp;

import dagger.internal.Factory;

public final class LineEventsModel_Factory implements Factory<LineEventsModel> {
  private static final LineEventsModel_Factory INSTANCE = new LineEventsModel_Factory();

  @Override
  public LineEventsModel get() {
    return new LineEventsModel();
  }

  public static LineEventsModel_Factory create() {
    return INSTANCE;
  }

  public static LineEventsModel newInstance() {
    return new LineEventsModel();
  }
}
