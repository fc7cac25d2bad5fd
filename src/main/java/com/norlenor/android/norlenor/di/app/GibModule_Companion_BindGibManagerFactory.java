/*
 * Supplies the IGibManager interface. It passes a GibManagerImplementation, taken from a provider,
 * to GibModule.Companion.bindGibManager() and returns the result under the interface type. That
 * method is reached through GibModule.Companion, so no module instance is held or needed.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.base.utils.gib.GibManagerImplementation;
import com.norlenor.android.norlenor.base.utils.gib.IGibManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GibModule_Companion_BindGibManagerFactory implements Factory<IGibManager> {
  /**
   * The provider is the only state here, and it is resolved again on every get().
   */
  private final Provider<GibManagerImplementation> gibManagerImplementationProvider;

  public GibModule_Companion_BindGibManagerFactory(
      Provider<GibManagerImplementation> gibManagerImplementationProvider) {
    this.gibManagerImplementationProvider = gibManagerImplementationProvider;
  }

  @Override
  public IGibManager get() {
    // The implementation is resolved before the binding call each time, so each request may
    // receive a different manager unless the provider reuses one.
    return bindGibManager(gibManagerImplementationProvider.get());
  }

  public static GibModule_Companion_BindGibManagerFactory create(
      Provider<GibManagerImplementation> gibManagerImplementationProvider) {
    return new GibModule_Companion_BindGibManagerFactory(gibManagerImplementationProvider);
  }

  public static IGibManager bindGibManager(GibManagerImplementation gibManagerImplementation) {
    // If the binding method returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(GibModule.Companion.bindGibManager(gibManagerImplementation));
  }
}
