/*
 * Exposes the module's int title as a Factory of Integer, calling the module on each get().
 */
package com.norlenor.android.norlenor.ui.line;

import dagger.internal.Factory;

public final class LineChampsScreenModule_GetTitle$app_prodRuReleaseFactory implements Factory<Integer> {
  private final LineChampsScreenModule module;

  public LineChampsScreenModule_GetTitle$app_prodRuReleaseFactory(LineChampsScreenModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // Autoboxes the int returned by the static helper. No null check is needed, because the module
    // method returns a primitive.
    return getTitle$app_prodRuRelease(module);
  }

  public static LineChampsScreenModule_GetTitle$app_prodRuReleaseFactory create(
      LineChampsScreenModule module) {
    return new LineChampsScreenModule_GetTitle$app_prodRuReleaseFactory(module);
  }

  public static int getTitle$app_prodRuRelease(LineChampsScreenModule instance) {
    // The component calls the module's title method directly instead of using this helper.
    return instance.getTitle$app_prodRuRelease();
  }
}
