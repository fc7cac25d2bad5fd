/*
 * Exposes the model binding of BonusDetailModule to Dagger. get resolves a concrete
 * BonusDetailsModel from its provider and passes it through the module's provideModel, whose
 * result is used as the IBonusDetailsModel. The factory caches nothing, so whether instances are
 * reused depends on the provider.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage;

import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.BonusDetailsModel;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.IBonusDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link BonusDetailModule} provides with {@code provideModel}.
 */
public final class BonusDetailModule_ProvideModelFactory implements Factory<IBonusDetailsModel> {
  private final BonusDetailModule module;

  private final Provider<BonusDetailsModel> modelProvider;

  public BonusDetailModule_ProvideModelFactory(BonusDetailModule module,
      Provider<BonusDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IBonusDetailsModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static BonusDetailModule_ProvideModelFactory create(BonusDetailModule module,
      Provider<BonusDetailsModel> modelProvider) {
    return new BonusDetailModule_ProvideModelFactory(module, modelProvider);
  }

  public static IBonusDetailsModel provideModel(BonusDetailModule instance,
      BonusDetailsModel model) {
    // Throws NullPointerException if provideModel returns null, so a null model never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
