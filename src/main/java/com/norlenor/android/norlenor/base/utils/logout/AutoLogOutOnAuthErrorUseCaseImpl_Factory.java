/*
 * Produces AutoLogOutOnAuthErrorUseCaseImpl objects, which need no dependencies, through a single
 * factory kept in a lazily loaded holder.
 */
package com.norlenor.android.norlenor.base.utils.logout;

import dagger.internal.Factory;

public final class AutoLogOutOnAuthErrorUseCaseImpl_Factory implements Factory<AutoLogOutOnAuthErrorUseCaseImpl> {
  @Override
  public AutoLogOutOnAuthErrorUseCaseImpl get() {
    // Each get() builds a new use case; only the factory itself is shared.
    return newInstance();
  }

  public static AutoLogOutOnAuthErrorUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoLogOutOnAuthErrorUseCaseImpl newInstance() {
    return new AutoLogOutOnAuthErrorUseCaseImpl();
  }

  /**
   * The holder class is loaded the first time create() reads INSTANCE, which builds the shared
   * factory once, when it is first needed.
   */
  private static final class InstanceHolder {
    private static final AutoLogOutOnAuthErrorUseCaseImpl_Factory INSTANCE = new AutoLogOutOnAuthErrorUseCaseImpl_Factory();
  }
}
