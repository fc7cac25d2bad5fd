/*
 * Creates SubscriptionTypeMapper through its no-argument constructor; create() hands out one
 * shared, stateless factory instance.
 */
package com.norlenor.android.norlenor.ui.subscriptions.mappers;

import dagger.internal.Factory;

public final class SubscriptionTypeMapper_Factory implements Factory<SubscriptionTypeMapper> {
  @Override
  public SubscriptionTypeMapper get() {
    return newInstance();
  }

  public static SubscriptionTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new mapper on every call, including each call to get().
   */
  public static SubscriptionTypeMapper newInstance() {
    return new SubscriptionTypeMapper();
  }

  private static final class InstanceHolder {
    private static final SubscriptionTypeMapper_Factory INSTANCE = new SubscriptionTypeMapper_Factory();
  }
}
