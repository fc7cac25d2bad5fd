/*
 * Wraps LineChampsScreenModule's filter method as a Factory. Both get() and the static helper call
 * the module and throw a NullPointerException with a message when it returns null, so consumers
 * always receive a non-null IFilterFragment. Each factory keeps the one module given at
 * construction.
 */
package com.norlenor.android.norlenor.ui.line;

import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LineChampsScreenModule_GetFilter$app_prodRuReleaseFactory implements Factory<IFilterFragment> {
  private final LineChampsScreenModule module;

  public LineChampsScreenModule_GetFilter$app_prodRuReleaseFactory(LineChampsScreenModule module) {
    this.module = module;
  }

  @Override
  public IFilterFragment get() {
    // Delegates to the static helper, so instance and static access share the same null check.
    return getFilter$app_prodRuRelease(module);
  }

  public static LineChampsScreenModule_GetFilter$app_prodRuReleaseFactory create(
      LineChampsScreenModule module) {
    return new LineChampsScreenModule_GetFilter$app_prodRuReleaseFactory(module);
  }

  public static IFilterFragment getFilter$app_prodRuRelease(LineChampsScreenModule instance) {
    // The module is called on every invocation, and nothing is cached.
    return Preconditions.checkNotNull(instance.getFilter$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
