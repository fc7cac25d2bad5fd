/*
 * Produces the ISuperExpressItemModel binding. Each get() first takes a SuperExpressItemModel from
 * modelProvider, then passes it to the fixed SuperExpressItemModule's provideModel, which returns
 * the interface type. A null from the module throws rather than being returned.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link SuperExpressItemModule} provides with {@code provideModel}.
 */
public final class SuperExpressItemModule_ProvideModelFactory implements Factory<ISuperExpressItemModel> {
  private final SuperExpressItemModule module;

  private final Provider<SuperExpressItemModel> modelProvider;

  public SuperExpressItemModule_ProvideModelFactory(SuperExpressItemModule module,
      Provider<SuperExpressItemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ISuperExpressItemModel get() {
    // The module instance is fixed at construction, and only the model is fetched fresh from the
    // provider on each call.
    return provideModel(module, modelProvider.get());
  }

  public static SuperExpressItemModule_ProvideModelFactory create(SuperExpressItemModule module,
      Provider<SuperExpressItemModel> modelProvider) {
    return new SuperExpressItemModule_ProvideModelFactory(module, modelProvider);
  }

  public static ISuperExpressItemModel provideModel(SuperExpressItemModule instance,
      SuperExpressItemModel model) {
    // The static form lets a caller supply the module and model directly and still get the same
    // null check.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
