/*
 * Hands out UserInfoThemeToRequestThemeMapper objects that take no dependencies. create() returns
 * one shared factory, while get() and newInstance() build a new mapper on every call.
 */
package com.tortavan.modules.celebrity.webview.data.mappers;

import dagger.internal.Factory;

public final class UserInfoThemeToRequestThemeMapper_Factory implements Factory<UserInfoThemeToRequestThemeMapper> {
  @Override
  public UserInfoThemeToRequestThemeMapper get() {
    return newInstance();
  }

  public static UserInfoThemeToRequestThemeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoThemeToRequestThemeMapper newInstance() {
    return new UserInfoThemeToRequestThemeMapper();
  }

  /**
   * The JVM initializes this holder once, on first access from create(), so every create() returns
   * the same factory.
   */
  private static final class InstanceHolder {
    private static final UserInfoThemeToRequestThemeMapper_Factory INSTANCE = new UserInfoThemeToRequestThemeMapper_Factory();
  }
}
