/*
 * Supplies UserSelectedThemeMapper instances for Dagger. create returns one shared factory held in
 * a lazily loaded holder class, and get builds a new mapper on every call through newInstance.
 */
package com.norlenor.android.norlenor.data;

import dagger.internal.Factory;

public final class UserSelectedThemeMapper_Factory implements Factory<UserSelectedThemeMapper> {
  @Override
  public UserSelectedThemeMapper get() {
    return newInstance();
  }

  public static UserSelectedThemeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSelectedThemeMapper newInstance() {
    return new UserSelectedThemeMapper();
  }

  private static final class InstanceHolder {
    private static final UserSelectedThemeMapper_Factory INSTANCE = new UserSelectedThemeMapper_Factory();
  }
}
