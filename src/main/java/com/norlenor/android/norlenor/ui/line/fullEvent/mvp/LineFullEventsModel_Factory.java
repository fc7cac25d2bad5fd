/*
 * Supplies LineFullEventsModel objects through Dagger's Factory interface; create returns one
 * shared stateless factory, and get and newInstance each build a new model.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvp;

import dagger.internal.Factory;

public final class LineFullEventsModel_Factory implements Factory<LineFullEventsModel> {
  private static final LineFullEventsModel_Factory INSTANCE = new LineFullEventsModel_Factory();

  @Override
  public LineFullEventsModel get() {
    return new LineFullEventsModel();
  }

  public static LineFullEventsModel_Factory create() {
    return INSTANCE;
  }

  public static LineFullEventsModel newInstance() {
    return new LineFullEventsModel();
  }
}
