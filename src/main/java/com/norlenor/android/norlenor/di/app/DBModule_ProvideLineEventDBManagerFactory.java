/*
 * Supplies the ILineEventDBManager interface. It takes a LineEventsDbManager from a provider,
 * passes it to DBModule.provideLineEventDBManager(), and returns the result under the interface
 * type. The static method does the same step when the caller already has both the module and the
 * manager.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.ui.line.events.mvp.managers.ILineEventDBManager;
import com.norlenor.android.norlenor.ui.line.events.mvp.managers.LineEventsDbManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvideLineEventDBManagerFactory implements Factory<ILineEventDBManager> {
  private final DBModule module;

  private final Provider<LineEventsDbManager> managerProvider;

  public DBModule_ProvideLineEventDBManagerFactory(DBModule module,
      Provider<LineEventsDbManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ILineEventDBManager get() {
    // The concrete manager is resolved before the module call on every get(). Because nothing is
    // cached here, whether callers share one database manager depends on the provider and the
    // module method.
    return provideLineEventDBManager(module, managerProvider.get());
  }

  public static DBModule_ProvideLineEventDBManagerFactory create(DBModule module,
      Provider<LineEventsDbManager> managerProvider) {
    return new DBModule_ProvideLineEventDBManagerFactory(module, managerProvider);
  }

  public static ILineEventDBManager provideLineEventDBManager(DBModule instance,
      LineEventsDbManager manager) {
    // If the module method returns null, this throws a NullPointerException, so consumers never
    // receive a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideLineEventDBManager(manager));
  }
}
