/*
 * Supplies CustomWebLinksActionsManagerImpl objects to Dagger with no dependencies. create()
 * always returns one factory kept in a lazily loaded holder class, while get() and newInstance()
 * build a new manager on each call.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.customActionsManager;

import dagger.internal.Factory;

public final class CustomWebLinksActionsManagerImpl_Factory implements Factory<CustomWebLinksActionsManagerImpl> {
  @Override
  public CustomWebLinksActionsManagerImpl get() {
    return newInstance();
  }

  public static CustomWebLinksActionsManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomWebLinksActionsManagerImpl newInstance() {
    return new CustomWebLinksActionsManagerImpl();
  }

  private static final class InstanceHolder {
    private static final CustomWebLinksActionsManagerImpl_Factory INSTANCE = new CustomWebLinksActionsManagerImpl_Factory();
  }
}
