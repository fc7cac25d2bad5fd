/*
 * Supplies the ILineChampsRestApiManager binding as a Dagger Factory: get() takes a
 * LineChampsRestApiManager from the held provider, passes it through the module's provideModel and
 * returns that result. The static provideModel runs the same step for a caller that already has
 * both the module and the manager.
 */
package com.norlenor.android.norlenor.ui.line.champs;

import com.norlenor.android.norlenor.ui.line.champs.mvp.managers.ILineChampsRestApiManager;
import com.norlenor.android.norlenor.ui.line.champs.mvp.managers.LineChampsRestApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link LineChampsScreenModule} provides with {@code provideModel}.
 */
public final class LineChampsScreenModule_ProvideModelFactory implements Factory<ILineChampsRestApiManager> {
  /**
   * The same module object serves every get() call.
   */
  private final LineChampsScreenModule module;

  private final Provider<LineChampsRestApiManager> lineChampsRestApiManagerProvider;

  public LineChampsScreenModule_ProvideModelFactory(LineChampsScreenModule module,
      Provider<LineChampsRestApiManager> lineChampsRestApiManagerProvider) {
    this.module = module;
    this.lineChampsRestApiManagerProvider = lineChampsRestApiManagerProvider;
  }

  @Override
  public ILineChampsRestApiManager get() {
    // The provider is asked again on every call, so whether the manager is shared is decided by
    // its binding, not here.
    return provideModel(module, lineChampsRestApiManagerProvider.get());
  }

  public static LineChampsScreenModule_ProvideModelFactory create(LineChampsScreenModule module,
      Provider<LineChampsRestApiManager> lineChampsRestApiManagerProvider) {
    return new LineChampsScreenModule_ProvideModelFactory(module, lineChampsRestApiManagerProvider);
  }

  public static ILineChampsRestApiManager provideModel(LineChampsScreenModule instance,
      LineChampsRestApiManager lineChampsRestApiManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(lineChampsRestApiManager));
  }
}
