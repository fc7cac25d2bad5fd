/*
 * Exposes the IFilterFragment that LineChampsScreenModule returns from getFilter. The factory
 * keeps only the module and takes no providers, so the module alone decides which object comes
 * back and whether it is reused.
 */
package com.norlenor.android.norlenor.ui.line.champs;

import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link LineChampsScreenModule} provides with {@code getFilter}.
 */
public final class LineChampsScreenModule_GetFilterFactory implements Factory<IFilterFragment> {
  private final LineChampsScreenModule module;

  public LineChampsScreenModule_GetFilterFactory(LineChampsScreenModule module) {
    this.module = module;
  }

  @Override
  public IFilterFragment get() {
    return getFilter(module);
  }

  public static LineChampsScreenModule_GetFilterFactory create(LineChampsScreenModule module) {
    return new LineChampsScreenModule_GetFilterFactory(module);
  }

  public static IFilterFragment getFilter(LineChampsScreenModule instance) {
    // A null from getFilter makes checkNotNullFromProvides throw a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.getFilter());
  }
}
