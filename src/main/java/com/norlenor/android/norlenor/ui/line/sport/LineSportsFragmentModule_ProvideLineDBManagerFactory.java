/*
 * Supplies the ILineDBManager binding: get() passes the LineDBManager from its provider through
 * the module's provideLineDBManager, so consumers get the interface while the module decides what
 * object stands behind it.
 */
package com.norlenor.android.norlenor.ui.line.sport;

import com.norlenor.android.norlenor.ui.line.sport.mvp.managers.ILineDBManager;
import com.norlenor.android.norlenor.ui.line.sport.mvp.managers.LineDBManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link LineSportsFragmentModule} provides with {@code provideLineDBManager}.
 */
public final class LineSportsFragmentModule_ProvideLineDBManagerFactory implements Factory<ILineDBManager> {
  private final LineSportsFragmentModule module;

  private final Provider<LineDBManager> lineDBManagerProvider;

  public LineSportsFragmentModule_ProvideLineDBManagerFactory(LineSportsFragmentModule module,
      Provider<LineDBManager> lineDBManagerProvider) {
    this.module = module;
    this.lineDBManagerProvider = lineDBManagerProvider;
  }

  @Override
  public ILineDBManager get() {
    // The provider is asked on each get(), so any reuse of the manager lives in that binding and
    // not here.
    return provideLineDBManager(module, lineDBManagerProvider.get());
  }

  public static LineSportsFragmentModule_ProvideLineDBManagerFactory create(
      LineSportsFragmentModule module, Provider<LineDBManager> lineDBManagerProvider) {
    return new LineSportsFragmentModule_ProvideLineDBManagerFactory(module, lineDBManagerProvider);
  }

  public static ILineDBManager provideLineDBManager(LineSportsFragmentModule instance,
      LineDBManager lineDBManager) {
    // A null from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLineDBManager(lineDBManager));
  }
}
