/*
 * Provides the ILineChampDBManager for the line championships screen. get takes a
 * LineChampDBManager from its provider, hands it to the module's provideLineChampDBManager, and
 * returns the result as the interface. No manager is created at create time, only when get runs.
 */
package com.norlenor.android.norlenor.ui.line.champs;

import com.norlenor.android.norlenor.ui.line.champs.mvp.managers.ILineChampDBManager;
import com.norlenor.android.norlenor.ui.line.champs.mvp.managers.LineChampDBManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link LineChampsScreenModule} provides with {@code provideLineChampDBManager}.
 */
public final class LineChampsScreenModule_ProvideLineChampDBManagerFactory implements Factory<ILineChampDBManager> {
  private final LineChampsScreenModule module;

  private final Provider<LineChampDBManager> lineChampDBManagerProvider;

  public LineChampsScreenModule_ProvideLineChampDBManagerFactory(LineChampsScreenModule module,
      Provider<LineChampDBManager> lineChampDBManagerProvider) {
    this.module = module;
    this.lineChampDBManagerProvider = lineChampDBManagerProvider;
  }

  @Override
  public ILineChampDBManager get() {
    // Each get asks the provider again, so whether one database manager is shared depends on the
    // provider's scope.
    return provideLineChampDBManager(module, lineChampDBManagerProvider.get());
  }

  public static LineChampsScreenModule_ProvideLineChampDBManagerFactory create(
      LineChampsScreenModule module, Provider<LineChampDBManager> lineChampDBManagerProvider) {
    return new LineChampsScreenModule_ProvideLineChampDBManagerFactory(module, lineChampDBManagerProvider);
  }

  public static ILineChampDBManager provideLineChampDBManager(LineChampsScreenModule instance,
      LineChampDBManager lineChampDBManager) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // consumers of ILineChampDBManager get a manager or an injection-time failure, never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLineChampDBManager(lineChampDBManager));
  }
}
