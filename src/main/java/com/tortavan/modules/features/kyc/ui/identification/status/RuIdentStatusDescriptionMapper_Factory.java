/*
 * Creates RuIdentStatusDescriptionMapper, which needs no dependencies, so one shared factory
 * serves every caller while each get still returns a new mapper.
 */
package com.tortavan.modules.features.kyc.ui.identification.status;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RuIdentStatusDescriptionMapper_Factory implements Factory<RuIdentStatusDescriptionMapper> {
  @Override
  public RuIdentStatusDescriptionMapper get() {
    return newInstance();
  }

  public static RuIdentStatusDescriptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RuIdentStatusDescriptionMapper newInstance() {
    return new RuIdentStatusDescriptionMapper();
  }

  // The holder class is first loaded when create reads INSTANCE, and JVM class initialization
  // guarantees the shared factory is built once even across threads.
  private static final class InstanceHolder {
    private static final RuIdentStatusDescriptionMapper_Factory INSTANCE = new RuIdentStatusDescriptionMapper_Factory();
  }
}
