/*
 * Adapts RegistrationModule.providePresenter to the Factory interface. Both get and the static
 * providePresenter call the module method directly on each call and throw if it returns null, so
 * neither caches anything.
 */
package com.norlenor.android.norlenor.ui.registration;

import com.norlenor.android.norlenor.ui.registration.auth.mvp.IRegistrationFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationModule_ProvidePresenterFactory implements Factory<IRegistrationFragmentPresenter> {
  /**
   * The module whose providePresenter backs every get call; it is fixed at construction.
   */
  private final RegistrationModule module;

  public RegistrationModule_ProvidePresenterFactory(RegistrationModule module) {
    this.module = module;
  }

  @Override
  public IRegistrationFragmentPresenter get() {
    // A null presenter fails here, where it is supplied, rather than later inside the fragment.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegistrationModule_ProvidePresenterFactory create(RegistrationModule module) {
    return new RegistrationModule_ProvidePresenterFactory(module);
  }

  /**
   * Static form lets a caller reach the module without building a factory object.
   */
  public static IRegistrationFragmentPresenter providePresenter(RegistrationModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
