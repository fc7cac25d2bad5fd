/*
 * Supplies UserAgentNameGenerator objects for Dagger. A single shared factory with no dependencies
 * creates a new generator on each get().
 */
package com.norlenor.android.norlenor.base.utils;

import dagger.internal.Factory;

public final class UserAgentNameGenerator_Factory implements Factory<UserAgentNameGenerator> {
  @Override
  public UserAgentNameGenerator get() {
    return newInstance();
  }

  public static UserAgentNameGenerator_Factory create() {
    // The factory has no fields, so one instance is enough for every binding.
    return InstanceHolder.INSTANCE;
  }

  public static UserAgentNameGenerator newInstance() {
    return new UserAgentNameGenerator();
  }

  private static final class InstanceHolder {
    private static final UserAgentNameGenerator_Factory INSTANCE = new UserAgentNameGenerator_Factory();
  }
}
