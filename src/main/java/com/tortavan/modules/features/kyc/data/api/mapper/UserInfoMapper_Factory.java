/*
 * Supplies UserInfoMapper objects, which need no dependencies; create() hands back one shared
 * factory from InstanceHolder, while get() and newInstance() build a new mapper on every call.
 */
package com.tortavan.modules.features.kyc.data.api.mapper;

import dagger.internal.Factory;

public final class UserInfoMapper_Factory implements Factory<UserInfoMapper> {
  @Override
  public UserInfoMapper get() {
    return newInstance();
  }

  public static UserInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoMapper newInstance() {
    return new UserInfoMapper();
  }

  private static final class InstanceHolder {
    private static final UserInfoMapper_Factory INSTANCE = new UserInfoMapper_Factory();
  }
}
