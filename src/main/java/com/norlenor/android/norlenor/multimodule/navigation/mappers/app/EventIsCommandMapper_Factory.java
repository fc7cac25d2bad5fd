/*
 * Supplies EventIsCommandMapper objects without dependencies; create returns one shared factory,
 * and each get makes a fresh mapper.
 */
package com.norlenor.android.norlenor.multimodule.navigation.mappers.app;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link EventIsCommandMapper}.
 */
public final class EventIsCommandMapper_Factory implements Factory<EventIsCommandMapper> {
  @Override
  public EventIsCommandMapper get() {
    return newInstance();
  }

  public static EventIsCommandMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventIsCommandMapper newInstance() {
    return new EventIsCommandMapper();
  }

  /**
   * The holder class is initialized on first use of create, so the JVM builds the factory once
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final EventIsCommandMapper_Factory INSTANCE = new EventIsCommandMapper_Factory();
  }
}
