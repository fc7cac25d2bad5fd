/*
 * Supplies KmmLiveResultsDecorator instances through one shared, stateless factory; both get() and
 * newInstance() build a new decorator on every call, so nothing is cached.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults;

import dagger.internal.Factory;

public final class KmmLiveResultsDecorator_Factory implements Factory<KmmLiveResultsDecorator> {
  @Override
  public KmmLiveResultsDecorator get() {
    return newInstance();
  }

  public static KmmLiveResultsDecorator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KmmLiveResultsDecorator newInstance() {
    return new KmmLiveResultsDecorator();
  }

  /**
   * The holder creates the single factory only when create() first touches it, relying on the JVM
   * running class initialisation once.
   */
  private static final class InstanceHolder {
    private static final KmmLiveResultsDecorator_Factory INSTANCE = new KmmLiveResultsDecorator_Factory();
  }
}
