/*
 * Creates PushNotificationInitializerImpl objects for Dagger from an Android Context. The factory
 * holds only a Context provider, and get() resolves it before delegating to newInstance.
 */
package com.norlenor.android.norlenor.base.push.pushTypeCheck;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationInitializerImpl_Factory implements Factory<PushNotificationInitializerImpl> {
  private final Provider<Context> contextProvider;

  public PushNotificationInitializerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationInitializerImpl get() {
    // The Context is fetched anew on each call. It is not cached in the factory, so the provider
    // decides which Context each initializer receives.
    return newInstance(contextProvider.get());
  }

  public static PushNotificationInitializerImpl_Factory create(
      Provider<Context> contextProvider) {
    return new PushNotificationInitializerImpl_Factory(contextProvider);
  }

  public static PushNotificationInitializerImpl newInstance(Context context) {
    return new PushNotificationInitializerImpl(context);
  }
}
