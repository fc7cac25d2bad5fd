/*
 * Supplies IInteractiveBetModel instances for Dagger by passing an InteractiveBetModel from its
 * provider to the module's provideModel method and returning the result under the interface type.
 */
package com.norlenor.android.norlenor.ui.information.interactiveBets;

import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.IInteractiveBetModel;
import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.InteractiveBetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractiveBetModule_ProvideModelFactory implements Factory<IInteractiveBetModel> {
  private final InteractiveBetModule module;

  private final Provider<InteractiveBetModel> modelProvider;

  public InteractiveBetModule_ProvideModelFactory(InteractiveBetModule module,
      Provider<InteractiveBetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IInteractiveBetModel get() {
    // The concrete model is requested from the provider only when get is called, not when the
    // factory is built.
    return provideModel(module, modelProvider.get());
  }

  public static InteractiveBetModule_ProvideModelFactory create(InteractiveBetModule module,
      Provider<InteractiveBetModel> modelProvider) {
    return new InteractiveBetModule_ProvideModelFactory(module, modelProvider);
  }

  public static IInteractiveBetModel provideModel(InteractiveBetModule instance,
      InteractiveBetModel model) {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting null
    // reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
