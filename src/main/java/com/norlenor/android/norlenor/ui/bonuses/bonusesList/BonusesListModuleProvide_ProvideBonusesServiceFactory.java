/*
 * Supplies BonusesService through BonusesListModuleProvide. get and the static
 * provideBonusesService both call the module's provideBonusesService with no inputs, so every get
 * delegates to the module and hands out whatever it returns.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusesList;

import com.norlenor.android.norlenor.network.services.BonusesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link BonusesListModuleProvide} provides with {@code provideBonusesService}.
 */
public final class BonusesListModuleProvide_ProvideBonusesServiceFactory implements Factory<BonusesService> {
  private final BonusesListModuleProvide module;

  public BonusesListModuleProvide_ProvideBonusesServiceFactory(BonusesListModuleProvide module) {
    this.module = module;
  }

  @Override
  public BonusesService get() {
    return provideBonusesService(module);
  }

  public static BonusesListModuleProvide_ProvideBonusesServiceFactory create(
      BonusesListModuleProvide module) {
    return new BonusesListModuleProvide_ProvideBonusesServiceFactory(module);
  }

  public static BonusesService provideBonusesService(BonusesListModuleProvide instance) {
    // A null from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBonusesService());
  }
}
