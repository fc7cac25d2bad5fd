/*
 * Supplies SetIdentDataMapper objects: each get() returns a new mapper from newInstance(), and
 * create() returns the single factory object kept in InstanceHolder.
 */
package com.tortavan.modules.features.kyc.ui.api.mapper;

import dagger.internal.Factory;

public final class SetIdentDataMapper_Factory implements Factory<SetIdentDataMapper> {
  @Override
  public SetIdentDataMapper get() {
    return newInstance();
  }

  public static SetIdentDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetIdentDataMapper newInstance() {
    return new SetIdentDataMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialised only when create() first reads this field.
     */
    private static final SetIdentDataMapper_Factory INSTANCE = new SetIdentDataMapper_Factory();
  }
}
