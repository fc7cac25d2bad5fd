/*
 * Provides the dialog-with-banner manager: the component keeps one module, taken from the Builder
 * or made by default, and each getManager call asks that module's provide method through its
 * factory class, which rejects a null result. Whether the same manager returns each time depends
 * on the module.
 */
package com.norlenor.android.norlenor.ui.dialogs;

import dagger.internal.Preconditions;

public final class DaggerDialogWithBannerManagerComponent implements DialogWithBannerManagerComponent {
  private final DialogWithBannerManagerModule dialogWithBannerManagerModule;

  private DaggerDialogWithBannerManagerComponent(Builder builder) {
    this.dialogWithBannerManagerModule = builder.dialogWithBannerManagerModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static DialogWithBannerManagerComponent create() {
    return builder().build();
  }

  @Override
  public IDialogWithBannerManager getManager() {
    return DialogWithBannerManagerModule_ProvideDialogWithBannerManagerFactory.provideDialogWithBannerManager(dialogWithBannerManagerModule);
  }

  public static final class Builder {
    private DialogWithBannerManagerModule dialogWithBannerManagerModule;

    private Builder() {
    }

    public Builder dialogWithBannerManagerModule(
        DialogWithBannerManagerModule dialogWithBannerManagerModule) {
      // Passing null fails here at once, not later at build time.
      this.dialogWithBannerManagerModule = Preconditions.checkNotNull(dialogWithBannerManagerModule);
      return this;
    }

    public DialogWithBannerManagerComponent build() {
      // A module left unset is replaced by a default one, so create() works with no setup.
      if (dialogWithBannerManagerModule == null) {
        this.dialogWithBannerManagerModule = new DialogWithBannerManagerModule();
      }
      return new DaggerDialogWithBannerManagerComponent(this);
    }
  }
}
