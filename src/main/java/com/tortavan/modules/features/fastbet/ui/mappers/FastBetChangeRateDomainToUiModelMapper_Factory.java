/*
 * Lets Dagger build FastBetChangeRateDomainToUiModelMapper objects. The mapper has no
 * dependencies, so get() calls its no-argument constructor and returns a new mapper on every call.
 */
package com.tortavan.modules.features.fastbet.ui.mappers;

import dagger.internal.Factory;

public final class FastBetChangeRateDomainToUiModelMapper_Factory implements Factory<FastBetChangeRateDomainToUiModelMapper> {
  @Override
  public FastBetChangeRateDomainToUiModelMapper get() {
    return newInstance();
  }

  public static FastBetChangeRateDomainToUiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FastBetChangeRateDomainToUiModelMapper newInstance() {
    return new FastBetChangeRateDomainToUiModelMapper();
  }

  /**
   * Holder class: the single shared factory is created when create() is first used and is reused
   * after that.
   */
  private static final class InstanceHolder {
    private static final FastBetChangeRateDomainToUiModelMapper_Factory INSTANCE = new FastBetChangeRateDomainToUiModelMapper_Factory();
  }
}
