/*
 * Derives the screen decoration from the bound fragment. `get` takes the fragment from its
 * provider and passes it to UiModule.Companion.provideScreenDecoration, and a null result throws
 * in checkNotNullFromProvides. The component passes this factory's provider into the view
 * provider.
 */
package com.tortavan.modules.features.digitain.web.di;

import com.tortavan.modules.features.digitain.web.DigitainWebFragment;
import com.tortavan.modules.features.digitain.web.ScreenDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiModule_Companion_ProvideScreenDecorationFactory implements Factory<ScreenDecoration> {
  private final Provider<DigitainWebFragment> fragmentProvider;

  public UiModule_Companion_ProvideScreenDecorationFactory(Provider<DigitainWebFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ScreenDecoration get() {
    // In the component, the fragment provider is an InstanceFactory, so each call sees the same
    // fragment, while the module method runs again per call.
    return provideScreenDecoration(fragmentProvider.get());
  }

  public static UiModule_Companion_ProvideScreenDecorationFactory create(
      Provider<DigitainWebFragment> fragmentProvider) {
    return new UiModule_Companion_ProvideScreenDecorationFactory(fragmentProvider);
  }

  public static ScreenDecoration provideScreenDecoration(DigitainWebFragment fragment) {
    return Preconditions.checkNotNullFromProvides(UiModule.Companion.provideScreenDecoration(fragment));
  }
}
