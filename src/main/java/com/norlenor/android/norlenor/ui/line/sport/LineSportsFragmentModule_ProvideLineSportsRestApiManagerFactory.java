/*
 * Supplies ILineSportsRestApiManager as a Dagger Factory: get() takes a LineSportsRestApiManager
 * from the held provider, passes it to the module's provideLineSportsRestApiManager and returns
 * whatever the module gives back, which may be the same object or another one built from it.
 */
package com.norlenor.android.norlenor.ui.line.sport;

import com.norlenor.android.norlenor.ui.line.sport.mvp.managers.ILineSportsRestApiManager;
import com.norlenor.android.norlenor.ui.line.sport.mvp.managers.LineSportsRestApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link LineSportsFragmentModule} provides with {@code provideLineSportsRestApiManager}.
 */
public final class LineSportsFragmentModule_ProvideLineSportsRestApiManagerFactory implements Factory<ILineSportsRestApiManager> {
  /**
   * Held for the life of the factory and shared by every get().
   */
  private final LineSportsFragmentModule module;

  private final Provider<LineSportsRestApiManager> lineSportsRestApiManagerProvider;

  public LineSportsFragmentModule_ProvideLineSportsRestApiManagerFactory(
      LineSportsFragmentModule module,
      Provider<LineSportsRestApiManager> lineSportsRestApiManagerProvider) {
    this.module = module;
    this.lineSportsRestApiManagerProvider = lineSportsRestApiManagerProvider;
  }

  @Override
  public ILineSportsRestApiManager get() {
    // Each call asks the provider anew; any reuse of the manager comes from that binding.
    return provideLineSportsRestApiManager(module, lineSportsRestApiManagerProvider.get());
  }

  public static LineSportsFragmentModule_ProvideLineSportsRestApiManagerFactory create(
      LineSportsFragmentModule module,
      Provider<LineSportsRestApiManager> lineSportsRestApiManagerProvider) {
    return new LineSportsFragmentModule_ProvideLineSportsRestApiManagerFactory(module, lineSportsRestApiManagerProvider);
  }

  public static ILineSportsRestApiManager provideLineSportsRestApiManager(
      LineSportsFragmentModule instance, LineSportsRestApiManager lineSportsRestApiManager) {
    // checkNotNullFromProvides turns a null from the module into NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLineSportsRestApiManager(lineSportsRestApiManager));
  }
}
