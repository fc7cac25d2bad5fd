/*
 * Supplies the WrapInteger title binding straight from the module's provideTitle, which takes no
 * dependencies, so this factory holds only the module.
 */
package com.norlenor.android.norlenor.ui.line.sport;

import com.norlenor.android.norlenor.ui.sports.WrapInteger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link LineSportsFragmentModule} provides with {@code provideTitle}.
 */
public final class LineSportsFragmentModule_ProvideTitleFactory implements Factory<WrapInteger> {
  private final LineSportsFragmentModule module;

  public LineSportsFragmentModule_ProvideTitleFactory(LineSportsFragmentModule module) {
    this.module = module;
  }

  @Override
  public WrapInteger get() {
    return provideTitle(module);
  }

  public static LineSportsFragmentModule_ProvideTitleFactory create(
      LineSportsFragmentModule module) {
    return new LineSportsFragmentModule_ProvideTitleFactory(module);
  }

  public static WrapInteger provideTitle(LineSportsFragmentModule instance) {
    // Each get() calls provideTitle again, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTitle());
  }
}
