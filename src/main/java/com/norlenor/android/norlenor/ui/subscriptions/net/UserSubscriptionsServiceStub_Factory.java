/*
 * Creates UserSubscriptionsServiceStub objects with their no-argument constructor. create() always
 * returns one lazily built factory from InstanceHolder, while get() and newInstance() return a new
 * stub on each call.
 */
package com.norlenor.android.norlenor.ui.subscriptions.net;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link UserSubscriptionsServiceStub}.
 */
public final class UserSubscriptionsServiceStub_Factory implements Factory<UserSubscriptionsServiceStub> {
  @Override
  public UserSubscriptionsServiceStub get() {
    return newInstance();
  }

  public static UserSubscriptionsServiceStub_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSubscriptionsServiceStub newInstance() {
    return new UserSubscriptionsServiceStub();
  }

  private static final class InstanceHolder {
    private static final UserSubscriptionsServiceStub_Factory INSTANCE = new UserSubscriptionsServiceStub_Factory();
  }
}
