/*
 * Supplies PushNotificationModel objects for Dagger through one stateless factory shared by all
 * callers. get() creates a new model on each call.
 */
package com.norlenor.android.norlenor.base.push.mvp;

import dagger.internal.Factory;

public final class PushNotificationModel_Factory implements Factory<PushNotificationModel> {
  @Override
  public PushNotificationModel get() {
    return newInstance();
  }

  public static PushNotificationModel_Factory create() {
    // Returns the same factory on every call, so create() allocates nothing.
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationModel newInstance() {
    return new PushNotificationModel();
  }

  private static final class InstanceHolder {
    private static final PushNotificationModel_Factory INSTANCE = new PushNotificationModel_Factory();
  }
}
