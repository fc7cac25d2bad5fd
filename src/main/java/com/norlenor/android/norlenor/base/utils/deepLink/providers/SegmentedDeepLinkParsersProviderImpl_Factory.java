/*
 * Supplies SegmentedDeepLinkParsersProviderImpl objects to Dagger with no dependencies. create()
 * returns one factory kept in a nested holder that loads on first use, and get() builds a new
 * provider object on every call.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.providers;

import dagger.internal.Factory;

public final class SegmentedDeepLinkParsersProviderImpl_Factory implements Factory<SegmentedDeepLinkParsersProviderImpl> {
  @Override
  public SegmentedDeepLinkParsersProviderImpl get() {
    return newInstance();
  }

  public static SegmentedDeepLinkParsersProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SegmentedDeepLinkParsersProviderImpl newInstance() {
    return new SegmentedDeepLinkParsersProviderImpl();
  }

  private static final class InstanceHolder {
    private static final SegmentedDeepLinkParsersProviderImpl_Factory INSTANCE = new SegmentedDeepLinkParsersProviderImpl_Factory();
  }
}
