/*
 * Makes the line championships model available as the shared IChampionshipsFragmentModel
 * interface. get resolves a LineChampsFragmentModel from its provider and passes it to the
 * module's provideChampionshipsFragmentModel. The result is checked for null and returned under
 * the interface type. Code that asks for IChampionshipsFragmentModel within this screen's graph
 * therefore receives the module's result for the line model, not a model of its own.
 */
package com.norlenor.android.norlenor.ui.line.champs;

import com.norlenor.android.norlenor.ui.championships.mvp.IChampionshipsFragmentModel;
import com.norlenor.android.norlenor.ui.line.champs.mvp.LineChampsFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link LineChampsScreenModule} provides with {@code provideChampionshipsFragmentModel}.
 */
public final class LineChampsScreenModule_ProvideChampionshipsFragmentModelFactory implements Factory<IChampionshipsFragmentModel> {
  private final LineChampsScreenModule module;

  private final Provider<LineChampsFragmentModel> lineChampsFragmentModelProvider;

  public LineChampsScreenModule_ProvideChampionshipsFragmentModelFactory(
      LineChampsScreenModule module,
      Provider<LineChampsFragmentModel> lineChampsFragmentModelProvider) {
    this.module = module;
    this.lineChampsFragmentModelProvider = lineChampsFragmentModelProvider;
  }

  @Override
  public IChampionshipsFragmentModel get() {
    // The line-specific model is resolved on every get, so reuse between callers is decided by the
    // provider's scope, not by this factory.
    return provideChampionshipsFragmentModel(module, lineChampsFragmentModelProvider.get());
  }

  public static LineChampsScreenModule_ProvideChampionshipsFragmentModelFactory create(
      LineChampsScreenModule module,
      Provider<LineChampsFragmentModel> lineChampsFragmentModelProvider) {
    return new LineChampsScreenModule_ProvideChampionshipsFragmentModelFactory(module, lineChampsFragmentModelProvider);
  }

  public static IChampionshipsFragmentModel provideChampionshipsFragmentModel(
      LineChampsScreenModule instance, LineChampsFragmentModel lineChampsFragmentModel) {
    // The module's result must be non-null. checkNotNullFromProvides throws a NullPointerException
    // otherwise, which stops a null model from reaching the championships screen.
    return Preconditions.checkNotNullFromProvides(instance.provideChampionshipsFragmentModel(lineChampsFragmentModel));
  }
}
