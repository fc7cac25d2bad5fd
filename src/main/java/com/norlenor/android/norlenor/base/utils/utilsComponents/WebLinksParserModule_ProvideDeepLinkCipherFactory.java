/*
 * Supplies DeepLinkCipher by calling the module's provideDeepLinkCipher on every get; the factory
 * holds only the module and keeps no cipher of its own, so each get returns whatever that method
 * returns at that moment.
 */
package com.norlenor.android.norlenor.base.utils.utilsComponents;

import com.norlenor.android.norlenor.ui.updater.cipher.deepLinkCipher.DeepLinkCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link WebLinksParserModule} provides with {@code provideDeepLinkCipher}.
 */
public final class WebLinksParserModule_ProvideDeepLinkCipherFactory implements Factory<DeepLinkCipher> {
  private final WebLinksParserModule module;

  public WebLinksParserModule_ProvideDeepLinkCipherFactory(WebLinksParserModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkCipher get() {
    return provideDeepLinkCipher(module);
  }

  public static WebLinksParserModule_ProvideDeepLinkCipherFactory create(
      WebLinksParserModule module) {
    return new WebLinksParserModule_ProvideDeepLinkCipherFactory(module);
  }

  public static DeepLinkCipher provideDeepLinkCipher(WebLinksParserModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing cipher fails
    // at injection instead of when the cipher is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkCipher());
  }
}
