/*
 * Adapts UpdaterModule.providePresenter to the Factory interface by keeping a module and calling
 * it on each get(). The static providePresenter rejects a null result, and callers such as the
 * updater component add any caching on top.
 */
package com.norlenor.android.norlenor.ui.updater.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdaterModule_ProvidePresenterFactory implements Factory<IUpdaterPresenter> {
  private final UpdaterModule module;

  public UpdaterModule_ProvidePresenterFactory(UpdaterModule module) {
    // The module is stored as given, with no null check; a null module only fails later, when
    // get() is first called.
    this.module = module;
  }

  @Override
  public IUpdaterPresenter get() {
    return providePresenter(module);
  }

  public static UpdaterModule_ProvidePresenterFactory create(UpdaterModule module) {
    return new UpdaterModule_ProvidePresenterFactory(module);
  }

  public static IUpdaterPresenter providePresenter(UpdaterModule instance) {
    // A null presenter from the module becomes a NullPointerException with this message instead of
    // being handed to callers.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
