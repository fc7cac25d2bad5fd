/*
 * Supplies DeepLinkParserManagerImpl objects to Dagger from two dependencies: a
 * DeepLinkParsersProvider and a deep link identification user action handler. The constructor only
 * stores their providers. get() reads both providers and hands the values to newInstance(), which
 * calls the manager's constructor. create() wraps providers supplied by the caller, and
 * newInstance() builds from values that already exist.
 */
package com.norlenor.android.norlenor.base.utils.deepLink;

import com.norlenor.android.norlenor.base.utils.deepLink.providers.DeepLinkParsersProvider;
import com.norlenor.android.norlenor.base.utils.userActionHandler.DeepLinkIdentificationUserActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkParserManagerImpl_Factory implements Factory<DeepLinkParserManagerImpl> {
  /**
   * Read again on every get() and never cached by this factory.
   */
  private final Provider<DeepLinkParsersProvider> providerProvider;

  private final Provider<DeepLinkIdentificationUserActionHandler> identificationUserActionHandlerProvider;

  public DeepLinkParserManagerImpl_Factory(
      Provider<DeepLinkParsersProvider> providerProvider,
      Provider<DeepLinkIdentificationUserActionHandler> identificationUserActionHandlerProvider) {
    this.providerProvider = providerProvider;
    this.identificationUserActionHandlerProvider = identificationUserActionHandlerProvider;
  }

  @Override
  public DeepLinkParserManagerImpl get() {
    // Provider values are read in parameter order, the parsers provider first and then the
    // handler, and a new manager is built on each call.
    return newInstance(providerProvider.get(), identificationUserActionHandlerProvider.get());
  }

  public static DeepLinkParserManagerImpl_Factory create(
      Provider<DeepLinkParsersProvider> providerProvider,
      Provider<DeepLinkIdentificationUserActionHandler> identificationUserActionHandlerProvider) {
    return new DeepLinkParserManagerImpl_Factory(providerProvider, identificationUserActionHandlerProvider);
  }

  /**
   * Used by get(), and callable directly when both dependencies already exist.
   */
  public static DeepLinkParserManagerImpl newInstance(DeepLinkParsersProvider provider,
      DeepLinkIdentificationUserActionHandler identificationUserActionHandler) {
    return new DeepLinkParserManagerImpl(provider, identificationUserActionHandler);
  }
}
