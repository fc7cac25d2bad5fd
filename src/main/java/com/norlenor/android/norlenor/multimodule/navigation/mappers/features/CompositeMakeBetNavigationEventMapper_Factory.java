/*
 * Hands out CompositeMakeBetNavigationEventMapper objects that need no injected values; the
 * factory itself is a single instance reached through create.
 */
package com.norlenor.android.norlenor.multimodule.navigation.mappers.features;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link CompositeMakeBetNavigationEventMapper}.
 */
public final class CompositeMakeBetNavigationEventMapper_Factory implements Factory<CompositeMakeBetNavigationEventMapper> {
  @Override
  public CompositeMakeBetNavigationEventMapper get() {
    return newInstance();
  }

  public static CompositeMakeBetNavigationEventMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompositeMakeBetNavigationEventMapper newInstance() {
    // newInstance is static, so code that needs a mapper can build one without touching the
    // factory; get calls it too.
    return new CompositeMakeBetNavigationEventMapper();
  }

  private static final class InstanceHolder {
    private static final CompositeMakeBetNavigationEventMapper_Factory INSTANCE = new CompositeMakeBetNavigationEventMapper_Factory();
  }
}
