/*
 * Wraps DialogWithBannerManagerModule's provide method as a Factory: get and the static
 * provideDialogWithBannerManager both call the module and throw if it returns null. The instance
 * form keeps its module for repeated use, while the component calls the static form with its own
 * module.
 */
package com.norlenor.android.norlenor.ui.dialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogWithBannerManagerModule_ProvideDialogWithBannerManagerFactory implements Factory<IDialogWithBannerManager> {
  private final DialogWithBannerManagerModule module;

  public DialogWithBannerManagerModule_ProvideDialogWithBannerManagerFactory(
      DialogWithBannerManagerModule module) {
    this.module = module;
  }

  @Override
  public IDialogWithBannerManager get() {
    return provideDialogWithBannerManager(module);
  }

  public static DialogWithBannerManagerModule_ProvideDialogWithBannerManagerFactory create(
      DialogWithBannerManagerModule module) {
    return new DialogWithBannerManagerModule_ProvideDialogWithBannerManagerFactory(module);
  }

  public static IDialogWithBannerManager provideDialogWithBannerManager(
      DialogWithBannerManagerModule instance) {
    // A null from the module fails here with this message instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideDialogWithBannerManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
