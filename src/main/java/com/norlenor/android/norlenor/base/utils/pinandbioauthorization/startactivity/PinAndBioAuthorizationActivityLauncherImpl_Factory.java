/*
 * Supplies PinAndBioAuthorizationActivityLauncherImpl, which takes no dependencies, so get()
 * builds a new launcher on every call while create() always hands back one shared factory.
 */
package com.norlenor.android.norlenor.base.utils.pinandbioauthorization.startactivity;

import dagger.internal.Factory;

public final class PinAndBioAuthorizationActivityLauncherImpl_Factory implements Factory<PinAndBioAuthorizationActivityLauncherImpl> {
  @Override
  public PinAndBioAuthorizationActivityLauncherImpl get() {
    return newInstance();
  }

  public static PinAndBioAuthorizationActivityLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PinAndBioAuthorizationActivityLauncherImpl newInstance() {
    return new PinAndBioAuthorizationActivityLauncherImpl();
  }

  /**
   * The holder class defers building the shared factory until create() first touches it, and the
   * JVM's class initialization runs that setup once even across threads.
   */
  private static final class InstanceHolder {
    private static final PinAndBioAuthorizationActivityLauncherImpl_Factory INSTANCE = new PinAndBioAuthorizationActivityLauncherImpl_Factory();
  }
}
