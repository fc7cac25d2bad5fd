/*
 * Supplies PushTokenUpdater objects for Dagger through one shared, stateless factory. get() builds
 * a new updater on each call.
 */
package com.norlenor.android.norlenor.base.push.hms;

import dagger.internal.Factory;

public final class PushTokenUpdater_Factory implements Factory<PushTokenUpdater> {
  @Override
  public PushTokenUpdater get() {
    return newInstance();
  }

  public static PushTokenUpdater_Factory create() {
    // The holder class creates the shared factory on first use, through Java's lazy class
    // initialization.
    return InstanceHolder.INSTANCE;
  }

  public static PushTokenUpdater newInstance() {
    return new PushTokenUpdater();
  }

  private static final class InstanceHolder {
    private static final PushTokenUpdater_Factory INSTANCE = new PushTokenUpdater_Factory();
  }
}
