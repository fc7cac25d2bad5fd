/*
 * Supplies IdentSelectionDataMapper objects to Dagger: each get() builds a new mapper through
 * newInstance(), while create() returns one shared factory object.
 */
package com.tortavan.modules.features.kyc.ui.api.mapper;

import dagger.internal.Factory;

public final class IdentSelectionDataMapper_Factory implements Factory<IdentSelectionDataMapper> {
  @Override
  public IdentSelectionDataMapper get() {
    return newInstance();
  }

  public static IdentSelectionDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdentSelectionDataMapper newInstance() {
    return new IdentSelectionDataMapper();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class is set up only when create() first reads INSTANCE, so the shared
     * factory is built lazily.
     */
    private static final IdentSelectionDataMapper_Factory INSTANCE = new IdentSelectionDataMapper_Factory();
  }
}
