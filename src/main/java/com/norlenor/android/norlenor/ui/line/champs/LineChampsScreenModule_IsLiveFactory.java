/*
 * Binds the ChampionshipType given by the module's isLive method. The factory has no providers, so
 * every get returns whatever the fixed module instance gives back from that method.
 */
package com.norlenor.android.norlenor.ui.line.champs;

import com.norlenor.android.norlenor.ui.championships.ChampionshipType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link LineChampsScreenModule} provides with {@code isLive}.
 */
public final class LineChampsScreenModule_IsLiveFactory implements Factory<ChampionshipType> {
  private final LineChampsScreenModule module;

  public LineChampsScreenModule_IsLiveFactory(LineChampsScreenModule module) {
    this.module = module;
  }

  @Override
  public ChampionshipType get() {
    return isLive(module);
  }

  public static LineChampsScreenModule_IsLiveFactory create(LineChampsScreenModule module) {
    return new LineChampsScreenModule_IsLiveFactory(module);
  }

  public static ChampionshipType isLive(LineChampsScreenModule instance) {
    // checkNotNullFromProvides turns a null ChampionshipType into a NullPointerException, so
    // consumers always receive a value from this binding.
    return Preconditions.checkNotNullFromProvides(instance.isLive());
  }
}
