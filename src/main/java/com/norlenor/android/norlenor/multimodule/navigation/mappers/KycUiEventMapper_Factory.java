/*
 * Builds KycUiEventMapper objects, which take no dependencies: create always returns the same
 * factory held in a nested holder class, while get and newInstance construct a new mapper on every
 * call.
 */
package com.norlenor.android.norlenor.multimodule.navigation.mappers;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link KycUiEventMapper}.
 */
public final class KycUiEventMapper_Factory implements Factory<KycUiEventMapper> {
  @Override
  public KycUiEventMapper get() {
    return newInstance();
  }

  public static KycUiEventMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KycUiEventMapper newInstance() {
    return new KycUiEventMapper();
  }

  private static final class InstanceHolder {
    private static final KycUiEventMapper_Factory INSTANCE = new KycUiEventMapper_Factory();
  }
}
